package com.pelvonex.workflows.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class WorkflowsFragment_MembersInjector implements MembersInjector<WorkflowsFragment> {
  private final Provider<WorkflowsViewModel.IWorkflowsViewModelFactory> viewModelFactoryProvider;

  public WorkflowsFragment_MembersInjector(Provider<WorkflowsViewModel.IWorkflowsViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(WorkflowsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Writes the fragment's factory field directly, so that field must not be private or final.
  public static void injectViewModelFactory(WorkflowsFragment instance,
      WorkflowsViewModel.IWorkflowsViewModelFactory viewModelFactory) {
    instance.factory = viewModelFactory;
  }

  public static void injectFactory(com.pelvonex.workflows.ui.WorkflowsFragment instance, com.pelvonex.workflows.ui.WorkflowsViewModel.IWorkflowsViewModelFactory value) {
    instance.factory = value;
  }
}
