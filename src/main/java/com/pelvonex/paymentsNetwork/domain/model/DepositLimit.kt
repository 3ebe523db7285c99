/*
 * Combines a card verification type and an active flag with card and global deposit limit details,
 * either of which may be null.
 */
package com.pelvonex.paymentsNetwork.domain.model

data class DepositLimit(
    val cardVerificationType: CardVerificationType,
    val cardLimitInfo: CardLimitInfo?,
    val isLimitActive: Boolean,
    val depositLimitInfo: DepositLimitInfo?
) {
    enum class CardVerificationType {
        NOT_SET,
        NONE,
        CONDITIONAL,
        FULL,
        UNRECOGNIZED
    }
}
