/*
 * Parcelable choice among debit card, bank transfer and my-account payment flows, each able to
 * carry a recurring payment id.
 */
package com.pelvonex.recurringPayments.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface RecurringPaymentsFlow : Parcelable {

    /**
     * Every variant defaults this to null, so a flow can be built without an id.
     */
    val recurringPaymentId: Long?

    @Parcelize
    data class DebitCard(
        override val recurringPaymentId: Long? = null,
        val cardId: Long = -1,
        val fromSelectCard: Boolean = false
    ) : RecurringPaymentsFlow

    @Parcelize
    data class BankTransfer(override val recurringPaymentId: Long? = null) : RecurringPaymentsFlow

    @Parcelize
    data class MyAccount(override val recurringPaymentId: Long? = null) : RecurringPaymentsFlow
}
