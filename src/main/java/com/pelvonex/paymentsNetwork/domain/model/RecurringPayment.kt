/*
 * Holds one recurring payment's settings as a Parcelable whose implementation @Parcelize
 * generates, so it can be passed in a Bundle or Intent.
 */
package com.pelvonex.paymentsNetwork.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecurringPayment(
    val name: String,
    val isActive: Boolean,
    val method: Method,
    val accountNumber: Long,
    val id: Long,
    val amount: Long,
    val cardId: Long,
    val startDate: Long,
    val lastAttemptDate: Long,
    val period: Period?
) : Parcelable
