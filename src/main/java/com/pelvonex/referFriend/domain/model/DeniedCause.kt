/*
 * Reasons a referral may be denied; the empty companion allows extension functions on
 * DeniedCause.Companion.
 */
package com.pelvonex.referFriend.domain.model

enum class DeniedCause {
    NONE,
    CONDITIONS_NOT_ACCOMPLISHED,
    FUNCTIONALITY_TEMPORARY_DISABLED,
    UNAVAILABLE_FOR_BRANCH,
    INVALID_LINK,
    LINK_EXHAUSTED,
    UNKNOWN;

    companion object
}
