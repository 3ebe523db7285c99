/*
 * Exposes the ICashOperationsFiltersUseCase bound under the MyTradesFilters qualifier, built by
 * CashOperationsModule.provideCashOperationsFiltersUseCaseWithMyTrades from a filters repository
 * and a date-range mapper. Apart from the qualifier and the module method it calls, its flow
 * matches the AllFilters factory: providers are read in get(), then the static method calls the
 * module and null-checks the result.
 */
package com.pelvonex.portfolio.cashOperations.di;

import com.pelvonex.portfolio.cashOperations.data.repository.ICashOperationsFiltersRepository;
import com.pelvonex.portfolio.cashOperations.domain.usecase.ICashOperationsFiltersUseCase;
import com.pelvonex.portfolio.historyCommon.domain.usecase.IMapDateRangeOptionToDateRange;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.pelvonex.portfolio.historyCommon.di.MyTradesFilters")
@DaggerGenerated
public final class CashOperationsModule_ProvideCashOperationsFiltersUseCaseWithMyTradesFactory implements Factory<ICashOperationsFiltersUseCase> {
  /**
   * The module is kept because the provides method is an instance method; get() calls it on this
   * object each time.
   */
  private final CashOperationsModule module;

  private final Provider<ICashOperationsFiltersRepository> repositoryProvider;

  private final Provider<IMapDateRangeOptionToDateRange> rangeProvider;

  public CashOperationsModule_ProvideCashOperationsFiltersUseCaseWithMyTradesFactory(
      CashOperationsModule module,
      Provider<ICashOperationsFiltersRepository> repositoryProvider,
      Provider<IMapDateRangeOptionToDateRange> rangeProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.rangeProvider = rangeProvider;
  }

  @Override
  public ICashOperationsFiltersUseCase get() {
    return provideCashOperationsFiltersUseCaseWithMyTrades(module, repositoryProvider.get(), rangeProvider.get());
  }

  public static ICashOperationsFiltersUseCase provideCashOperationsFiltersUseCaseWithMyTrades(
      CashOperationsModule instance, ICashOperationsFiltersRepository repository,
      IMapDateRangeOptionToDateRange range) {
    // A null from the module method raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCashOperationsFiltersUseCaseWithMyTrades(repository, range));
  }
}
