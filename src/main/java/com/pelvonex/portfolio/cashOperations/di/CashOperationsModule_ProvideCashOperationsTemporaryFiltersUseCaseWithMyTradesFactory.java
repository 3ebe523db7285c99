/*
 * Exposes the ICashOperationsTemporaryFiltersUseCase bound under the MyTradesFilters qualifier,
 * created by CashOperationsModule.provideCashOperationsTemporaryFiltersUseCaseWithMyTrades. The
 * flow mirrors the AllFilters temporary-filters factory: get() resolves a filters repository, a
 * date-range mapper and a cash operations repository, and the static method forwards them to the
 * module and null-checks the result.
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
 * This qualifier lets the graph hold two bindings of ICashOperationsTemporaryFiltersUseCase at
 * once; injection sites pick one by annotating with MyTradesFilters or AllFilters.
 */
@ScopeMetadata
@QualifierMetadata("com.pelvonex.portfolio.historyCommon.di.MyTradesFilters")
@DaggerGenerated
public final class CashOperationsModule_ProvideCashOperationsTemporaryFiltersUseCaseWithMyTradesFactory implements Factory<ICashOperationsTemporaryFiltersUseCase> {
  /**
   * Held for the whole factory lifetime and called on every get(), since the provides method
   * belongs to the module instance.
   */
  private final CashOperationsModule module;

  private final Provider<ICashOperationsFiltersRepository> filtersRepositoryProvider;

  private final Provider<IMapDateRangeOptionToDateRange> rangeProvider;

  private final Provider<ICashOperationsRepository> cashOperationsRepositoryProvider;

  public CashOperationsModule_ProvideCashOperationsTemporaryFiltersUseCaseWithMyTradesFactory(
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
    return provideCashOperationsTemporaryFiltersUseCaseWithMyTrades(module, filtersRepositoryProvider.get(), rangeProvider.get(), cashOperationsRepositoryProvider.get());
  }

  public static ICashOperationsTemporaryFiltersUseCase provideCashOperationsTemporaryFiltersUseCaseWithMyTrades(
      CashOperationsModule instance, ICashOperationsFiltersRepository filtersRepository,
      IMapDateRangeOptionToDateRange range, ICashOperationsRepository cashOperationsRepository) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCashOperationsTemporaryFiltersUseCaseWithMyTrades(filtersRepository, range, cashOperationsRepository));
  }
}
