package com.welrora.orca.internal;

/**
 * What ViewModelModule.provideStartAnalytics builds: it keeps the values it was made from.
 */
public final class StartAnalytics {
  private final FlowContext flavor;

  public StartAnalytics(FlowContext flavor) {
    this.flavor = flavor;
  }
}
