/*
 * Dagger factory for MapClosedPositionDetailsToState. get() takes the current string formatter
 * from its provider and passes it to newInstance(), which calls the mapper's constructor.
 */
package com.pelvonex.portfolio.closedPositions.ui.mapper;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapClosedPositionDetailsToState_Factory implements Factory<MapClosedPositionDetailsToState> {
  private final Provider<IStringFormatter> formatterProvider;

  public MapClosedPositionDetailsToState_Factory(Provider<IStringFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public MapClosedPositionDetailsToState get() {
    return newInstance(formatterProvider.get());
  }

  /**
   * Static path for callers that already have a formatter; it does not touch the provider.
   */
  public static MapClosedPositionDetailsToState newInstance(IStringFormatter formatter) {
    return new MapClosedPositionDetailsToState(formatter);
  }
}
