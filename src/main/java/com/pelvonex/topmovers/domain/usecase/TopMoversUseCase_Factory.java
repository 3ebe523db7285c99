/*
 * Dagger factory for TopMoversUseCase, which takes the top movers repository and the instrument
 * repository. create wraps both providers in a factory; get resolves them and hands the instances
 * to newInstance.
 */
package com.pelvonex.topmovers.domain.usecase;

import com.pelvonex.instruments.IInstrumentRepository;
import com.pelvonex.topmovers.ITopMoversRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopMoversUseCase_Factory implements Factory<TopMoversUseCase> {
  private Provider<ITopMoversRepository> repositoryProvider;

  private Provider<IInstrumentRepository> instrumentRepositoryProvider;

  public TopMoversUseCase_Factory(Provider<ITopMoversRepository> repositoryProvider,
      Provider<IInstrumentRepository> instrumentRepositoryProvider) {
    // Both providers are kept unresolved until get runs.
    this.repositoryProvider = repositoryProvider;
    this.instrumentRepositoryProvider = instrumentRepositoryProvider;
  }

  public static TopMoversUseCase_Factory create(
      Provider<ITopMoversRepository> repositoryProvider,
      Provider<IInstrumentRepository> instrumentRepositoryProvider) {
    return new TopMoversUseCase_Factory(repositoryProvider, instrumentRepositoryProvider);
  }

  @Override
  public TopMoversUseCase get() {
    // Repository first, instrument repository second, matching the use case constructor; each call
    // returns a new use case because ScopeMetadata is empty.
    return newInstance(repositoryProvider.get(), instrumentRepositoryProvider.get());
  }

  public static TopMoversUseCase newInstance(ITopMoversRepository repository,
      IInstrumentRepository instrumentRepository) {
    // Plain constructor call; any caller holding both repositories can use it directly.
    return new TopMoversUseCase(repository, instrumentRepository);
  }
}
