/*
 * Supplies InternalTransfersDataProvider instances through the Factory interface. A factory is
 * made by create() or the constructor from a payments service provider and a payments request
 * factory provider; each later get() asks both for a value and forwards them to newInstance, which
 * calls the InternalTransfersDataProvider constructor.
 */
package com.pelvonex.paymentsNetwork.data.dataProvider.internalTransfers;

import com.pelvonex.paymentsNetwork.data.requestFactory.payments.IPaymentsRequestFactory;
import com.pelvonex.paymentsNetwork.data.service.payments.IPaymentsServiceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InternalTransfersDataProvider_Factory implements Factory<InternalTransfersDataProvider> {
  private Provider<IPaymentsServiceProvider> serviceProvider;

  private Provider<IPaymentsRequestFactory> requestFactoryProvider;

  /**
   * Keeps the providers unresolved, so nothing is fetched until get() runs; a null provider is
   * only noticed there, as a NullPointerException.
   */
  public InternalTransfersDataProvider_Factory(Provider<IPaymentsServiceProvider> serviceProvider,
      Provider<IPaymentsRequestFactory> requestFactoryProvider) {
    this.serviceProvider = serviceProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static InternalTransfersDataProvider_Factory create(
      Provider<IPaymentsServiceProvider> serviceProvider,
      Provider<IPaymentsRequestFactory> requestFactoryProvider) {
    return new InternalTransfersDataProvider_Factory(serviceProvider, requestFactoryProvider);
  }

  @Override
  public InternalTransfersDataProvider get() {
    // Builds a new InternalTransfersDataProvider on each call.
    return newInstance(serviceProvider.get(), requestFactoryProvider.get());
  }

  public static InternalTransfersDataProvider newInstance(IPaymentsServiceProvider serviceProvider,
      IPaymentsRequestFactory requestFactory) {
    return new InternalTransfersDataProvider(serviceProvider, requestFactory);
  }
}
