/*
 * Exposes the ICashOperationsTemporaryFiltersUseCase bound under the AllFilters qualifier. get()
 * resolves a filters repository, a date-range mapper and a cash operations repository, then the
 * static method passes them to CashOperationsModule.provideCashOperationsTemporaryFiltersUseCase
 * and null-checks what comes back. Compared with the plain filters use case it takes one extra
 * input, the ICashOperationsRepository.
 */
package com.pelvonex.portfolio.cashOperations.di;

import com.pelvonex.portfolio.cashOperations.data.repository.ICashOperationsFiltersRepository;
import com.pelvonex.portfolio.cashOperations.data.repository.ICashOperationsRepository;
import com.pelvonex.portfolio.cashOperations.domain.usecase.ICashOperationsTemporaryFiltersUseCase;
import com.pelvonex.portfolio.historyCommon.domain.usecase.IMapDateRangeOptionToDateRange;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so every get() invokes the module method again rather than reusing an
 * earlier result.
 */
@ScopeMetadata
@QualifierMetadata("com.pelvonex.portfolio.historyCommon.di.AllFilters")
@DaggerGenerated
public final class CashOperationsModule_ProvideCashOperationsTemporaryFiltersUseCaseFactory implements Factory<ICashOperationsTemporaryFiltersUseCase> {
  private final CashOperationsModule module;

  private final Provider<ICashOperationsFiltersRepository> filtersRepositoryProvider;

  private final Provider<IMapDateRangeOptionToDateRange> rangeProvider;

  private final Provider<ICashOperationsRepository> cashOperationsRepositoryProvider;

  public CashOperationsModule_ProvideCashOperationsTemporaryFiltersUseCaseFactory(
      CashOperationsModule module,
      Provider<ICashOperationsFiltersRepository> filtersRepositoryProvider,
      Provider<IMapDateRangeOptionToDateRange> rangeProvider,
      Provider<ICashOperationsRepository> cashOperationsRepositoryProvider) {
    this.module = module;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.rangeProvider = rangeProvider;
    this.cashOperationsRepositoryProvider = cashOperationsRepositoryProvider;
  }

  @Override
  public ICashOperationsTemporaryFiltersUseCase get() {
    // The three providers are read in the module method's parameter order: filters repository,
    // range mapper, cash operations repository.
    return provideCashOperationsTemporaryFiltersUseCase(module, filtersRepositoryProvider.get(), rangeProvider.get(), cashOperationsRepositoryProvider.get());
  }

  public static ICashOperationsTemporaryFiltersUseCase provideCashOperationsTemporaryFiltersUseCase(
      CashOperationsModule instance, ICashOperationsFiltersRepository filtersRepository,
      IMapDateRangeOptionToDateRange range, ICashOperationsRepository cashOperationsRepository) {
    // A null result from the module throws NullPointerException rather than being handed to a
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideCashOperationsTemporaryFiltersUseCase(filtersRepository, range, cashOperationsRepository));
  }
}
