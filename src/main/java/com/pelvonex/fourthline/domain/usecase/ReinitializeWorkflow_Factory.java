/*
 * Builds ReinitializeWorkflow from an IFourthlineRepository; the repository Provider is resolved
 * only when get() runs, and newInstance() performs the actual construction.
 */
package com.pelvonex.fourthline.domain.usecase;

import com.pelvonex.fourthline.data.repository.IFourthlineRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReinitializeWorkflow_Factory implements Factory<ReinitializeWorkflow> {
  private final Provider<IFourthlineRepository> repositoryProvider;

  public ReinitializeWorkflow_Factory(Provider<IFourthlineRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReinitializeWorkflow get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Constructs the use case from an already-resolved repository, for callers that do not go
   * through the Provider.
   */
  public static ReinitializeWorkflow newInstance(IFourthlineRepository repository) {
    return new ReinitializeWorkflow(repository);
  }
}
