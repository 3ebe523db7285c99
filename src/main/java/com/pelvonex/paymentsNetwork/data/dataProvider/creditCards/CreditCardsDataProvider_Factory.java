/*
 * Supplies CreditCardsDataProvider instances through the Factory interface: get() asks the
 * credit-cards service provider and request factory providers for one object each and passes both,
 * in that order, to newInstance, which only calls the constructor.
 */
package com.pelvonex.paymentsNetwork.data.dataProvider.creditCards;

import com.pelvonex.paymentsNetwork.data.requestFactory.creditCards.ICreditCardsRequestFactory;
import com.pelvonex.paymentsNetwork.data.service.creditCards.ICreditCardsServiceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CreditCardsDataProvider_Factory implements Factory<CreditCardsDataProvider> {
  private Provider<ICreditCardsServiceProvider> serviceProvider;

  private Provider<ICreditCardsRequestFactory> requestFactoryProvider;

  @Override
  public CreditCardsDataProvider get() {
    // Each call builds a new CreditCardsDataProvider, because newInstance always uses new.
    return newInstance(serviceProvider.get(), requestFactoryProvider.get());
  }

  public static CreditCardsDataProvider newInstance(ICreditCardsServiceProvider serviceProvider,
      ICreditCardsRequestFactory requestFactory) {
    return new CreditCardsDataProvider(serviceProvider, requestFactory);
  }
}
