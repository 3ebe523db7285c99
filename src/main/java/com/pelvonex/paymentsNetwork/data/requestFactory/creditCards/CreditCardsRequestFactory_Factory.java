/*
 * Supplies CreditCardsRequestFactory instances through Dagger's Factory interface. The factory
 * holds three providers, one for each mapper the request factory needs: amount, payment method and
 * browser info. get() resolves all three and hands them to newInstance, which calls the
 * constructor. create builds the factory from the providers, and newInstance builds the request
 * factory from mappers that are already resolved.
 */
package com.pelvonex.paymentsNetwork.data.requestFactory.creditCards;

import com.pelvonex.paymentsNetwork.data.mapper.creditCards.MapToAmountGrpc;
import com.pelvonex.paymentsNetwork.data.mapper.creditCards.MapToBrowserInfoGrpc;
import com.pelvonex.paymentsNetwork.data.mapper.creditCards.MapToPaymentMethodGrpc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditCardsRequestFactory_Factory implements Factory<CreditCardsRequestFactory> {
  /**
   * Each provider is resolved only when get() runs, not when the factory is built.
   */
  private Provider<MapToAmountGrpc> amountMapperProvider;

  private Provider<MapToPaymentMethodGrpc> paymentMethodMapperProvider;

  private Provider<MapToBrowserInfoGrpc> browserInfoMapperProvider;

  /**
   * Stores the providers without calling them, so building the factory never creates a mapper.
   */
  public CreditCardsRequestFactory_Factory(Provider<MapToAmountGrpc> amountMapperProvider,
      Provider<MapToPaymentMethodGrpc> paymentMethodMapperProvider,
      Provider<MapToBrowserInfoGrpc> browserInfoMapperProvider) {
    this.amountMapperProvider = amountMapperProvider;
    this.paymentMethodMapperProvider = paymentMethodMapperProvider;
    this.browserInfoMapperProvider = browserInfoMapperProvider;
  }

  @Override
  public CreditCardsRequestFactory get() {
    // The mappers are resolved in the constructor's argument order: amount, payment method, then
    // browser info. Every call to get() asks each provider again.
    return newInstance(amountMapperProvider.get(), paymentMethodMapperProvider.get(), browserInfoMapperProvider.get());
  }

  /**
   * Static counterpart to the constructor. It takes the same three providers in the same order.
   */
  public static CreditCardsRequestFactory_Factory create(
      Provider<MapToAmountGrpc> amountMapperProvider,
      Provider<MapToPaymentMethodGrpc> paymentMethodMapperProvider,
      Provider<MapToBrowserInfoGrpc> browserInfoMapperProvider) {
    return new CreditCardsRequestFactory_Factory(amountMapperProvider, paymentMethodMapperProvider, browserInfoMapperProvider);
  }

  /**
   * Builds the request factory from mappers the caller has already resolved.
   */
  public static CreditCardsRequestFactory newInstance(MapToAmountGrpc amountMapper,
      MapToPaymentMethodGrpc paymentMethodMapper, MapToBrowserInfoGrpc browserInfoMapper) {
    return new CreditCardsRequestFactory(amountMapper, paymentMethodMapper, browserInfoMapper);
  }
}
