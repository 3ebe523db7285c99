package com.pelvonex.social.ui.profile

import androidx.compose.runtime.Immutable
import com.pelvonex.social.ui.profile.investorprofile.SocialProfileEvent

/**
 * What an investor's profile content sends its events to; unlike my profile, it reads no state of
 * its own (the top bar carries the follow state).
 */
@Immutable
data class ProfileContentData(
    val onNewEvent: (SocialProfileEvent) -> Unit,
)
