/*
 * Dagger module aliasing six view mapper interfaces to their implementations, so screens depend
 * only on the interfaces. The mappers cover bank deposit, payment method, top-up, process payment,
 * and the card details errors and inputs.
 */
package com.pelvonex.payments.di

import com.pelvonex.payments.ui.addCard.cardDetails.viewMappers.errors.CardDetailsErrorsViewMapper
import com.pelvonex.payments.ui.addCard.cardDetails.viewMappers.errors.ICardDetailsErrorsViewMapper
import com.pelvonex.payments.ui.addCard.cardDetails.viewMappers.inputs.CardDetailsInputsViewMapper
import com.pelvonex.payments.ui.addCard.cardDetails.viewMappers.inputs.ICardDetailsInputsViewMapper
import com.pelvonex.payments.ui.bankDeposit.BankDepositViewMapper
import com.pelvonex.payments.ui.bankDeposit.IBankDepositViewMapper
import com.pelvonex.payments.ui.paymentMethod.IPaymentMethodViewMapper
import com.pelvonex.payments.ui.paymentMethod.PaymentMethodViewMapper
import com.pelvonex.payments.ui.processPayment.IProcessPaymentViewMapper
import com.pelvonex.payments.ui.processPayment.ProcessPaymentViewMapper
import com.pelvonex.payments.ui.topUp.ITopUpViewMapper
import com.pelvonex.payments.ui.topUp.TopUpViewMapper
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * View mapper bindings, installed in SingletonComponent.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class ViewMapperModuleBinds {
    @Binds
    abstract fun bindBankDepositViewMapper(impl: BankDepositViewMapper): IBankDepositViewMapper

    @Binds
    abstract fun bindPaymentMethodViewMapper(impl: PaymentMethodViewMapper): IPaymentMethodViewMapper

    /**
     * Scoping follows the implementation class; an unscoped class gives a new mapper per
     * injection.
     */
    @Binds
    abstract fun bindTopUpViewMapper(impl: TopUpViewMapper): ITopUpViewMapper

    @Binds
    abstract fun bindProcessPaymentViewMapper(impl: ProcessPaymentViewMapper): IProcessPaymentViewMapper

    /**
     * Card details errors and inputs are two distinct bindings, so either can be replaced on its
     * own.
     */
    @Binds
    abstract fun bindCardDetailsErrorsViewMapper(impl: CardDetailsErrorsViewMapper): ICardDetailsErrorsViewMapper

    @Binds
    abstract fun bindCardDetailsInputsViewMapper(impl: CardDetailsInputsViewMapper): ICardDetailsInputsViewMapper
}
