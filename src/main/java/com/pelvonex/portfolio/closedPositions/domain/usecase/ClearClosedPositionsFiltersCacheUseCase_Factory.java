/*
 * Creates ClearClosedPositionsFiltersCacheUseCase objects from two
 * IClosedPositionsFiltersRepository providers. Its qualifier metadata lists both the AllFilters
 * and the MyTradesFilters qualifiers. get() resolves both providers and passes them to
 * newInstance, which hands them to the constructor in the same order, so each call returns a new
 * use case.
 */
package com.pelvonex.portfolio.closedPositions.domain.usecase;

import com.pelvonex.portfolio.closedPositions.data.repository.IClosedPositionsFiltersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({"com.pelvonex.portfolio.historyCommon.di.AllFilters", "com.pelvonex.portfolio.historyCommon.di.MyTradesFilters"})
@DaggerGenerated
public final class ClearClosedPositionsFiltersCacheUseCase_Factory implements
    Factory<ClearClosedPositionsFiltersCacheUseCase> {
  private Provider<IClosedPositionsFiltersRepository> filtersRepositoryProvider;

  private Provider<IClosedPositionsFiltersRepository> otherFiltersRepositoryProvider;

  @Override
  public ClearClosedPositionsFiltersCacheUseCase get() {
    return newInstance(filtersRepositoryProvider.get(), otherFiltersRepositoryProvider.get());
  }

  public static ClearClosedPositionsFiltersCacheUseCase newInstance(
      IClosedPositionsFiltersRepository filtersRepository,
      IClosedPositionsFiltersRepository otherFiltersRepository) {
    // Both parameters have the same type, so swapping the arguments would still compile but would
    // give the constructor the two repositories in the wrong positions.
    return new ClearClosedPositionsFiltersCacheUseCase(filtersRepository, otherFiltersRepository);
  }
}
