/*
 * Parcelable provider entry: provider, display name, BigDecimal fee and redirect URL string.
 */
package com.pelvonex.paymentsNetwork.domain.model

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentMethod(
    val provider: Provider,
    val providerName: String,
    val fee: BigDecimal,
    val redirectUrl: String
) : Parcelable
