/*
 * Sets WorkflowDetailsFragment's view-model factory. injectMembers takes a factory from its
 * Provider and hands it to injectFactory, which assigns the fragment's factory field.
 */
package com.pelvonex.workflows.ui.details;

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
public final class WorkflowDetailsFragment_MembersInjector implements MembersInjector<WorkflowDetailsFragment> {
  private final Provider<WorkflowDetailsViewModel.IWorkflowDetailsViewModelFactory> viewModelFactoryProvider;

  public WorkflowDetailsFragment_MembersInjector(Provider<WorkflowDetailsViewModel.IWorkflowDetailsViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(WorkflowDetailsFragment instance) {
    injectFactory(instance, viewModelFactoryProvider.get());
  }

  // Static so the field can be set with a factory already obtained. The direct assignment requires
  // the factory field to be non-private and reachable from this package.
  public static void injectFactory(WorkflowDetailsFragment instance,
                                            WorkflowDetailsViewModel.IWorkflowDetailsViewModelFactory viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
