/*
 * Exposes the ICashOperationsFiltersUseCase bound under the AllFilters qualifier by delegating to
 * CashOperationsModule.provideCashOperationsFiltersUseCase. get() pulls a filters repository and a
 * date-range mapper from their providers, hands them with the held module instance to the static
 * method, and that method calls the module and checks the result.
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

/**
 * The qualifier name recorded here separates this binding from the MyTradesFilters one, which
 * produces the same interface type.
 */
@ScopeMetadata
@QualifierMetadata("com.pelvonex.portfolio.historyCommon.di.AllFilters")
@DaggerGenerated
public final class CashOperationsModule_ProvideCashOperationsFiltersUseCaseFactory implements Factory<ICashOperationsFiltersUseCase> {
  private final CashOperationsModule module;

  private final Provider<ICashOperationsFiltersRepository> repositoryProvider;

  private final Provider<IMapDateRangeOptionToDateRange> rangeProvider;

  public CashOperationsModule_ProvideCashOperationsFiltersUseCaseFactory(
      CashOperationsModule module,
      Provider<ICashOperationsFiltersRepository> repositoryProvider,
      Provider<IMapDateRangeOptionToDateRange> rangeProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.rangeProvider = rangeProvider;
  }

  @Override
  public ICashOperationsFiltersUseCase get() {
    return provideCashOperationsFiltersUseCase(module, repositoryProvider.get(), rangeProvider.get());
  }

  public static ICashOperationsFiltersUseCase provideCashOperationsFiltersUseCase(
      CashOperationsModule instance, ICashOperationsFiltersRepository repository,
      IMapDateRangeOptionToDateRange range) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null use case never reaches injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideCashOperationsFiltersUseCase(repository, range));
  }
}
