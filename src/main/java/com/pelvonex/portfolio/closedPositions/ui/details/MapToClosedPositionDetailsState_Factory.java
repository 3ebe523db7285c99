/*
 * Builds MapToClosedPositionDetailsState, whose only dependency is a string formatter. get asks
 * the provider for the formatter and passes it to newInstance, which constructs a new mapper each
 * time. ClosedPositionDetailsViewModel's factory receives these mappers through its
 * mapperProvider.
 */
package com.pelvonex.portfolio.closedPositions.ui.details;

import com.pelvonex.localizations.IStringFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapToClosedPositionDetailsState_Factory implements Factory<MapToClosedPositionDetailsState> {
  private final Provider<IStringFormatter> formatterProvider;

  public MapToClosedPositionDetailsState_Factory(Provider<IStringFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  public static MapToClosedPositionDetailsState_Factory create(
      Provider<IStringFormatter> formatterProvider) {
    return new MapToClosedPositionDetailsState_Factory(formatterProvider);
  }

  @Override
  public MapToClosedPositionDetailsState get() {
    // The formatter is fetched on every call, so its sharing across mappers follows that
    // provider's scope.
    return newInstance(formatterProvider.get());
  }

  public static MapToClosedPositionDetailsState newInstance(IStringFormatter formatter) {
    return new MapToClosedPositionDetailsState(formatter);
  }
}
