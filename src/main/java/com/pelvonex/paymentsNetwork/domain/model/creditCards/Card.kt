/*
 * Card record with prefix, suffix, expiry strings, holder, visibility flags and a Status.
 */
package com.pelvonex.paymentsNetwork.domain.model.creditCards

data class Card(
    val xtId: Long,
    val verified: Boolean,
    val prefix: String,
    val suffix: String,
    val isVisibleOnDeposits: Boolean,
    val isVisibleOnCreditCards: Boolean,
    val expirationMonth: String,
    val expirationYear: String,
    val cardholder: String,
    val status: Status
) {
    /**
     * An exhaustive when over Status must also cover NOT_SET, DELETED and UNRECOGNIZED.
     */
    enum class Status {
        NOT_SET,
        OK_VERIFIED,
        OK_UNVERIFIED,
        VERIFICATION_IN_PROGRESS,
        NEEDS_VERIFICATION,
        REJECTED,
        DELETED,
        UNRECOGNIZED,
    }
}
