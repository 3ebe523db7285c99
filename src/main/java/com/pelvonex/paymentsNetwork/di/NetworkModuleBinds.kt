/*
 * Binds four gRPC service configs and four service providers for the whole application: payments,
 * feature flag, credit cards and recurring payments. Each config is bound to GrpcServiceConfig
 * parameterized by its service's coroutine stub, so the stub type keeps the four apart as separate
 * keys. Each provider is bound to its own interface. None of the bindings is scoped, so any reuse
 * comes from the implementation classes.
 */
package com.pelvonex.paymentsNetwork.di

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.paymentsNetwork.data.service.creditCards.CreditCardsServiceConfig
import com.pelvonex.paymentsNetwork.data.service.creditCards.CreditCardsServiceProvider
import com.pelvonex.paymentsNetwork.data.service.creditCards.ICreditCardsServiceProvider
import com.pelvonex.paymentsNetwork.data.service.featureFlag.FeatureFlagServiceConfig
import com.pelvonex.paymentsNetwork.data.service.featureFlag.FeatureFlagServiceProvider
import com.pelvonex.paymentsNetwork.data.service.featureFlag.IFeatureFlagServiceProvider
import com.pelvonex.paymentsNetwork.data.service.payments.IPaymentsServiceProvider
import com.pelvonex.paymentsNetwork.data.service.payments.PaymentsServiceConfig
import com.pelvonex.paymentsNetwork.data.service.payments.PaymentsServiceProvider
import com.pelvonex.paymentsNetwork.data.service.recurringPayments.IRecurringPaymentsServiceProvider
import com.pelvonex.paymentsNetwork.data.service.recurringPayments.RecurringPaymentsServiceConfig
import com.pelvonex.paymentsNetwork.data.service.recurringPayments.RecurringPaymentsServiceProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import pl.pelvonex.ipax.pub.grpc.creditcards.v1.CreditCardsPubServiceGrpcKt.CreditCardsPubServiceCoroutineStub
import pl.pelvonex.ipax.pub.grpc.payments.v1.FeatureFlagPubServiceGrpcKt.FeatureFlagPubServiceCoroutineStub
import pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubServiceGrpcKt.PaymentsPubServiceCoroutineStub
import pl.pelvonex.ipax.pub.grpc.rp.v1.RecurringPaymentPubServiceGrpcKt.RecurringPaymentPubServiceCoroutineStub

/**
 * gRPC service configs and providers installed in SingletonComponent.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class NetworkModuleBinds {
    /**
     * Without the type argument, all four configs would share one key and clash as duplicates.
     */
    @Binds
    abstract fun bindPaymentsServiceConfig(config: PaymentsServiceConfig): GrpcServiceConfig<PaymentsPubServiceCoroutineStub>

    @Binds
    abstract fun bindFeatureFlagServiceConfig(config: FeatureFlagServiceConfig): GrpcServiceConfig<FeatureFlagPubServiceCoroutineStub>

    /**
     * The credit cards stub comes from the pub creditcards package, while the mappers build
     * BrowserInfo and PaymentMethod messages from the creditcards package without pub.
     */
    @Binds
    abstract fun bindCreditCardsServiceConfig(config: CreditCardsServiceConfig): GrpcServiceConfig<CreditCardsPubServiceCoroutineStub>

    /**
     * The recurring payments stub is the singular RecurringPaymentPubService, from the rp package.
     */
    @Binds
    abstract fun bindRecurringPaymentsServiceConfig(config: RecurringPaymentsServiceConfig): GrpcServiceConfig<RecurringPaymentPubServiceCoroutineStub>

    @Binds
    abstract fun bindPaymentsServiceProvider(provider: PaymentsServiceProvider): IPaymentsServiceProvider

    @Binds
    abstract fun bindFeatureFlagServiceProvider(provider: FeatureFlagServiceProvider): IFeatureFlagServiceProvider

    /**
     * Supplies the serviceProvider on which CreditCardsDataProvider runs its tokenizeCard call.
     */
    @Binds
    abstract fun bindCreditCardsServiceProvider(provider: CreditCardsServiceProvider): ICreditCardsServiceProvider

    @Binds
    abstract fun bindRecurringPaymentsServiceProvider(provider: RecurringPaymentsServiceProvider): IRecurringPaymentsServiceProvider
}
