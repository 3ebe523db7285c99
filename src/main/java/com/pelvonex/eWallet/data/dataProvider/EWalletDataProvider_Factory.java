/*
 * Creates EWalletDataProvider objects for Dagger from two providers, one for the service provider
 * and one for the request factory. Both are set once, by the constructor or by create. Each get
 * call resolves them left to right and passes the results to newInstance, which calls the
 * EWalletDataProvider constructor with the same argument order.
 */
package com.pelvonex.eWallet.data.dataProvider;

import com.pelvonex.eWallet.data.requestFactory.IEWalletRequestFactory;
import com.pelvonex.eWallet.data.service.IEWalletServiceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EWalletDataProvider_Factory implements Factory<EWalletDataProvider> {
  private Provider<IEWalletServiceProvider> serviceProvider;

  private Provider<IEWalletRequestFactory> requestFactoryProvider;

  public EWalletDataProvider_Factory(Provider<IEWalletServiceProvider> serviceProvider,
      Provider<IEWalletRequestFactory> requestFactoryProvider) {
    this.serviceProvider = serviceProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  public static EWalletDataProvider_Factory create(
      Provider<IEWalletServiceProvider> serviceProvider,
      Provider<IEWalletRequestFactory> requestFactoryProvider) {
    return new EWalletDataProvider_Factory(serviceProvider, requestFactoryProvider);
  }

  @Override
  public EWalletDataProvider get() {
    // The order of the two get calls matches the constructor's parameter order. The two types
    // differ, so swapped arguments would fail to compile rather than mix up dependencies.
    return newInstance(serviceProvider.get(), requestFactoryProvider.get());
  }

  public static EWalletDataProvider newInstance(IEWalletServiceProvider service,
      IEWalletRequestFactory requestFactory) {
    return new EWalletDataProvider(service, requestFactory);
  }
}
