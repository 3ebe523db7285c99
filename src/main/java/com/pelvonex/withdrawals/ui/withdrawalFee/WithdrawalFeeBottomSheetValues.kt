/*
 * Carries the four fee texts, all optional strings, that the sheet shows; Parcelize lets them
 * travel inside a bundle.
 */
package com.pelvonex.withdrawals.ui.withdrawalFee

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WithdrawalFeeBottomSheetValues(
    val feePercentage: String? = null,
    val feeAmount: String? = null,
    val minAmount: String? = null,
    val currency: String? = null
) : Parcelable
