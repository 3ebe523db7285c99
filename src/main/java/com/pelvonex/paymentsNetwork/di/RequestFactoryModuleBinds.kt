/*
 * Binds the four request factories, for payments, feature flags, credit cards and recurring
 * payments, each interface to its one implementation for the whole application. None of these
 * bindings is scoped.
 */
package com.pelvonex.paymentsNetwork.di

import com.pelvonex.paymentsNetwork.data.requestFactory.creditCards.CreditCardsRequestFactory
import com.pelvonex.paymentsNetwork.data.requestFactory.creditCards.ICreditCardsRequestFactory
import com.pelvonex.paymentsNetwork.data.requestFactory.fetureFlag.FeatureFlagRequestFactory
import com.pelvonex.paymentsNetwork.data.requestFactory.fetureFlag.IFeatureFlagRequestFactory
import com.pelvonex.paymentsNetwork.data.requestFactory.payments.IPaymentsRequestFactory
import com.pelvonex.paymentsNetwork.data.requestFactory.payments.PaymentsRequestFactory
import com.pelvonex.paymentsNetwork.data.requestFactory.recurringPayments.IRecurringPaymentsRequestFactory
import com.pelvonex.paymentsNetwork.data.requestFactory.recurringPayments.RecurringPaymentsRequestFactory
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Request factory bindings installed in SingletonComponent.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class RequestFactoryModuleBinds {
    @Binds
    abstract fun bindPaymentsRequestFactory(impl: PaymentsRequestFactory): IPaymentsRequestFactory

    /**
     * The feature flag factory sits in the fetureFlag package, and the imports here must keep that
     * spelling.
     */
    @Binds
    abstract fun bindFeatureFlagRequestFactory(impl: FeatureFlagRequestFactory): IFeatureFlagRequestFactory

    /**
     * Supplies the requestFactory whose buildTokenizeCardRequest CreditCardsDataProvider calls
     * inside each tokenize call.
     */
    @Binds
    abstract fun bindCreditCardsRequestFactory(impl: CreditCardsRequestFactory): ICreditCardsRequestFactory

    @Binds
    abstract fun bindRecurringPaymentsRequestFactory(impl: RecurringPaymentsRequestFactory): IRecurringPaymentsRequestFactory
}
