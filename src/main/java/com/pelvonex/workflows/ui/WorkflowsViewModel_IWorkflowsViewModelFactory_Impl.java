/*
 * Adapts WorkflowsViewModel_Factory to the IWorkflowsViewModelFactory interface the fragment
 * holds. It forwards each create(Screen) to createViewModel, so every call yields a new view
 * model.
 */
package com.pelvonex.workflows.ui;

import com.pelvonex.monitoring.analytics.cons.Screen;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
})
public final class WorkflowsViewModel_IWorkflowsViewModelFactory_Impl implements WorkflowsViewModel.IWorkflowsViewModelFactory {
  private final WorkflowsViewModel_Factory factory;

  WorkflowsViewModel_IWorkflowsViewModelFactory_Impl(WorkflowsViewModel_Factory factory) {
    this.factory = factory;
  }

  @Override
  public WorkflowsViewModel create(Screen screen) {
    return factory.createViewModel(screen);
  }
}
