package com.welrora.orca.internal;

/**
 * What ViewModelModule.provideStepValidator builds: it keeps the values it was made from.
 */
public final class StepValidator {
  private final FlowRepository repository;

  public StepValidator(FlowRepository repository) {
    this.repository = repository;
  }
}
