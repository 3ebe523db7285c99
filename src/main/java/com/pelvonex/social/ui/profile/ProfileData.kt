/*
 * Profile screen chrome: loader flag, top bar state, back navigation and the page-snap callback.
 */
package com.pelvonex.social.ui.profile

import com.pelvonex.social.ui.profile.topbar.TopBarState

data class ProfileData(
    val showLoader: Boolean,
    val topBarState: TopBarState,
    val goBack: () -> Unit,
    val onPageSnapped: (ProfilePage) -> Unit,
)
