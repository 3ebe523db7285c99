/*
 * Supplies the IClosedPositionsTemporaryFiltersUseCase binding under the MyTradesFilters qualifier
 * by calling the module's provideClosedPositionsTemporaryFiltersUseCaseWithMyTrades. The module
 * and three providers are stored at construction: the filters repository, the date range mapper
 * and the closed positions repository. get() resolves the providers in that order and hands them
 * with the module to the static helper, which calls the module method and refuses a null result.
 * The qualifier metadata marks this binding apart from the AllFilters temporary filters binding of
 * the same type.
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
 * Counterpart of the temporary filters factory that routes through
 * provideClosedPositionsTemporaryFiltersUseCaseWithMyTrades. It has the same dependencies and return type, so only the
 * module method differs.
 */
@ScopeMetadata
@QualifierMetadata("com.pelvonex.portfolio.historyCommon.di.MyTradesFilters")
@DaggerGenerated
public final class ClosedPositionsModule_ProvideClosedPositionsTemporaryFiltersUseCaseWithMyTradesFactory implements
    Factory<IClosedPositionsTemporaryFiltersUseCase> {
  /**
   * Kept so that the module's instance provides method can be invoked on each get().
   */
  private ClosedPositionsModule module;

  private Provider<IClosedPositionsFiltersRepository> filtersRepositoryProvider;

  private Provider<IMapDateRangeOptionToDateRange> rangeProvider;

  private Provider<IClosedPositionsRepository> closedPositionsRepositoryProvider;

  public ClosedPositionsModule_ProvideClosedPositionsTemporaryFiltersUseCaseWithMyTradesFactory(
      ClosedPositionsModule module,
      Provider<IClosedPositionsFiltersRepository> filtersRepositoryProvider,
      Provider<IMapDateRangeOptionToDateRange> rangeProvider,
      Provider<IClosedPositionsRepository> closedPositionsRepositoryProvider) {
    this.module = module;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.rangeProvider = rangeProvider;
    this.closedPositionsRepositoryProvider = closedPositionsRepositoryProvider;
  }

  /**
   * Stores the providers without resolving them. Lookup waits until get(), so creating the factory
   * does not build any of the dependencies.
   */
  public static ClosedPositionsModule_ProvideClosedPositionsTemporaryFiltersUseCaseWithMyTradesFactory create(
      ClosedPositionsModule module,
      Provider<IClosedPositionsFiltersRepository> filtersRepositoryProvider,
      Provider<IMapDateRangeOptionToDateRange> rangeProvider,
      Provider<IClosedPositionsRepository> closedPositionsRepositoryProvider) {
    return new ClosedPositionsModule_ProvideClosedPositionsTemporaryFiltersUseCaseWithMyTradesFactory(module, filtersRepositoryProvider, rangeProvider, closedPositionsRepositoryProvider);
  }

  @Override
  public IClosedPositionsTemporaryFiltersUseCase get() {
    // Providers are resolved left to right: the filters repository, then the range mapper, then
    // the closed positions repository. A failure in an earlier one stops the later ones from being
    // resolved.
    return provideClosedPositionsTemporaryFiltersUseCaseWithMyTrades(module, filtersRepositoryProvider.get(), rangeProvider.get(), closedPositionsRepositoryProvider.get());
  }

  /**
   * Lets a caller that already holds the dependencies get the use case without providers. A null
   * from the module method still causes a NullPointerException.
   */
  public static IClosedPositionsTemporaryFiltersUseCase provideClosedPositionsTemporaryFiltersUseCaseWithMyTrades(
      ClosedPositionsModule instance, IClosedPositionsFiltersRepository filtersRepository,
      IMapDateRangeOptionToDateRange range, IClosedPositionsRepository closedPositionsRepository) {
    // Calls the my-trades method, so the two temporary filter bindings keep their own sources.
    return Preconditions.checkNotNullFromProvides(instance.provideClosedPositionsTemporaryFiltersUseCaseWithMyTrades(filtersRepository, range, closedPositionsRepository));
  }
}
