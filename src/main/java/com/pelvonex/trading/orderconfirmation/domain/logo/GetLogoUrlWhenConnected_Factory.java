/*
 * Creates GetLogoUrlWhenConnected for Dagger from a network connection state provider and an
 * instrument logo use case. Both are stored unresolved and fetched from their providers each time
 * get() runs. They are then passed to newInstance with the network state provider first and the
 * logo use case second.
 */
package com.pelvonex.trading.orderconfirmation.domain.logo;

import com.pelvonex.instruments.IInstrumentLogoUseCase;
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLogoUrlWhenConnected_Factory implements Factory<GetLogoUrlWhenConnected> {
  private final Provider<INetworkConnectionStateDataProvider> networkProvider;

  private final Provider<IInstrumentLogoUseCase> logoUseCaseProvider;

  public GetLogoUrlWhenConnected_Factory(Provider<INetworkConnectionStateDataProvider> networkProvider, Provider<IInstrumentLogoUseCase> logoUseCaseProvider) {
    this.networkProvider = networkProvider;
    this.logoUseCaseProvider = logoUseCaseProvider;
  }

  @Override
  public GetLogoUrlWhenConnected get() {
    // networkProvider is a Dagger Provider of INetworkConnectionStateDataProvider, so calling
    // get() on it yields the data provider object itself, not a connection state value.
    return newInstance(networkProvider.get(), logoUseCaseProvider.get());
  }

  /** Proxies {@link GetLogoUrlWhenConnected#GetLogoUrlWhenConnected(INetworkConnectionStateDataProvider,IInstrumentLogoUseCase)}. */
  public static GetLogoUrlWhenConnected newInstance(
      INetworkConnectionStateDataProvider networkConnectionStateDataProvider,
      IInstrumentLogoUseCase instrumentLogoUseCase) {
    return new GetLogoUrlWhenConnected(networkConnectionStateDataProvider, instrumentLogoUseCase);
  }
}
