/*
 * Holds one composable lambda per InvitesScreen state, and each passes a no-op onEvent so the
 * screen renders with nothing behind it.
 */
package com.pelvonex.referFriend.ui.invites

import androidx.compose.runtime.Composable

/**
 * Preview content of [InvitesScreen] for each of its states.
 */
internal object ComposableSingletonsInvitesScreen {
    val emptyStatePreview: @Composable () -> Unit = {
        InvitesScreen(state = InvitesState.Empty, onEvent = {})
    }

    /**
     * Error wraps a bare Throwable that has no message or cause.
     */
    val errorStatePreview: @Composable () -> Unit = {
        InvitesScreen(state = InvitesState.Error(Throwable()), onEvent = {})
    }

    val loadingStatePreview: @Composable () -> Unit = {
        InvitesScreen(state = InvitesState.Loading, onEvent = {})
    }

    val promotionExpiredPreview: @Composable () -> Unit = {
        InvitesScreen(state = InvitesState.PromotionExpired, onEvent = {})
    }
}
