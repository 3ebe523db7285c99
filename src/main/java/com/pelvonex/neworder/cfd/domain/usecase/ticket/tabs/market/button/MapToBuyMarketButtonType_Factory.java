/*
 * Builds MapToBuyMarketButtonType from a provider of MapToTradeButtonError, the same single
 * dependency the sell-side factory takes. get() resolves it and passes it to newInstance.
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
public final class MapToBuyMarketButtonType_Factory implements Factory<MapToBuyMarketButtonType> {
  private final Provider<MapToTradeButtonError> errorProvider;

  /**
   * Only stores the provider, so no error mapper is built until get() runs.
   */
  public MapToBuyMarketButtonType_Factory(Provider<MapToTradeButtonError> errorProvider) {
    this.errorProvider = errorProvider;
  }

  @Override
  public MapToBuyMarketButtonType get() {
    // Asks the provider on every call, so whether buy and sell mappers share one
    // MapToTradeButtonError depends on that provider's scope.
    return newInstance(errorProvider.get());
  }

  /**
   * Static path for callers that already hold an error mapper.
   */
  public static MapToBuyMarketButtonType newInstance(MapToTradeButtonError error) {
    return new MapToBuyMarketButtonType(error);
  }
}
