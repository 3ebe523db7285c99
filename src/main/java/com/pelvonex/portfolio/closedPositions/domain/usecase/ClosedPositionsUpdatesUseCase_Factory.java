/*
 * Creates ClosedPositionsUpdatesUseCase objects by resolving the closed positions repository and
 * an ITimeUtils and passing them to the constructor. get() looks both up again on each call and
 * returns a new use case every time. newInstance builds one from dependencies already in hand.
 */
package com.pelvonex.portfolio.closedPositions.domain.usecase;

import com.pelvonex.portfolio.closedPositions.data.repository.IClosedPositionsRepository;
import com.pelvonex.portfolio.historyCommon.utils.ITimeUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClosedPositionsUpdatesUseCase_Factory implements
    Factory<ClosedPositionsUpdatesUseCase> {
  private Provider<IClosedPositionsRepository> repositoryProvider;

  private Provider<ITimeUtils> timeUtilsProvider;

  @Override
  public ClosedPositionsUpdatesUseCase get() {
    return newInstance(repositoryProvider.get(), timeUtilsProvider.get());
  }

  public static ClosedPositionsUpdatesUseCase newInstance(
      IClosedPositionsRepository closedPositionsRepository, ITimeUtils timeUtils) {
    return new ClosedPositionsUpdatesUseCase(closedPositionsRepository, timeUtils);
  }
}
