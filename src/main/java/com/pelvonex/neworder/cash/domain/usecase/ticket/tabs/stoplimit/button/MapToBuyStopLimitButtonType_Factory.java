/*
 * Supplies MapToBuyStopLimitButtonType objects through Dagger's Factory interface from a single
 * MapToTradeButtonError provider. The buy mapper gets its error mapping from that shared
 * dependency.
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
public final class MapToBuyStopLimitButtonType_Factory implements Factory<MapToBuyStopLimitButtonType> {
  private final Provider<MapToTradeButtonError> errorMapperProvider;

  public MapToBuyStopLimitButtonType_Factory(Provider<MapToTradeButtonError> errorMapperProvider) {
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public MapToBuyStopLimitButtonType get() {
    // Pulls the error mapper from its provider each time and builds a new mapper around it.
    return newInstance(errorMapperProvider.get());
  }

  /**
   * Builds the object directly for callers that already hold the error mapper.
   */
  public static MapToBuyStopLimitButtonType newInstance(MapToTradeButtonError errorMapper) {
    return new MapToBuyStopLimitButtonType(errorMapper);
  }
}
