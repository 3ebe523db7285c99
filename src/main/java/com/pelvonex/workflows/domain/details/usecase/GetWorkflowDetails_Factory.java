/*
 * Builds GetWorkflowDetails from an IWorkflowDetailsRepository. Because the dependency is an
 * interface, the provider supplies whatever implementation the component binds to it, and this
 * factory never names a concrete class. Each get call creates a new use case.
 */
package com.pelvonex.workflows.domain.details.usecase;

import com.pelvonex.workflows.domain.details.repository.IWorkflowDetailsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetWorkflowDetails_Factory implements Factory<GetWorkflowDetails> {
  // Resolved on each get, so the use case receives whatever the binding returns at that time.
  private Provider<IWorkflowDetailsRepository> repositoryProvider;

  public GetWorkflowDetails_Factory(Provider<IWorkflowDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWorkflowDetails get() {
    return newInstance(repositoryProvider.get());
  }

  // Lets callers supply any IWorkflowDetailsRepository implementation directly, without a
  // provider.
  public static GetWorkflowDetails newInstance(IWorkflowDetailsRepository repository) {
    return new GetWorkflowDetails(repository);
  }
}
