/*
 * Builds a ClearCashOperationsFiltersCacheUseCase for Dagger from two providers of the same type,
 * ICashOperationsFiltersRepository. The qualifier metadata records the AllFilters and
 * MyTradesFilters qualifiers used on the use case's injected parameters, which is how two
 * repositories of one type can be supplied separately. Each get() reads both providers and
 * forwards them to the use case's constructor in field order.
 */
package com.pelvonex.portfolio.cashOperations.domain.usecase;

import com.pelvonex.portfolio.cashOperations.data.repository.ICashOperationsFiltersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({"com.pelvonex.portfolio.historyCommon.di.AllFilters", "com.pelvonex.portfolio.historyCommon.di.MyTradesFilters"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClearCashOperationsFiltersCacheUseCase_Factory implements Factory<ClearCashOperationsFiltersCacheUseCase> {
  private final Provider<ICashOperationsFiltersRepository> repositoryProvider;

  // This has the same interface type as repositoryProvider, so only position keeps the two apart:
  // swapping them anywhere in this class still compiles but hands the use case the other
  // repository.
  private final Provider<ICashOperationsFiltersRepository> caRepositoryProvider;

  public ClearCashOperationsFiltersCacheUseCase_Factory(
      Provider<ICashOperationsFiltersRepository> repositoryProvider,
      Provider<ICashOperationsFiltersRepository> caRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.caRepositoryProvider = caRepositoryProvider;
  }

  @Override
  public ClearCashOperationsFiltersCacheUseCase get() {
    return newInstance(repositoryProvider.get(), caRepositoryProvider.get());
  }

  public static ClearCashOperationsFiltersCacheUseCase newInstance(
      ICashOperationsFiltersRepository repository,
      ICashOperationsFiltersRepository caRepository) {
    return new ClearCashOperationsFiltersCacheUseCase(repository, caRepository);
  }
}
