/*
 * Dagger module mapping three analytics interfaces to their implementations, so injecting an
 * interface yields the matching class.
 */
package com.pelvonex.payments.di

import com.pelvonex.payments.ui.addCard.cardDetails.analytics.CardDetailsAnalytics
import com.pelvonex.payments.ui.addCard.cardDetails.analytics.ICardDetailsAnalytics
import com.pelvonex.payments.ui.paymentMethod.analytics.IPaymentMethodAnalytics
import com.pelvonex.payments.ui.paymentMethod.analytics.PaymentMethodAnalytics
import com.pelvonex.payments.ui.topUp.analytics.ITopUpAnalytics
import com.pelvonex.payments.ui.topUp.analytics.TopUpAnalytics
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Screen analytics bindings, installed in SingletonComponent.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class AnalyticsModuleBinds {
    @Binds
    abstract fun bindCardDetailsAnalytics(impl: CardDetailsAnalytics): ICardDetailsAnalytics

    @Binds
    abstract fun bindTopUpAnalytics(impl: TopUpAnalytics): ITopUpAnalytics

    @Binds
    abstract fun bindPaymentMethodAnalytics(impl: PaymentMethodAnalytics): IPaymentMethodAnalytics
}
