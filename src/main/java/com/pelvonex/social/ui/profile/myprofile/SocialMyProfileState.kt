/*
 * Immutable MVI screen state for the user's own social profile; the defaults describe a private,
 * error-free, not-loading profile with network, visibility toggle and edit button enabled.
 */
package com.pelvonex.social.ui.profile.myprofile

import com.pelvonex.architecture.rx.mvi.MviState
import com.pelvonex.social.ui.profile.topbar.TopBarState

data class SocialMyProfileState(
    val topBarState: TopBarState = TopBarState(),
    val isError: Boolean = false,
    val isLoading: Boolean = false,
    val isProfilePublic: Boolean = false,
    val isVisibilityToggleActive: Boolean = true,
    val isNetworkConnected: Boolean = true,
    val isEditButtonEnabled: Boolean = true,
) : MviState
