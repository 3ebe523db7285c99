/*
 * Withdrawal details passed into the verification code screen, made Parcelable by @Parcelize so
 * they fit in a navigation Bundle.
 */
package com.pelvonex.withdrawals.ui.verificationCode

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerificationCodeValues(
    val bankAccountNumber: String?,
    val accountNumber: Long,
    val amountInputValue: String,
    val calculatedTotalAmount: String,
    val bankAccountId: String?
) : Parcelable
