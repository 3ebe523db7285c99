/*
 * Referral outcome of denied, allowed or unknown, with the companion left empty for extensions.
 */
package com.pelvonex.referFriend.domain.model

enum class ReferralStatus {
    DENIED,
    ALLOWED,
    UNKNOWN;

    companion object
}
