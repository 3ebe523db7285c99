package com.pelvonex.paymentsUi.components

import androidx.compose.runtime.Immutable

/**
 * Only VERIFIED, REQUIRES_AUTHORIZATION, UNDER_VERIFICATION and REJECTED get a badge in
 * CardStatusBadge.
 */
@Immutable
enum class CardStatus {
    /**
     * The card has been verified.
     */
    VERIFIED,
    /**
     * The card needs to be verified.
     */
    NEEDS_VERIFICATION,
    /**
     * The card requires authorization.
     */
    REQUIRES_AUTHORIZATION,
    /**
     * The card is currently under verification.
     */
    UNDER_VERIFICATION,
    /**
     * The card has been rejected.
     */
    REJECTED,
    /**
     * The card has expired.
     */
    EXPIRED,
    /**
     * The card has not been verified.
     */
    UNVERIFIED
}
