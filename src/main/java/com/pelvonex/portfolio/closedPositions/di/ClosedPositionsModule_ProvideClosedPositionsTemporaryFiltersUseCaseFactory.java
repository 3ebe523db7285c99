/*
 * Supplies the IClosedPositionsTemporaryFiltersUseCase binding under the AllFilters qualifier by
 * calling the module's provideClosedPositionsTemporaryFiltersUseCase. The factory holds the module
 * plus providers for the filters repository, the date range mapper and the closed positions
 * repository. get() resolves the three in that order and passes them to the static helper. The
 * helper forwards them to the module and rejects a null result.
 */
package com.pelvonex.portfolio.closedPositions.di;

import com.pelvonex.portfolio.closedPositions.data.repository.IClosedPositionsFiltersRepository;
import com.pelvonex.portfolio.closedPositions.data.repository.IClosedPositionsRepository;
import com.pelvonex.portfolio.closedPositions.domain.usecase.IClosedPositionsTemporaryFiltersUseCase;
import com.pelvonex.portfolio.historyCommon.domain.usecase.IMapDateRangeOptionToDateRange;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies IClosedPositionsTemporaryFiltersUseCase via the module's
 * provideClosedPositionsTemporaryFiltersUseCase, which needs the closed positions repository in addition to the
 * filters repository and range mapper.
 */
@ScopeMetadata
@QualifierMetadata("com.pelvonex.portfolio.historyCommon.di.AllFilters")
@DaggerGenerated
public final class ClosedPositionsModule_ProvideClosedPositionsTemporaryFiltersUseCaseFactory implements
    Factory<IClosedPositionsTemporaryFiltersUseCase> {
  /**
   * Kept so that the instance provides method can be called on every get().
   */
  private ClosedPositionsModule module;

  private Provider<IClosedPositionsFiltersRepository> filtersRepositoryProvider;

  private Provider<IMapDateRangeOptionToDateRange> rangeProvider;

  private Provider<IClosedPositionsRepository> closedPositionsRepositoryProvider;

  public ClosedPositionsModule_ProvideClosedPositionsTemporaryFiltersUseCaseFactory(
      ClosedPositionsModule module,
      Provider<IClosedPositionsFiltersRepository> filtersRepositoryProvider,
      Provider<IMapDateRangeOptionToDateRange> rangeProvider,
      Provider<IClosedPositionsRepository> closedPositionsRepositoryProvider) {
    this.module = module;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.rangeProvider = rangeProvider;
    this.closedPositionsRepositoryProvider = closedPositionsRepositoryProvider;
  }

  public static ClosedPositionsModule_ProvideClosedPositionsTemporaryFiltersUseCaseFactory create(
      ClosedPositionsModule module,
      Provider<IClosedPositionsFiltersRepository> filtersRepositoryProvider,
      Provider<IMapDateRangeOptionToDateRange> rangeProvider,
      Provider<IClosedPositionsRepository> closedPositionsRepositoryProvider) {
    // Only stores the providers and resolves nothing, so no dependency is looked up until get()
    // runs.
    return new ClosedPositionsModule_ProvideClosedPositionsTemporaryFiltersUseCaseFactory(module, filtersRepositoryProvider, rangeProvider, closedPositionsRepositoryProvider);
  }

  @Override
  public IClosedPositionsTemporaryFiltersUseCase get() {
    // Each call asks all three providers afresh. The returned use case is whatever the module
    // method builds from them.
    return provideClosedPositionsTemporaryFiltersUseCase(module, filtersRepositoryProvider.get(), rangeProvider.get(), closedPositionsRepositoryProvider.get());
  }

  public static IClosedPositionsTemporaryFiltersUseCase provideClosedPositionsTemporaryFiltersUseCase(
      ClosedPositionsModule instance, IClosedPositionsFiltersRepository filtersRepository,
      IMapDateRangeOptionToDateRange range, IClosedPositionsRepository closedPositionsRepository) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException, so
    // the binding never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideClosedPositionsTemporaryFiltersUseCase(filtersRepository, range, closedPositionsRepository));
  }
}
