package com.pelvonex.paymentsNetwork.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * The saved Adyen cards of the card deposit method; fee is in percent (0.0125 on the wire is 1.25).
 */
@Parcelize
data class AdyenCardPaymentMethod(
    val creditCards: List<AdyenCreditCard>,
    val fee: BigDecimal,
    val provider: Provider,
    val providerName: String
) : Parcelable
