package com.welrora.orca.internal;

/**
 * A product module that gives the flow context its graph runs in.
 */
public interface FlowContextModule {
  FlowContext provideFlowContext();
}
