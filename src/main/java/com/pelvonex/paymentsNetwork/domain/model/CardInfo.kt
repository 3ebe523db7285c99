/*
 * Describes one payment card: its status, number prefix and suffix, expiry month and year as
 * strings, holder name, provider and verification flag.
 */
package com.pelvonex.paymentsNetwork.domain.model

import java.io.Serializable

data class CardInfo(
    val status: Status,
    val xtId: Long,
    val prefix: String,
    val suffix: String,
    val expirationMonth: String,
    val expirationYear: String,
    val cardholderName: String,
    val cardProvider: CardProvider,
    val isVerified: Boolean,

    ) : Serializable {
    /**
     * Enums are Java-serializable by default, so this and Status keep CardInfo serializable.
     */
    enum class CardProvider {
        UNKNOWN,
        VISA,
        MASTERCARD,
        MAESTRO,
        AMERICAN_EXPRESS,
        DINERS_CLUB,
        JCB,
        UNRECOGNIZED
    }

    /**
     * NOT_SET, UNRECOGNIZED and DELETED are distinct constants, so checks must name each one.
     */
    enum class Status {
        NOT_SET,
        OK,
        NEEDS_VERIFICATION,
        VERIFICATION_IN_PROGRESS,
        REJECTED,
        NO_COMPLETED_DEPOSIT,
        EXPIRED,
        UNRECOGNIZED,
        DELETED
    }
}
