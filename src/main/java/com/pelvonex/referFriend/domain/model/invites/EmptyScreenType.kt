/*
 * Five states for an empty invites screen, held in Invites.emptyScreenType.
 */
package com.pelvonex.referFriend.domain.model.invites

enum class EmptyScreenType {
    NO_INVITES_USED,
    NO_INVITES_COMPLETED,
    NO_USED_MAX_AMOUNT_INVITES,
    USED_MAX_AMOUNT_INVITES,
    PROMOTION_EXPIRED
}
