/*
 * Gives WorkflowLoadingFragment its view model provider. The injected value is itself a Provider:
 * injectMembers fetches it once, and the fragment calls it later, only when it needs a view model.
 */
package com.ixsafen.workflow.internal.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WorkflowLoadingFragment_MembersInjector implements MembersInjector<WorkflowLoadingFragment> {
  /**
   * Doubly wrapped: the outer Provider yields the inner Provider that the fragment keeps.
   */
  private final Provider<Provider<WorkflowLoadingViewModel>> viewModelProviderProvider;

  public WorkflowLoadingFragment_MembersInjector(Provider<Provider<WorkflowLoadingViewModel>> viewModelProviderProvider) {
    this.viewModelProviderProvider = viewModelProviderProvider;
  }

  public static MembersInjector<WorkflowLoadingFragment> create(Provider<Provider<WorkflowLoadingViewModel>> viewModelProviderProvider) {
    return new WorkflowLoadingFragment_MembersInjector(viewModelProviderProvider);
  }

  @Override
  public void injectMembers(WorkflowLoadingFragment instance) {
    injectViewModelProvider(instance, viewModelProviderProvider.get());
  }

  public static void injectViewModelProvider(WorkflowLoadingFragment instance, Provider<WorkflowLoadingViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
