/*
 * Injects WorkflowsFragment's members. injectMembers fetches a view-model factory from its
 * Provider and stores it in the fragment's factory field through the static injectFactory.
 */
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
    injectFactory(instance, viewModelFactoryProvider.get());
  }

  // Writes the field directly, so the fragment's factory field must stay visible to this package.
  public static void injectFactory(WorkflowsFragment instance,
      WorkflowsViewModel.IWorkflowsViewModelFactory viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
