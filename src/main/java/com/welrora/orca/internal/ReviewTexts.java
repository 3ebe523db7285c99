package com.welrora.orca.internal;

/**
 * What ViewModelModule.provideReviewTexts builds: it keeps the values it was made from.
 */
public final class ReviewTexts {
  private final StringResources stringResources;

  public ReviewTexts(StringResources stringResources) {
    this.stringResources = stringResources;
  }
}
