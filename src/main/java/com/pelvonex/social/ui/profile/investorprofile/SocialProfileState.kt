/*
 * Whole-screen state; loading, error and private cases replace it wholesale, while follow updates
 * copy it and change only the top bar.
 */
package com.pelvonex.social.ui.profile.investorprofile

import com.pelvonex.architecture.rx.mvi.MviState
import com.pelvonex.social.ui.profile.topbar.TopBarState

data class SocialProfileState(
    val topBarState: TopBarState = TopBarState(),
    val isError: Boolean = false,
    val isLoading: Boolean = false,
    val isMyProfile: Boolean = false,
    val isProfilePrivate: Boolean = false,
) : MviState
