/*
 * Builds the stop-loss input mapper from a price mapper, a trailing-stop mapper and a
 * pips-settings source. get pulls each of these from its provider and creates a new object on
 * every call.
 */
package com.pelvonex.trading.cfd.data.mapper;

import com.pelvonex.instruments.IGetPipsSettings;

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
public final class GetStopLossInput_Factory implements Factory<GetStopLossInput> {
  private final Provider<MapToProtoPrice> priceProvider;

  private final Provider<MapToProtoTrailingStop> stopProvider;

  private final Provider<IGetPipsSettings> settingsProvider;

  public GetStopLossInput_Factory(Provider<MapToProtoPrice> priceProvider, Provider<MapToProtoTrailingStop> stopProvider, Provider<IGetPipsSettings> settingsProvider) {
    this.priceProvider = priceProvider;
    this.stopProvider = stopProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public GetStopLossInput get() {
    // Field and parameter names differ: priceProvider feeds toPriceMapper, and stopProvider feeds
    // toTrailingStopMapper. The argument order here must match the constructor's.
    return newInstance(priceProvider.get(), stopProvider.get(), settingsProvider.get());
  }

  public static GetStopLossInput newInstance(MapToProtoPrice toPriceMapper,
      MapToProtoTrailingStop toTrailingStopMapper, IGetPipsSettings getPipsSettings) {
    return new GetStopLossInput(toPriceMapper, toTrailingStopMapper, getPipsSettings);
  }
}
