/*
 * Holds only a static helper that builds a FlowStep from a NetworkService through FlowStepModule
 * and rejects a null result.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FlowStepFactory implements Factory<FlowStep> {
    public static FlowStep provideFlowStep(FlowStepModule flowStepModule, NetworkService flow3) {
        return (FlowStep) Preconditions.checkNotNullFromProvides(flowStepModule.createFlowStep(flow3));
    }
}
