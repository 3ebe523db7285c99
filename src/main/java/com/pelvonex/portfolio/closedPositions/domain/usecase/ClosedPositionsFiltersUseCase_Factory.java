/*
 * Creates ClosedPositionsFiltersUseCase objects through their constructor, with no qualifier
 * recorded. The factory resolves the filters repository and the date range mapper and passes them
 * to newInstance, so each get() builds a new use case.
 */
package com.pelvonex.portfolio.closedPositions.domain.usecase;

import com.pelvonex.portfolio.closedPositions.data.repository.IClosedPositionsFiltersRepository;
import com.pelvonex.portfolio.historyCommon.domain.usecase.IMapDateRangeOptionToDateRange;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClosedPositionsFiltersUseCase_Factory implements
    Factory<ClosedPositionsFiltersUseCase> {
  private Provider<IClosedPositionsFiltersRepository> repositoryProvider;

  private Provider<IMapDateRangeOptionToDateRange> rangeProvider;

  @Override
  public ClosedPositionsFiltersUseCase get() {
    return newInstance(repositoryProvider.get(), rangeProvider.get());
  }

  public static ClosedPositionsFiltersUseCase newInstance(
      IClosedPositionsFiltersRepository repository, IMapDateRangeOptionToDateRange range) {
    // Callers that already hold both dependencies can use this without any providers.
    return new ClosedPositionsFiltersUseCase(repository, range);
  }
}
