package com.pelvonex.paymentsNetwork.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * A card deposit as the top-up screen hands it to payment processing; processingFee is the fee
 * shown for the amount.
 */
@Parcelize
data class AdyenCardPaymentRequest(
    val amount: Amount,
    val processingFee: BigDecimal,
    val paymentMethod: CardPaymentMethod,
    val returnUrl: String,
    val cardProvider: AdyenCreditCard.AdyenCardProvider = AdyenCreditCard.AdyenCardProvider.UNKNOWN
) : Parcelable
