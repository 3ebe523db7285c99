/*
 * Maps each of nine data provider interfaces to its implementation for the whole application. No
 * binding carries a scope, so an instance's lifetime comes from the implementation class, and a
 * class with no scope is built anew for each injection. CreditCardsDataProvider, for one, has no
 * scope annotation. Each implementation must be constructible by Dagger, as
 * CreditCardsDataProvider is through its @Inject constructor.
 */
package com.pelvonex.paymentsNetwork.di

import com.pelvonex.paymentsNetwork.data.dataProvider.cardInfo.CardInfoDataProvider
import com.pelvonex.paymentsNetwork.data.dataProvider.cardInfo.ICardInfoDataProvider
import com.pelvonex.paymentsNetwork.data.dataProvider.creditCards.CreditCardsDataProvider
import com.pelvonex.paymentsNetwork.data.dataProvider.creditCards.ICreditCardsDataProvider
import com.pelvonex.paymentsNetwork.data.dataProvider.featureFlag.FeatureFlagDataProvider
import com.pelvonex.paymentsNetwork.data.dataProvider.featureFlag.IFeatureFlagDataProvider
import com.pelvonex.paymentsNetwork.data.dataProvider.internalTransfers.IInternalTransfersDataProvider
import com.pelvonex.paymentsNetwork.data.dataProvider.internalTransfers.InternalTransfersDataProvider
import com.pelvonex.paymentsNetwork.data.dataProvider.paymentMethods.IPaymentMethodsDataProvider
import com.pelvonex.paymentsNetwork.data.dataProvider.paymentMethods.PaymentMethodsDataProvider
import com.pelvonex.paymentsNetwork.data.dataProvider.processPayment.IProcessPaymentDataProvider
import com.pelvonex.paymentsNetwork.data.dataProvider.processPayment.ProcessPaymentDataProvider
import com.pelvonex.paymentsNetwork.data.dataProvider.recurringPayments.IRecurringPaymentsDataProvider
import com.pelvonex.paymentsNetwork.data.dataProvider.recurringPayments.RecurringPaymentsDataProvider
import com.pelvonex.paymentsNetwork.data.dataProvider.recurringPaymentsEnabled.IRecurringPaymentsEnabledDataProvider
import com.pelvonex.paymentsNetwork.data.dataProvider.recurringPaymentsEnabled.RecurringPaymentsEnabledDataProvider
import com.pelvonex.paymentsNetwork.data.dataProvider.withdrawals.IWithdrawalsDataProvider
import com.pelvonex.paymentsNetwork.data.dataProvider.withdrawals.WithdrawalsDataProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Data provider bindings installed in SingletonComponent.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class DataProviderModuleBinds {
    /**
     * Abstract with no body: Dagger reads only the parameter type to learn which class to build
     * for ICardInfoDataProvider.
     */
    @Binds
    abstract fun bindCardInfoDataProvider(impl: CardInfoDataProvider): ICardInfoDataProvider

    /**
     * Serves CreditCardsRepository. The implementation in turn needs ICreditCardsServiceProvider
     * and ICreditCardsRequestFactory, which are bound in NetworkModuleBinds and
     * RequestFactoryModuleBinds.
     */
    @Binds
    abstract fun bindCreditCardsDataProvider(impl: CreditCardsDataProvider): ICreditCardsDataProvider

    @Binds
    abstract fun bindFeatureFlagDataProvider(impl: FeatureFlagDataProvider): IFeatureFlagDataProvider

    /**
     * A second binding for the same interface in any installed module would fail the graph as a
     * duplicate.
     */
    @Binds
    abstract fun bindInternalTransfersDataProvider(impl: InternalTransfersDataProvider): IInternalTransfersDataProvider

    @Binds
    abstract fun bindPaymentMethodsDataProvider(impl: PaymentMethodsDataProvider): IPaymentMethodsDataProvider

    /**
     * The implementation must be a subtype of the return type, or Dagger rejects the module.
     */
    @Binds
    abstract fun bindProcessPaymentDataProvider(impl: ProcessPaymentDataProvider): IProcessPaymentDataProvider

    /**
     * RecurringPaymentsDataProvider and RecurringPaymentsEnabledDataProvider come from separate
     * packages and are separate keys, so the next binding does not duplicate this one.
     */
    @Binds
    abstract fun bindRecurringPaymentsDataProvider(impl: RecurringPaymentsDataProvider): IRecurringPaymentsDataProvider

    @Binds
    abstract fun bindRecurringPaymentsEnabledDataProvider(impl: RecurringPaymentsEnabledDataProvider): IRecurringPaymentsEnabledDataProvider

    /**
     * Adding a data provider takes a binding like these, or injecting its interface fails when the
     * graph is built.
     */
    @Binds
    abstract fun bindWithdrawalsDataProvider(impl: WithdrawalsDataProvider): IWithdrawalsDataProvider
}
