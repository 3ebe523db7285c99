/*
 * Supplies MapToSellStopLimitButtonType objects through Dagger's Factory interface from a single
 * MapToTradeButtonError provider. It mirrors the buy-side factory and relies on the same
 * error-mapper type.
 */
package com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.stoplimit.button;

import com.pelvonex.neworder.cash.domain.usecase.ticket.tabs.common.MapToTradeButtonError;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapToSellStopLimitButtonType_Factory implements Factory<MapToSellStopLimitButtonType> {
  private final Provider<MapToTradeButtonError> errorMapperProvider;

  public MapToSellStopLimitButtonType_Factory(Provider<MapToTradeButtonError> errorMapperProvider) {
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public MapToSellStopLimitButtonType get() {
    // Reads the provider on every call, so the new sell mapper gets whatever the binding hands
    // out.
    return newInstance(errorMapperProvider.get());
  }

  /**
   * Builds the object directly for callers that already hold the error mapper.
   */
  public static MapToSellStopLimitButtonType newInstance(MapToTradeButtonError errorMapper) {
    return new MapToSellStopLimitButtonType(errorMapper);
  }
}
