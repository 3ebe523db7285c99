/*
 * Sealed marker for invites effects, so every implementation must live in this module and package.
 */
package com.pelvonex.referFriend.ui.invites

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface InvitesEffect : MviEffect
