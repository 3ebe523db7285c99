package com.welrora.orca.internal;

/**
 * A networked flow step as FlowStepFactory sees it.
 */
public interface FlowStepModule {
  FlowStep createFlowStep(NetworkService networkService);
}
