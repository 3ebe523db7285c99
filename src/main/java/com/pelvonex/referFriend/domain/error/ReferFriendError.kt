/*
 * Four error kinds a refer-friend operation can report, carrying no data.
 */
package com.pelvonex.referFriend.domain.error

enum class ReferFriendError {
    CONDITIONS_NOT_ACCOMPLISHED_ERROR,
    FUNCTIONALITY_TEMPORARY_DISABLED_ERROR,
    UNAVAILABLE_FOR_BRANCH_ERROR,
    GENERAL_ERROR
}
