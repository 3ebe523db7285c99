package com.pelvonex.recurringPayments.domain.usecase.autoInvestSettings

import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import com.pelvonex.paymentsNetwork.domain.model.RecurringPayment
import com.pelvonex.recurringPayments.ui.autoInvestSettings.AutoInvestSettingsValues
import com.pelvonex.recurringPayments.ui.investingMethod.InvestingMethodInitialValues
import io.reactivex.rxjava3.core.Completable

internal interface IAutoInvestSettingsUseCase {
    /**
     * Deletes the recurring payment with this id.
     */
    suspend fun deleteRecurringPayment(id: Long)
    /**
     * Enable, disable and update return Completable: callers learn only success or error, never
     * the stored payment.
     */
    suspend fun enableAutoInvest(recurringPayment: RecurringPayment): Completable
    suspend fun disableAutoInvest(recurringPayment: RecurringPayment): Completable
    suspend fun updateAutoInvest(recurringPayment: RecurringPayment): Completable

    /**
     * What the settings screen shows for the payment with this id of the entry's plan, by its
     * method; None when the plan has no such payment or its method is not set.
     */
    suspend fun getSettingsValues(
        recurringPaymentsEntry: RecurringPaymentsEntry,
        recurringPaymentId: Long,
    ): AutoInvestSettingsValues

    /**
     * What the investing-method screen offers for the entry: its payment methods, the free funds
     * and the account's currency.
     */
    suspend fun getInvestingMethodInitialValues(recurringPaymentsEntry: RecurringPaymentsEntry): InvestingMethodInitialValues
}
