/*
 * Dagger factory returning the WorkflowHolder's stored WorkflowConfig on each get(). If the holder
 * has no config, the null check throws NullPointerException.
 */
package com.welrora.orca.internal;

import com.welrora.orca.workflow.WorkflowConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkflowConfigFactory implements Factory<WorkflowConfig> {
  private WorkflowHolder holder;

  @Override
  public WorkflowConfig get() {
    return provideWorkflowConfig(holder);
  }

  public static WorkflowConfig provideWorkflowConfig(WorkflowHolder holder) {
    return Preconditions.checkNotNullFromProvides(holder.getWorkflowConfig());
  }
}
