/*
 * Binds eleven domain repository interfaces to their data-layer implementations for the whole
 * application. The implementations are grouped by package: creditCardsProto, paymentsProto,
 * recurringPaymentsProto and dataStore. Each interface sits in the domain package of the same
 * name. No binding is scoped, so an instance's lifetime belongs to its implementation class.
 */
package com.pelvonex.paymentsNetwork.di

import com.pelvonex.paymentsNetwork.data.repository.creditCardsProto.CreditCardsRepository
import com.pelvonex.paymentsNetwork.data.repository.dataStore.RecurringPaymentsEntryRepository
import com.pelvonex.paymentsNetwork.data.repository.paymentsProto.CardInfoRepository
import com.pelvonex.paymentsNetwork.data.repository.paymentsProto.FeatureFlagRepository
import com.pelvonex.paymentsNetwork.data.repository.paymentsProto.InternalTransfersRepository
import com.pelvonex.paymentsNetwork.data.repository.paymentsProto.PaymentMethodsRepository
import com.pelvonex.paymentsNetwork.data.repository.paymentsProto.ProcessPaymentRepository
import com.pelvonex.paymentsNetwork.data.repository.paymentsProto.RecurringPaymentMethodsRepository
import com.pelvonex.paymentsNetwork.data.repository.paymentsProto.RecurringPaymentsEnabledRepository
import com.pelvonex.paymentsNetwork.data.repository.paymentsProto.WithdrawalsRepository
import com.pelvonex.paymentsNetwork.data.repository.recurringPaymentsProto.RecurringPaymentsRepository
import com.pelvonex.paymentsNetwork.domain.repository.creditCardsProto.ICreditCardsRepository
import com.pelvonex.paymentsNetwork.domain.repository.dataStore.IRecurringPaymentsEntryRepository
import com.pelvonex.paymentsNetwork.domain.repository.paymentsProto.ICardInfoRepository
import com.pelvonex.paymentsNetwork.domain.repository.paymentsProto.IFeatureFlagRepository
import com.pelvonex.paymentsNetwork.domain.repository.paymentsProto.IInternalTransfersRepository
import com.pelvonex.paymentsNetwork.domain.repository.paymentsProto.IPaymentMethodsRepository
import com.pelvonex.paymentsNetwork.domain.repository.paymentsProto.IProcessPaymentRepository
import com.pelvonex.paymentsNetwork.domain.repository.paymentsProto.IRecurringPaymentMethodsRepository
import com.pelvonex.paymentsNetwork.domain.repository.paymentsProto.IRecurringPaymentsEnabledRepository
import com.pelvonex.paymentsNetwork.domain.repository.paymentsProto.IWithdrawalsRepository
import com.pelvonex.paymentsNetwork.domain.repository.recurringPaymentsProto.IRecurringPaymentsRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Repository bindings installed in SingletonComponent.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class RepositoryModuleBinds {
    @Binds
    abstract fun bindCardInfoRepository(impl: CardInfoRepository): ICardInfoRepository

    /**
     * Callers of ICreditCardsRepository reach CreditCardsDataProvider through this implementation,
     * which only delegates.
     */
    @Binds
    abstract fun bindCreditCardsRepository(impl: CreditCardsRepository): ICreditCardsRepository

    @Binds
    abstract fun bindFeatureFlagRepository(impl: FeatureFlagRepository): IFeatureFlagRepository

    @Binds
    abstract fun bindInternalTransfersRepository(impl: InternalTransfersRepository): IInternalTransfersRepository

    @Binds
    abstract fun bindPaymentMethodsRepository(impl: PaymentMethodsRepository): IPaymentMethodsRepository

    @Binds
    abstract fun bindProcessPaymentRepository(impl: ProcessPaymentRepository): IProcessPaymentRepository

    /**
     * RecurringPaymentMethodsRepository, from paymentsProto, is a different binding from
     * RecurringPaymentsRepository in recurringPaymentsProto further down.
     */
    @Binds
    abstract fun bindRecurringPaymentMethodsRepository(impl: RecurringPaymentMethodsRepository): IRecurringPaymentMethodsRepository

    /**
     * RecurringPaymentsEnabledRepository sits in paymentsProto, not in recurringPaymentsProto.
     */
    @Binds
    abstract fun bindRecurringPaymentsEnabledRepository(impl: RecurringPaymentsEnabledRepository): IRecurringPaymentsEnabledRepository

    /**
     * This is the only local-storage binding here. Every new RecurringPaymentsEntryRepository
     * wraps the same singleton DataStore, so all instances read and write one stored entry.
     */
    @Binds
    abstract fun bindRecurringPaymentsEntryRepository(impl: RecurringPaymentsEntryRepository): IRecurringPaymentsEntryRepository

    @Binds
    abstract fun bindRecurringPaymentsRepository(impl: RecurringPaymentsRepository): IRecurringPaymentsRepository

    @Binds
    abstract fun bindWithdrawalsRepository(impl: WithdrawalsRepository): IWithdrawalsRepository
}
