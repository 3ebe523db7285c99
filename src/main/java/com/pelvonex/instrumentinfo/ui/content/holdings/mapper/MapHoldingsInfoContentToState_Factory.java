/*
 * Supplies MapHoldingsInfoContentToState objects on request. get takes a MapDoubleToBusinessString
 * from the held provider and passes it to newInstance, which calls the mapper's constructor.
 */
package com.pelvonex.instrumentinfo.ui.content.holdings.mapper;

import com.pelvonex.instrumentinfo.ui.content.mapper.MapDoubleToBusinessString;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class MapHoldingsInfoContentToState_Factory implements Factory<MapHoldingsInfoContentToState> {
  private final Provider<MapDoubleToBusinessString> stringProvider;

  public MapHoldingsInfoContentToState_Factory(
      Provider<MapDoubleToBusinessString> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public MapHoldingsInfoContentToState get() {
    // Each call asks the provider again and builds a new mapper; the factory keeps no mapper
    // between calls.
    return newInstance(stringProvider.get());
  }

  public static MapHoldingsInfoContentToState newInstance(MapDoubleToBusinessString string) {
    return new MapHoldingsInfoContentToState(string);
  }
}
