/*
 * A saved Adyen card that can be written to a Parcel, with two nested enums: one for its card
 * scheme and one for its status, which is kept beside the separate verified flag.
 */
package com.pelvonex.paymentsNetwork.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A saved Adyen card; expiryYear holds two digits.
 */
@Parcelize
data class AdyenCreditCard(
    val id: Long,
    val cardProvider: AdyenCardProvider,
    val expiryMonth: String,
    val expiryYear: String,
    val holderName: String,
    val prefix: String,
    val suffix: String,
    val xtID: Long,
    val verified: Boolean,
    val status: CardStatus
) : Parcelable {
    /**
     * UNKNOWN is the scheme AdyenCardPaymentRequest uses when none is given.
     */
    enum class AdyenCardProvider {
        AMEX,
        VISA,
        DINERS,
        JCB,
        MAESTRO,
        MASTERCARD,
        UNKNOWN
    }

    /**
     * The card's lifecycle status, read together with the verified flag above.
     */
    enum class CardStatus {
        STATUS_NOT_SET,
        STATUS_OK_VERIFIED,
        STATUS_OK_UNVERIFIED,
        STATUS_VERIFICATION_IN_PROGRESS,
        STATUS_NEEDS_VERIFICATION,
        STATUS_REJECTED,
        STATUS_DELETED,
        STATUS_REQUIRES_AUTHORIZATION,
        UNRECOGNIZED
    }
}
