/*
 * Binds eleven use case interfaces to their implementations under domain.usecase for the whole
 * application. Nine interfaces come from the paymentsNetwork package and two from featuresenabled.
 * Code that depends only on those two interfaces receives the implementations bound here. No
 * binding is scoped, so each implementation class decides its own lifetime.
 */
package com.pelvonex.paymentsNetwork.di

import com.pelvonex.featuresenabled.IRecurringPaymentsEnabledUseCase
import com.pelvonex.featuresenabled.IRecurringPaymentsUseCase
import com.pelvonex.paymentsNetwork.IGetPaymentsFeatureFlagsUseCase
import com.pelvonex.paymentsNetwork.IInternalTransfersUseCase
import com.pelvonex.paymentsNetwork.IManageCreditCardsUseCase
import com.pelvonex.paymentsNetwork.IManageRecurringPaymentUseCase
import com.pelvonex.paymentsNetwork.IPaymentMethodsUseCase
import com.pelvonex.paymentsNetwork.IProcessPaymentUseCase
import com.pelvonex.paymentsNetwork.IRecurringPaymentsMethodsUseCase
import com.pelvonex.paymentsNetwork.ITokenizeCardUseCase
import com.pelvonex.paymentsNetwork.IWithdrawalsUseCase
import com.pelvonex.paymentsNetwork.domain.usecase.featureFlag.GetPaymentsFeatureFlagsUseCase
import com.pelvonex.paymentsNetwork.domain.usecase.hasActiveRecurringPayments.RecurringPaymentsUseCase
import com.pelvonex.paymentsNetwork.domain.usecase.internalTransfers.InternalTransfersUseCase
import com.pelvonex.paymentsNetwork.domain.usecase.manageCreditCards.ManageCreditCardsUseCase
import com.pelvonex.paymentsNetwork.domain.usecase.manageRecurringPayment.ManageRecurringPaymentUseCase
import com.pelvonex.paymentsNetwork.domain.usecase.paymentMethods.PaymentMethodsUseCase
import com.pelvonex.paymentsNetwork.domain.usecase.processPayment.ProcessPaymentUseCase
import com.pelvonex.paymentsNetwork.domain.usecase.recurringPaymentsEnabled.RecurringPaymentsEnabledUseCase
import com.pelvonex.paymentsNetwork.domain.usecase.recurringPaymentsMethods.RecurringPaymentsMethodsUseCase
import com.pelvonex.paymentsNetwork.domain.usecase.tokenizeCard.TokenizeCardUseCase
import com.pelvonex.paymentsNetwork.domain.usecase.withdrawals.WithdrawalsUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Use case bindings installed in SingletonComponent: the payments module's own and the
 * recurring payments checks it serves to featuresenabled.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class UseCaseModuleBinds {
    /**
     * Abstract and bodiless: Dagger reads only the parameter and return types.
     */
    @Binds
    abstract fun bindGetPaymentsFeatureFlagsUseCase(impl: GetPaymentsFeatureFlagsUseCase): IGetPaymentsFeatureFlagsUseCase

    @Binds
    abstract fun bindInternalTransfersUseCase(impl: InternalTransfersUseCase): IInternalTransfersUseCase

    /**
     * ManageCreditCardsUseCase and TokenizeCardUseCase, bound below, are separate bindings from
     * separate packages.
     */
    @Binds
    abstract fun bindManageCreditCardsUseCase(impl: ManageCreditCardsUseCase): IManageCreditCardsUseCase

    @Binds
    abstract fun bindManageRecurringPaymentUseCase(impl: ManageRecurringPaymentUseCase): IManageRecurringPaymentUseCase

    @Binds
    abstract fun bindPaymentMethodsUseCase(impl: PaymentMethodsUseCase): IPaymentMethodsUseCase

    @Binds
    abstract fun bindProcessPaymentUseCase(impl: ProcessPaymentUseCase): IProcessPaymentUseCase

    /**
     * RecurringPaymentsMethodsUseCase has its own interface, distinct from
     * IManageRecurringPaymentUseCase above.
     */
    @Binds
    abstract fun bindRecurringPaymentsMethodsUseCase(impl: RecurringPaymentsMethodsUseCase): IRecurringPaymentsMethodsUseCase

    @Binds
    abstract fun bindTokenizeCardUseCase(impl: TokenizeCardUseCase): ITokenizeCardUseCase

    @Binds
    abstract fun bindWithdrawalsUseCase(impl: WithdrawalsUseCase): IWithdrawalsUseCase

    /**
     * The implementation sits in the hasActiveRecurringPayments package although its interface is
     * IRecurringPaymentsUseCase; the import, not the names, decides which class is bound.
     */
    @Binds
    abstract fun bindRecurringPaymentsUseCase(impl: RecurringPaymentsUseCase): IRecurringPaymentsUseCase

    /**
     * A separate binding from the one above; removing either leaves its featuresenabled interface
     * unbound.
     */
    @Binds
    abstract fun bindRecurringPaymentsEnabledUseCase(impl: RecurringPaymentsEnabledUseCase): IRecurringPaymentsEnabledUseCase
}
