/*
 * Declares one suspending call that loads the user's Invites model.
 */
package com.pelvonex.referFriend.domain.repository

import com.pelvonex.referFriend.domain.model.invites.Invites

interface IReferFriendInvitesRepository {
    suspend fun fetchInvites(): Invites
}
