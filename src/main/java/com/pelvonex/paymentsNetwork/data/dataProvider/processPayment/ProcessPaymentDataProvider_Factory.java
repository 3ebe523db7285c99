/*
 * Produces ProcessPaymentDataProvider objects through the Factory interface. Two providers, for
 * the payments service provider and the payments request factory, are stored by the constructor or
 * create(); get() resolves both on every call and forwards them to newInstance, which simply calls
 * the ProcessPaymentDataProvider constructor, so newInstance also serves callers holding the
 * objects already.
 */
package com.pelvonex.paymentsNetwork.data.dataProvider.processPayment;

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
public final class ProcessPaymentDataProvider_Factory implements Factory<ProcessPaymentDataProvider> {
  private Provider<IPaymentsServiceProvider> serviceProvider;

  private Provider<IPaymentsRequestFactory> requestFactoryProvider;

  /**
   * Stores the providers without calling them; a null provider is kept and fails only when get()
   * dereferences it.
   */
  public ProcessPaymentDataProvider_Factory(Provider<IPaymentsServiceProvider> serviceProvider,
      Provider<IPaymentsRequestFactory> requestFactoryProvider) {
    this.serviceProvider = serviceProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  /**
   * Static form of the constructor.
   */
  public static ProcessPaymentDataProvider_Factory create(
      Provider<IPaymentsServiceProvider> serviceProvider,
      Provider<IPaymentsRequestFactory> requestFactoryProvider) {
    return new ProcessPaymentDataProvider_Factory(serviceProvider, requestFactoryProvider);
  }

  @Override
  public ProcessPaymentDataProvider get() {
    // Returns a new ProcessPaymentDataProvider each call.
    return newInstance(serviceProvider.get(), requestFactoryProvider.get());
  }

  public static ProcessPaymentDataProvider newInstance(IPaymentsServiceProvider serviceProvider,
      IPaymentsRequestFactory requestFactory) {
    return new ProcessPaymentDataProvider(serviceProvider, requestFactory);
  }
}
