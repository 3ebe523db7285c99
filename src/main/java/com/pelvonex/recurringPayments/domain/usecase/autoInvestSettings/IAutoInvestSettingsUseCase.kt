package com.pelvonex.recurringPayments.domain.usecase.autoInvestSettings

import com.pelvonex.paymentsNetwork.domain.model.RecurringPayment
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface IAutoInvestSettingsUseCase {
    suspend fun getSettingsById(id: Long): Single<RecurringPayment?>
    /**
     * Enable, disable and update return Completable: callers learn only success or error, never
     * the stored payment.
     */
    suspend fun enableAutoInvest(recurringPayment: RecurringPayment): Completable
    suspend fun disableAutoInvest(recurringPayment: RecurringPayment): Completable
    suspend fun updateAutoInvest(recurringPayment: RecurringPayment): Completable
}
