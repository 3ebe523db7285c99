/*
 * Builds AddMarketOrder from five dependencies: a self-trade feature check, the instrument
 * repository, a coroutine DispatcherProvider, and both AddMarketOrderIpax and AddMarketOrderXapi.
 * The built object therefore receives both variants at once. get() queries all five providers in
 * constructor order on each call and passes the results to newInstance. The factory keeps nothing
 * but the providers.
 */
package com.pelvonex.trading.cash.domain.usecase.commands.addorder.market;

import com.pelvonex.featuresenabled.ISelfTradeFeaturesEnabledUseCase;
import com.pelvonex.instruments.IInstrumentRepository;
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
public final class AddMarketOrder_Factory implements Factory<AddMarketOrder> {
  private final Provider<ISelfTradeFeaturesEnabledUseCase> selfTradeFeaturesProvider;

  private final Provider<IInstrumentRepository> instrumentRepositoryProvider;

  // Despite its name, this field is a javax.inject Provider that wraps the DispatcherProvider
  // type; it is not the dispatcher itself.
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<AddMarketOrderIpax> ipaxProvider;

  private final Provider<AddMarketOrderXapi> xapiProvider;

  public AddMarketOrder_Factory(Provider<ISelfTradeFeaturesEnabledUseCase> selfTradeFeaturesProvider, Provider<IInstrumentRepository> instrumentRepositoryProvider, Provider<DispatcherProvider> dispatcherProvider, Provider<AddMarketOrderIpax> ipaxProvider, Provider<AddMarketOrderXapi> xapiProvider) {
    this.selfTradeFeaturesProvider = selfTradeFeaturesProvider;
    this.instrumentRepositoryProvider = instrumentRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.ipaxProvider = ipaxProvider;
    this.xapiProvider = xapiProvider;
  }

  @Override
  public AddMarketOrder get() {
    return newInstance(selfTradeFeaturesProvider.get(), instrumentRepositoryProvider.get(), dispatcherProvider.get(), ipaxProvider.get(), xapiProvider.get());
  }

  // The argument order, ending with ipax then xapi, must match the AddMarketOrder constructor,
  // since the values are forwarded unchanged.
  public static AddMarketOrder newInstance(
      ISelfTradeFeaturesEnabledUseCase selfTradeFeaturesEnabledUseCase,
      IInstrumentRepository instrumentRepository, DispatcherProvider dispatcherProvider,
      AddMarketOrderIpax ipax, AddMarketOrderXapi xapi) {
    return new AddMarketOrder(selfTradeFeaturesEnabledUseCase, instrumentRepository, dispatcherProvider, ipax, xapi);
  }
}
