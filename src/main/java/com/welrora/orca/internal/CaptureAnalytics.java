package com.welrora.orca.internal;

/**
 * What ViewModelModule.provideCaptureAnalytics builds: it keeps the values it was made from.
 */
public final class CaptureAnalytics {
  private final FlowContext flavor;

  private final StepValidator stepValidator;

  private final StepConfig stepConfig;

  public CaptureAnalytics(FlowContext flavor, StepValidator stepValidator, StepConfig stepConfig) {
    this.flavor = flavor;
    this.stepValidator = stepValidator;
    this.stepConfig = stepConfig;
  }
}
