/*
 * Builds WorkflowsUseCase instances for Dagger. get() pulls a repository and a feature-flags
 * provider from their Providers on every call and hands them to the static newInstance, which
 * calls the constructor directly. Nothing is cached here, so each get() returns a new use case
 * unless the Provider objects passed in are themselves scoped.
 */
package com.pelvonex.workflows.domain.workflows.usecase;

import com.pelvonex.featureFlags.firebase.IFeatureFlagsProviderUseCase;
import com.pelvonex.workflows.domain.workflows.repository.IWorkflowRepository;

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
        "rawtypes"
})
public final class WorkflowsUseCase_Factory implements Factory<WorkflowsUseCase> {
  private final Provider<IWorkflowRepository> repositoryProvider;

  private final Provider<IFeatureFlagsProviderUseCase> featureFlagsProvider;

  public WorkflowsUseCase_Factory(Provider<IWorkflowRepository> repositoryProvider,
      Provider<IFeatureFlagsProviderUseCase> featureFlagsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public WorkflowsUseCase get() {
    return newInstance(repositoryProvider.get(), featureFlagsProvider.get());
  }

  // Static so a use case can be built from dependencies that are already resolved, without holding
  // a factory instance.
  public static WorkflowsUseCase newInstance(IWorkflowRepository repository,
      IFeatureFlagsProviderUseCase featureFlags) {
    return new WorkflowsUseCase(repository, featureFlags);
  }
}
