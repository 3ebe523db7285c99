/*
 * Dagger factory for MapToGroupedClosedPositionState, whose only dependency is the holder of the
 * latest closed-positions date. The constructor or create() stores the provider, and each get()
 * reads it and passes the holder to newInstance(), which builds the mapper.
 */
package com.pelvonex.portfolio.closedPositions.ui.mapper;

import com.pelvonex.portfolio.closedPositions.ui.dateHolder.ILatestClosedPositionsDateHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapToGroupedClosedPositionState_Factory implements Factory<MapToGroupedClosedPositionState> {
  private final Provider<ILatestClosedPositionsDateHolder> dateHolderProvider;

  public MapToGroupedClosedPositionState_Factory(
      Provider<ILatestClosedPositionsDateHolder> dateHolderProvider) {
    this.dateHolderProvider = dateHolderProvider;
  }

  public static MapToGroupedClosedPositionState_Factory create(
      Provider<ILatestClosedPositionsDateHolder> dateHolderProvider) {
    return new MapToGroupedClosedPositionState_Factory(dateHolderProvider);
  }

  /**
   * Builds a new mapper on each call; whether it shares a date holder with other objects depends
   * on that binding's scope.
   */
  @Override
  public MapToGroupedClosedPositionState get() {
    return newInstance(dateHolderProvider.get());
  }

  public static MapToGroupedClosedPositionState newInstance(
      ILatestClosedPositionsDateHolder dateHolder) {
    return new MapToGroupedClosedPositionState(dateHolder);
  }
}
