/*
 * Parcelable details of one payment option: name, BigDecimal fee percentage, Method kind, bank
 * info and terms link.
 */
package com.pelvonex.paymentsNetwork.domain.model

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentInfo(
    val name: String,
    val feePercentage: BigDecimal,
    val method: Method,
    val bankInfo: BankInfo,
    val termsLink: String
) : Parcelable
