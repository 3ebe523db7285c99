/*
 * Builds a CashOperationsFiltersUseCase for Dagger from two providers, one for the cash-operations
 * filters repository and one for the date-range-option mapper. The constructor only stores the
 * providers. Each get() pulls one value from each provider and hands both to newInstance, which
 * calls the use case's constructor with the repository first and the mapper second.
 */
package com.pelvonex.portfolio.cashOperations.domain.usecase;

import com.pelvonex.portfolio.cashOperations.data.repository.ICashOperationsFiltersRepository;
import com.pelvonex.portfolio.historyCommon.domain.usecase.IMapDateRangeOptionToDateRange;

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
    "KotlinInternalInJava"
})
public final class CashOperationsFiltersUseCase_Factory implements Factory<CashOperationsFiltersUseCase> {
  private final Provider<ICashOperationsFiltersRepository> repositoryProvider;

  private final Provider<IMapDateRangeOptionToDateRange> rangeProvider;

  public CashOperationsFiltersUseCase_Factory(
      Provider<ICashOperationsFiltersRepository> repositoryProvider,
      Provider<IMapDateRangeOptionToDateRange> rangeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.rangeProvider = rangeProvider;
  }

  @Override
  public CashOperationsFiltersUseCase get() {
    // This factory keeps no instance, so whether two calls share objects depends only on what the
    // two providers return.
    return newInstance(repositoryProvider.get(), rangeProvider.get());
  }

  public static CashOperationsFiltersUseCase newInstance(
      ICashOperationsFiltersRepository repository, IMapDateRangeOptionToDateRange range) {
    return new CashOperationsFiltersUseCase(repository, range);
  }
}
