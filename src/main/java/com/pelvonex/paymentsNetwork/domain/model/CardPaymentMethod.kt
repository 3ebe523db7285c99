package com.pelvonex.paymentsNetwork.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The card an Adyen payment is made with: a saved card by its id, or a new card by its encrypted
 * details. Fields a payment does not use stay empty, as on the wire.
 */
@Parcelize
data class CardPaymentMethod(
    val id: String = "",
    val holderName: String = "",
    val shopperName: String = "",
    val encryptedCardNumber: String = "",
    val encryptedExpiryMonth: String = "",
    val encryptedExpiryYear: String = ""
) : Parcelable
