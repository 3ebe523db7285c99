/*
 * Creates PaymentMethodsDataProvider objects for injection. The factory holds two providers, given
 * to the constructor or to create(), and each get() call pulls a payments service provider and a
 * payments request factory from them, then passes both to newInstance, which calls the
 * PaymentMethodsDataProvider constructor with them in that order.
 */
package com.pelvonex.paymentsNetwork.data.dataProvider.paymentMethods;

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
public final class PaymentMethodsDataProvider_Factory implements Factory<PaymentMethodsDataProvider> {
  private Provider<IPaymentsServiceProvider> serviceProvider;

  private Provider<IPaymentsRequestFactory> requestFactoryProvider;

  /**
   * Only stores the providers; they are resolved on each get(), not here, and a null one fails
   * only there.
   */
  public PaymentMethodsDataProvider_Factory(Provider<IPaymentsServiceProvider> serviceProvider,
      Provider<IPaymentsRequestFactory> requestFactoryProvider) {
    this.serviceProvider = serviceProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  /**
   * Equivalent to the constructor, offered as a static method.
   */
  public static PaymentMethodsDataProvider_Factory create(
      Provider<IPaymentsServiceProvider> serviceProvider,
      Provider<IPaymentsRequestFactory> requestFactoryProvider) {
    return new PaymentMethodsDataProvider_Factory(serviceProvider, requestFactoryProvider);
  }

  @Override
  public PaymentMethodsDataProvider get() {
    // Both providers are queried anew per call, and a new PaymentMethodsDataProvider results each
    // time.
    return newInstance(serviceProvider.get(), requestFactoryProvider.get());
  }

  public static PaymentMethodsDataProvider newInstance(IPaymentsServiceProvider serviceProvider,
      IPaymentsRequestFactory requestFactory) {
    return new PaymentMethodsDataProvider(serviceProvider, requestFactory);
  }
}
