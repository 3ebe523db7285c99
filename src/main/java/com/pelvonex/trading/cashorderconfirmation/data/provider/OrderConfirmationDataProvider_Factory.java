/*
 * Creates OrderConfirmationDataProvider for Dagger from two injected collaborators: the service
 * provider and the request factory. The constructor only stores the two providers and resolves
 * nothing. Each get() resolves both and forwards them to the static newInstance, which also serves
 * callers that already hold both objects.
 */
package com.pelvonex.trading.cashorderconfirmation.data.provider;

import com.pelvonex.trading.cashorderconfirmation.data.service.ICashOrderConfirmationServiceProvider;
import com.pelvonex.trading.cashorderconfirmation.data.service.request.ICashOrderConfirmationRequestFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderConfirmationDataProvider_Factory implements Factory<OrderConfirmationDataProvider> {
  private final Provider<ICashOrderConfirmationServiceProvider> serviceProviderProvider;

  private final Provider<ICashOrderConfirmationRequestFactory> requestFactoryProvider;

  public OrderConfirmationDataProvider_Factory(Provider<ICashOrderConfirmationServiceProvider> serviceProviderProvider, Provider<ICashOrderConfirmationRequestFactory> requestFactoryProvider) {
    this.serviceProviderProvider = serviceProviderProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public OrderConfirmationDataProvider get() {
    // Resolution is deferred to this point, so the service provider and request factory are built
    // or fetched only when a data provider is actually requested, not when this factory is
    // created.
    return newInstance(serviceProviderProvider.get(), requestFactoryProvider.get());
  }

  public static OrderConfirmationDataProvider newInstance(
      ICashOrderConfirmationServiceProvider serviceProvider,
      ICashOrderConfirmationRequestFactory requestFactory) {
    return new OrderConfirmationDataProvider(serviceProvider, requestFactory);
  }
}
