package com.welrora.orca.internal;

/**
 * What ViewModelModule.provideStepTracker builds: it keeps the values it was made from.
 */
public final class StepTracker {
  private final FlowRepository repository;

  public StepTracker(FlowRepository repository) {
    this.repository = repository;
  }
}
