package com.welrora.orca.internal;

/**
 * The steps flag of a flow: its steps upload their data when the flow talks to the servers.
 */
public final class FeatureFlagModule {
  public FeatureFlagSource createFeatureFlagSource(FlowContext flowContext) {
    return new FeatureFlagSource(FlowActionFactory.INSTANCE.create(flowContext));
  }
}
