/*
 * Produces WithdrawalsDataProvider objects through the Factory interface. The constructor or
 * create() stores providers for the payments service provider and the payments request factory;
 * each get() resolves both and forwards them to newInstance, which only calls the
 * WithdrawalsDataProvider constructor, so newInstance also serves callers that already hold both
 * objects.
 */
package com.pelvonex.paymentsNetwork.data.dataProvider.withdrawals;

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
public final class WithdrawalsDataProvider_Factory implements Factory<WithdrawalsDataProvider> {
  private Provider<IPaymentsServiceProvider> serviceProvider;

  private Provider<IPaymentsRequestFactory> requestFactoryProvider;

  /**
   * Keeps the providers as given; they are called in get(), where a null one fails.
   */
  public WithdrawalsDataProvider_Factory(Provider<IPaymentsServiceProvider> serviceProvider,
      Provider<IPaymentsRequestFactory> requestFactoryProvider) {
    this.serviceProvider = serviceProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  /**
   * Static form of the constructor.
   */
  public static WithdrawalsDataProvider_Factory create(
      Provider<IPaymentsServiceProvider> serviceProvider,
      Provider<IPaymentsRequestFactory> requestFactoryProvider) {
    return new WithdrawalsDataProvider_Factory(serviceProvider, requestFactoryProvider);
  }

  @Override
  public WithdrawalsDataProvider get() {
    // Builds a new WithdrawalsDataProvider on each call, asking both providers again.
    return newInstance(serviceProvider.get(), requestFactoryProvider.get());
  }

  public static WithdrawalsDataProvider newInstance(IPaymentsServiceProvider serviceProvider,
      IPaymentsRequestFactory requestFactory) {
    return new WithdrawalsDataProvider(serviceProvider, requestFactory);
  }
}
