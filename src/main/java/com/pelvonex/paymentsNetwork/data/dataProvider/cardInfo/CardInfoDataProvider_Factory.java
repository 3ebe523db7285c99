/*
 * Supplies CardInfoDataProvider instances through the Factory interface. get() pulls a payments
 * service provider, a payments request factory and a logger from the three stored providers and
 * passes them to newInstance, which only calls the constructor. Callers that already hold the
 * three objects can call newInstance directly and skip the providers.
 */
package com.pelvonex.paymentsNetwork.data.dataProvider.cardInfo;

import com.pelvonex.monitoring.logger.ILogger;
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
public final class CardInfoDataProvider_Factory implements Factory<CardInfoDataProvider> {
  private Provider<IPaymentsServiceProvider> serviceProvider;

  private Provider<IPaymentsRequestFactory> requestFactoryProvider;

  private Provider<ILogger> loggerProvider;

  @Override
  public CardInfoDataProvider get() {
    // The three provider calls run left to right before the constructor, so a provider that throws
    // stops construction.
    return newInstance(serviceProvider.get(), requestFactoryProvider.get(), loggerProvider.get());
  }

  public static CardInfoDataProvider newInstance(IPaymentsServiceProvider serviceProvider,
      IPaymentsRequestFactory requestFactory, ILogger logger) {
    return new CardInfoDataProvider(serviceProvider, requestFactory, logger);
  }
}
