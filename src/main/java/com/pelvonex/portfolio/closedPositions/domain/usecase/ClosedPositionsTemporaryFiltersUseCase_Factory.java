/*
 * Creates ClosedPositionsTemporaryFiltersUseCase objects through their constructor, with no
 * qualifier recorded. get() resolves the filters repository, the date range mapper and the closed
 * positions repository from their providers in that order. It then passes them to newInstance, so
 * every get() yields a new use case.
 */
package com.pelvonex.portfolio.closedPositions.domain.usecase;

import com.pelvonex.portfolio.closedPositions.data.repository.IClosedPositionsFiltersRepository;
import com.pelvonex.portfolio.closedPositions.data.repository.IClosedPositionsRepository;
import com.pelvonex.portfolio.historyCommon.domain.usecase.IMapDateRangeOptionToDateRange;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClosedPositionsTemporaryFiltersUseCase_Factory implements
    Factory<ClosedPositionsTemporaryFiltersUseCase> {
  private Provider<IClosedPositionsFiltersRepository> filtersRepositoryProvider;

  private Provider<IMapDateRangeOptionToDateRange> rangeProvider;

  private Provider<IClosedPositionsRepository> closedPositionsRepositoryProvider;

  @Override
  public ClosedPositionsTemporaryFiltersUseCase get() {
    return newInstance(filtersRepositoryProvider.get(), rangeProvider.get(), closedPositionsRepositoryProvider.get());
  }

  public static ClosedPositionsTemporaryFiltersUseCase newInstance(
      IClosedPositionsFiltersRepository filtersRepository, IMapDateRangeOptionToDateRange range,
      IClosedPositionsRepository closedPositionsRepository) {
    // The argument order follows the constructor's parameters: filters repository, range mapper,
    // then closed positions repository.
    return new ClosedPositionsTemporaryFiltersUseCase(filtersRepository, range, closedPositionsRepository);
  }
}
