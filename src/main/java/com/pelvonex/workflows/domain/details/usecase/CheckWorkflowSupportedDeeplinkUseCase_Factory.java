/*
 * Builds CheckWorkflowSupportedDeeplinkUseCase from a WorkflowSupportedDeeplinksRepository, the
 * concrete class that WorkflowSupportedDeeplinksRepository_Factory also creates. Both factories
 * are unscoped, so each get call here can receive a new repository from the provider along with a
 * new use case.
 */
package com.pelvonex.workflows.domain.details.usecase;

import com.pelvonex.workflows.data.WorkflowSupportedDeeplinksRepository;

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
public final class CheckWorkflowSupportedDeeplinkUseCase_Factory implements Factory<CheckWorkflowSupportedDeeplinkUseCase> {
  // The repository provider is read only inside get. Nothing is resolved when the factory is
  // constructed.
  private Provider<WorkflowSupportedDeeplinksRepository> repositoryProvider;

  public CheckWorkflowSupportedDeeplinkUseCase_Factory(
      Provider<WorkflowSupportedDeeplinksRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckWorkflowSupportedDeeplinkUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  // Passes the repository straight to the use case constructor and does no checks.
  public static CheckWorkflowSupportedDeeplinkUseCase newInstance(
      WorkflowSupportedDeeplinksRepository repository) {
    return new CheckWorkflowSupportedDeeplinkUseCase(repository);
  }
}
