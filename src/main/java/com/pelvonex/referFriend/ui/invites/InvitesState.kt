/*
 * Lists the five exclusive screen states; only Content carries loaded Invites and only Error
 * carries the failure, so an exhaustive when covers them all.
 */
package com.pelvonex.referFriend.ui.invites

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.referFriend.domain.model.invites.Invites

sealed interface InvitesState : MviState {
    data object Empty : InvitesState
    data object Loading : InvitesState
    data object PromotionExpired : InvitesState
    data class Content(val invites: Invites) : InvitesState
    data class Error(val exception: Throwable) : InvitesState
}
