/*
 * Supplies the IClosedPositionsFiltersUseCase binding marked with the AllFilters qualifier by
 * delegating to an instance method on ClosedPositionsModule. The factory stores the module and two
 * providers. get() resolves the filters repository and the date range mapper and passes them with
 * the module to the static helper, which rejects a null result. Whether repeated get() calls
 * return the same object depends on the module method.
 */
package com.pelvonex.portfolio.closedPositions.di;

import com.pelvonex.portfolio.closedPositions.data.repository.IClosedPositionsFiltersRepository;
import com.pelvonex.portfolio.closedPositions.domain.usecase.IClosedPositionsFiltersUseCase;
import com.pelvonex.portfolio.historyCommon.domain.usecase.IMapDateRangeOptionToDateRange;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies IClosedPositionsFiltersUseCase through the module's provideClosedPositionsFiltersUseCase method rather
 * than by constructing a class directly, so the module decides which implementation is returned.
 */
@ScopeMetadata
@QualifierMetadata("com.pelvonex.portfolio.historyCommon.di.AllFilters")
@DaggerGenerated
public final class ClosedPositionsModule_ProvideClosedPositionsFiltersUseCaseFactory implements
    Factory<IClosedPositionsFiltersUseCase> {
  /**
   * The module object is kept because the provides method is an instance method that must be
   * called on every get().
   */
  private ClosedPositionsModule module;

  private Provider<IClosedPositionsFiltersRepository> repositoryProvider;

  private Provider<IMapDateRangeOptionToDateRange> rangeProvider;

  public ClosedPositionsModule_ProvideClosedPositionsFiltersUseCaseFactory(ClosedPositionsModule module,
      Provider<IClosedPositionsFiltersRepository> repositoryProvider,
      Provider<IMapDateRangeOptionToDateRange> rangeProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.rangeProvider = rangeProvider;
  }

  @Override
  public IClosedPositionsFiltersUseCase get() {
    // The repository is resolved before the range mapper, following the argument order.
    return provideClosedPositionsFiltersUseCase(module, repositoryProvider.get(), rangeProvider.get());
  }

  public static ClosedPositionsModule_ProvideClosedPositionsFiltersUseCaseFactory create(
      ClosedPositionsModule module, Provider<IClosedPositionsFiltersRepository> repositoryProvider,
      Provider<IMapDateRangeOptionToDateRange> rangeProvider) {
    return new ClosedPositionsModule_ProvideClosedPositionsFiltersUseCaseFactory(module, repositoryProvider, rangeProvider);
  }

  public static IClosedPositionsFiltersUseCase provideClosedPositionsFiltersUseCase(
      ClosedPositionsModule instance, IClosedPositionsFiltersRepository repository,
      IMapDateRangeOptionToDateRange range) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so this binding never hands out a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideClosedPositionsFiltersUseCase(repository, range));
  }
}
