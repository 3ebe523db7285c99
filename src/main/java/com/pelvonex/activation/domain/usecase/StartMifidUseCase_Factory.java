/*
 * Builds StartMifidUseCase objects. get resolves a MifidRepository from the provider given to the
 * constructor and passes it to newInstance.
 */
package com.pelvonex.activation.domain.usecase;

import com.pelvonex.activation.data.repository.MifidRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StartMifidUseCase_Factory implements Factory<StartMifidUseCase> {
  private Provider<MifidRepository> repositoryProvider;

  public StartMifidUseCase_Factory(Provider<MifidRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StartMifidUseCase get() {
    // The repository is resolved anew each time a use case is requested, not once when the factory
    // is created.
    return newInstance(repositoryProvider.get());
  }

  public static StartMifidUseCase newInstance(MifidRepository repository) {
    return new StartMifidUseCase(repository);
  }
}
