package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The module type is closedPositionDetailsStateProvider, and it alone builds each
 * WorkflowEnvironment without other inputs.
 */
public final class WorkflowEnvironmentFactory implements Factory<WorkflowEnvironment> {
    private final closedPositionDetailsStateProvider module;

    public WorkflowEnvironmentFactory(closedPositionDetailsStateProvider closedpositiondetailsstateprovider) {
        this.module = closedpositiondetailsstateprovider;
    }

    public static WorkflowEnvironmentFactory create(closedPositionDetailsStateProvider closedpositiondetailsstateprovider) {
        return new WorkflowEnvironmentFactory(closedpositiondetailsstateprovider);
    }

    /**
     * Can be called without a factory instance; the result is cast to WorkflowEnvironment.
     */
    public static WorkflowEnvironment provideWorkflowEnvironment(closedPositionDetailsStateProvider closedpositiondetailsstateprovider) {
        return (WorkflowEnvironment) Preconditions.d(closedpositiondetailsstateprovider.createWorkflowEnvironment());
    }

    @Override
    public WorkflowEnvironment get() {
        return provideWorkflowEnvironment(this.module);
    }
}
