/*
 * Supplies the IClosedPositionsFiltersUseCase binding marked with the MyTradesFilters qualifier by
 * calling provideClosedPositionsFiltersUseCaseWithMyTrades on the module. get() resolves the
 * filters repository and the date range mapper from their providers. The static helper then
 * invokes the module method and checks that the result is not null. The qualifier metadata also
 * marks this binding apart from the AllFilters one, though both return the same interface.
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
 * Second source of IClosedPositionsFiltersUseCase, served by provideClosedPositionsFiltersUseCaseWithMyTrades. Both
 * factories return the same interface type, so only the module method called tells the two
 * bindings apart.
 */
@ScopeMetadata
@QualifierMetadata("com.pelvonex.portfolio.historyCommon.di.MyTradesFilters")
@DaggerGenerated
public final class ClosedPositionsModule_ProvideClosedPositionsFiltersUseCaseWithMyTradesFactory implements
    Factory<IClosedPositionsFiltersUseCase> {
  /**
   * Kept so that the module's instance provides method can be invoked on each get().
   */
  private ClosedPositionsModule module;

  private Provider<IClosedPositionsFiltersRepository> repositoryProvider;

  private Provider<IMapDateRangeOptionToDateRange> rangeProvider;

  public ClosedPositionsModule_ProvideClosedPositionsFiltersUseCaseWithMyTradesFactory(
      ClosedPositionsModule module,
      Provider<IClosedPositionsFiltersRepository> repositoryProvider,
      Provider<IMapDateRangeOptionToDateRange> rangeProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.rangeProvider = rangeProvider;
  }

  public static ClosedPositionsModule_ProvideClosedPositionsFiltersUseCaseWithMyTradesFactory create(
      ClosedPositionsModule module,
      Provider<IClosedPositionsFiltersRepository> repositoryProvider,
      Provider<IMapDateRangeOptionToDateRange> rangeProvider) {
    return new ClosedPositionsModule_ProvideClosedPositionsFiltersUseCaseWithMyTradesFactory(module, repositoryProvider, rangeProvider);
  }

  @Override
  public IClosedPositionsFiltersUseCase get() {
    // Both providers are resolved again on each call, so whether the repository and mapper are
    // reused or recreated follows their own bindings, not this factory.
    return provideClosedPositionsFiltersUseCaseWithMyTrades(module, repositoryProvider.get(), rangeProvider.get());
  }

  /**
   * A null from the module method ends in a NullPointerException from checkNotNullFromProvides
   * rather than in a null binding.
   */
  public static IClosedPositionsFiltersUseCase provideClosedPositionsFiltersUseCaseWithMyTrades(
      ClosedPositionsModule instance, IClosedPositionsFiltersRepository repository,
      IMapDateRangeOptionToDateRange range) {
    // Calls the my-trades method, so the two factories keep their own sources.
    return Preconditions.checkNotNullFromProvides(instance.provideClosedPositionsFiltersUseCaseWithMyTrades(repository, range));
  }
}
