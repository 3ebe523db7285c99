/*
 * Implements the details view-model factory interface. It forwards workflowId and the workflow
 * name, in that order, to WorkflowDetailsViewModel_Factory.createViewModel, so each create call
 * returns a new view model.
 */
package com.pelvonex.workflows.ui.details;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkflowDetailsViewModel_IWorkflowDetailsViewModelFactory_Impl implements WorkflowDetailsViewModel.IWorkflowDetailsViewModelFactory {
  private final WorkflowDetailsViewModel_Factory factory;

  WorkflowDetailsViewModel_IWorkflowDetailsViewModelFactory_Impl(WorkflowDetailsViewModel_Factory factory) {
    this.factory = factory;
  }

  @Override
  public WorkflowDetailsViewModel create(String workflowId, String mWorkflowName) {
    return factory.createViewModel(workflowId, mWorkflowName);
  }
}
