/*
 * Builds DeleteOrders from a DispatcherProvider, the DeleteOrdersIpax and DeleteOrdersXapi
 * commands, and a self-trade feature check, the same dependency types AddMarketOrder_Factory uses
 * minus the instrument repository. get() resolves the four providers in constructor order on each
 * call and passes the values to newInstance. Nothing is cached.
 */
package com.pelvonex.trading.cash.domain.usecase.commands.deleteorders;

import com.pelvonex.featuresenabled.ISelfTradeFeaturesEnabledUseCase;
import com.pelvonex.utils.coroutines.DispatcherProvider;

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
public final class DeleteOrders_Factory implements Factory<DeleteOrders> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<DeleteOrdersIpax> ipaxProvider;

  private final Provider<DeleteOrdersXapi> xapiProvider;

  // Here the feature-check provider comes last, while AddMarketOrder_Factory takes it first. The
  // constructor and newInstance orders therefore differ between the two factories and must not be
  // assumed to be the same.
  private final Provider<ISelfTradeFeaturesEnabledUseCase> selfTradeFeaturesProvider;

  public DeleteOrders_Factory(Provider<DispatcherProvider> dispatcherProvider, Provider<DeleteOrdersIpax> ipaxProvider, Provider<DeleteOrdersXapi> xapiProvider, Provider<ISelfTradeFeaturesEnabledUseCase> selfTradeFeaturesProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.ipaxProvider = ipaxProvider;
    this.xapiProvider = xapiProvider;
    this.selfTradeFeaturesProvider = selfTradeFeaturesProvider;
  }

  @Override
  public DeleteOrders get() {
    return newInstance(dispatcherProvider.get(), ipaxProvider.get(), xapiProvider.get(), selfTradeFeaturesProvider.get());
  }

  public static DeleteOrders newInstance(DispatcherProvider dispatcherProvider,
      DeleteOrdersIpax ipax, DeleteOrdersXapi xapi,
      ISelfTradeFeaturesEnabledUseCase selfTradeFeaturesEnabledUseCase) {
    return new DeleteOrders(dispatcherProvider, ipax, xapi, selfTradeFeaturesEnabledUseCase);
  }
}
