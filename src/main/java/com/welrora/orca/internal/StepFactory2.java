/*
 * Builds a CoordinatorElement step for the given FlowDelegate.
 */
package com.welrora.orca.internal;

public interface StepFactory2 {
  CoordinatorElement createStep(FlowDelegate cardFlow);
}
