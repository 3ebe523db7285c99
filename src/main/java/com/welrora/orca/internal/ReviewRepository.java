package com.welrora.orca.internal;

/**
 * What ViewModelModule.provideReviewRepository builds: it keeps the values it was made from.
 */
public final class ReviewRepository {
  private final FlowRepository repository;

  public ReviewRepository(FlowRepository repository) {
    this.repository = repository;
  }
}
