package com.pelvonex.referFriend.domain.model.invites

/**
 * Type of invites for showing in the UI
  */
enum class InviteType {
    /**
     * Every exhaustive when over InviteType breaks if an entry is added.
     */
    ACTIVE,
    PAST
}
