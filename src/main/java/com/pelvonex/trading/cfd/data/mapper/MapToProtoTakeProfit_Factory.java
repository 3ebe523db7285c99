/*
 * Builds the take-profit mapper around a price mapper taken from its provider. Each get call
 * creates a new take-profit mapper, and newInstance accepts an already built price mapper.
 */
package com.pelvonex.trading.cfd.data.mapper;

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
    "rawtypes"
})
public final class MapToProtoTakeProfit_Factory implements Factory<MapToProtoTakeProfit> {
  private final Provider<MapToProtoPrice> priceProvider;

  public MapToProtoTakeProfit_Factory(Provider<MapToProtoPrice> priceProvider) {
    this.priceProvider = priceProvider;
  }

  @Override
  public MapToProtoTakeProfit get() {
    // The provider is read on every call, so whether price mappers are shared depends on how that
    // provider is set up.
    return newInstance(priceProvider.get());
  }

  public static MapToProtoTakeProfit newInstance(MapToProtoPrice toPriceMapper) {
    return new MapToProtoTakeProfit(toPriceMapper);
  }
}
