package com.welrora.orca.internal;

/**
 * What ViewModelModule.provideReviewAnalytics builds: it keeps the values it was made from.
 */
public final class ReviewAnalytics {
  private final FlowContext flavor;

  private final StepConfig stepConfig;

  public ReviewAnalytics(FlowContext flavor, StepConfig stepConfig) {
    this.flavor = flavor;
    this.stepConfig = stepConfig;
  }
}
