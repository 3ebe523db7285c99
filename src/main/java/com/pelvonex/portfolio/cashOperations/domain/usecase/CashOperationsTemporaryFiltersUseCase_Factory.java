/*
 * Builds a CashOperationsTemporaryFiltersUseCase for Dagger from three providers: the filters
 * repository, the date-range-option mapper and the cash-operations repository. Construction only
 * stores the providers. get() reads each provider once and passes the values to newInstance, which
 * forwards them to the use case's constructor in that same order.
 */
package com.pelvonex.portfolio.cashOperations.domain.usecase;

import com.pelvonex.portfolio.cashOperations.data.repository.ICashOperationsFiltersRepository;
import com.pelvonex.portfolio.cashOperations.data.repository.ICashOperationsRepository;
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
public final class CashOperationsTemporaryFiltersUseCase_Factory implements Factory<CashOperationsTemporaryFiltersUseCase> {
  private final Provider<ICashOperationsFiltersRepository> repositoryProvider;

  private final Provider<IMapDateRangeOptionToDateRange> rangeProvider;

  // Despite its name, this holds the ICashOperationsRepository provider, while the filters
  // repository comes from repositoryProvider; go by the types when editing the argument lists.
  private final Provider<ICashOperationsRepository> filtersRepositoryProvider;

  public CashOperationsTemporaryFiltersUseCase_Factory(
      Provider<ICashOperationsFiltersRepository> repositoryProvider,
      Provider<IMapDateRangeOptionToDateRange> rangeProvider,
      Provider<ICashOperationsRepository> filtersRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.rangeProvider = rangeProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
  }

  @Override
  public CashOperationsTemporaryFiltersUseCase get() {
    // The arguments follow newInstance's parameter order: filters repository, mapper, then
    // cash-operations repository.
    return newInstance(repositoryProvider.get(), rangeProvider.get(), filtersRepositoryProvider.get());
  }

  public static CashOperationsTemporaryFiltersUseCase newInstance(
      ICashOperationsFiltersRepository repository, IMapDateRangeOptionToDateRange range,
      ICashOperationsRepository filtersRepository) {
    return new CashOperationsTemporaryFiltersUseCase(repository, range, filtersRepository);
  }
}
