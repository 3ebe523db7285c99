/*
 * Supplies RetirementOverviewUseCase instances for injection: each get() asks the repository
 * provider for a repository and passes it to newInstance, which only calls the constructor.
 */
package com.pelvonex.retirement.domain.usecase.retirementOverview;

import com.pelvonex.retirement.data.repository.retirementOverview.IRetirementOverviewRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetirementOverviewUseCase_Factory implements Factory<RetirementOverviewUseCase> {
  private final Provider<IRetirementOverviewRepository> repositoryProvider;

  public RetirementOverviewUseCase_Factory(Provider<IRetirementOverviewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RetirementOverviewUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * A static path that takes a ready repository and needs no factory instance; get() also goes
   * through it, so both routes build the use case the same way.
   */
  public static RetirementOverviewUseCase newInstance(
      IRetirementOverviewRepository repository) {
    return new RetirementOverviewUseCase(repository);
  }
}
