/*
 * Builds MapToSellMarketButtonType from a provider of MapToTradeButtonError, mirroring the
 * buy-side factory. get() resolves the provider and passes the result to newInstance.
 */
package com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.market.button;

import com.pelvonex.neworder.cfd.domain.usecase.ticket.tabs.common.MapToTradeButtonError;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapToSellMarketButtonType_Factory implements Factory<MapToSellMarketButtonType> {
  private final Provider<MapToTradeButtonError> errorProvider;

  /**
   * Keeps only the provider; the error mapper is resolved lazily in get().
   */
  public MapToSellMarketButtonType_Factory(Provider<MapToTradeButtonError> errorProvider) {
    this.errorProvider = errorProvider;
  }

  @Override
  public MapToSellMarketButtonType get() {
    // The provider is asked once per call, so whether this mapper shares its MapToTradeButtonError
    // with the buy side depends on provider scope.
    return newInstance(errorProvider.get());
  }

  /**
   * Direct constructor call for callers that already hold an error mapper.
   */
  public static MapToSellMarketButtonType newInstance(MapToTradeButtonError error) {
    return new MapToSellMarketButtonType(error);
  }
}
