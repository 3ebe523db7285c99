/*
 * Supplies a WorkflowEnvironment from BavProductModule.createWorkflowEnvironment. get() forwards
 * to the static provideWorkflowEnvironment each time, so the module is asked again and nothing is
 * cached here. Preconditions turns a null module result into a NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The module type is BavProductModule, and it alone builds each
 * WorkflowEnvironment without other inputs.
 */
public final class WorkflowEnvironmentFactory implements Factory<WorkflowEnvironment> {
    private final BavProductModule module;

    public WorkflowEnvironmentFactory(BavProductModule closedpositiondetailsstateprovider) {
        this.module = closedpositiondetailsstateprovider;
    }

    public static WorkflowEnvironmentFactory create(BavProductModule closedpositiondetailsstateprovider) {
        return new WorkflowEnvironmentFactory(closedpositiondetailsstateprovider);
    }

    public static WorkflowEnvironment provideWorkflowEnvironment(BavProductModule closedpositiondetailsstateprovider) {
        return (WorkflowEnvironment) Preconditions.checkNotNullFromProvides(closedpositiondetailsstateprovider.createWorkflowEnvironment());
    }

    /**
     * No providers are involved, so this call never resolves other bindings.
     */
    @Override
    public WorkflowEnvironment get() {
        return provideWorkflowEnvironment(this.module);
    }
}
