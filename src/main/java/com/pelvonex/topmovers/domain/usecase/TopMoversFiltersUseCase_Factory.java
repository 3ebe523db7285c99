/*
 * Dagger factory that builds TopMoversFiltersUseCase on top of an ITopMoversFiltersRepository
 * obtained from repositoryProvider.
 */
package com.pelvonex.topmovers.domain.usecase;

import com.pelvonex.topmovers.domain.repository.ITopMoversFiltersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopMoversFiltersUseCase_Factory implements Factory<TopMoversFiltersUseCase> {
  private Provider<ITopMoversFiltersRepository> repositoryProvider;

  public TopMoversFiltersUseCase_Factory(Provider<ITopMoversFiltersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TopMoversFiltersUseCase get() {
    // Resolves the repository on each call and returns a new use case; whether the repository is
    // shared depends on how the component binds it.
    return newInstance(repositoryProvider.get());
  }

  public static TopMoversFiltersUseCase_Factory create(
      Provider<ITopMoversFiltersRepository> repositoryProvider) {
    return new TopMoversFiltersUseCase_Factory(repositoryProvider);
  }

  /**
   * Static constructor path for callers that already hold a repository.
   */
  public static TopMoversFiltersUseCase newInstance(ITopMoversFiltersRepository repository) {
    return new TopMoversFiltersUseCase(repository);
  }
}
