/*
 * Pairs the my-profile state with the callback that receives its events, so composables get both
 * as one Compose-immutable value.
 */
package com.pelvonex.social.ui.profile

import androidx.compose.runtime.Immutable
import com.pelvonex.social.ui.profile.myprofile.SocialMyProfileEvent
import com.pelvonex.social.ui.profile.myprofile.SocialMyProfileState

@Immutable
data class MyProfileContentData(
    val state: SocialMyProfileState,
    val onNewEvent: (SocialMyProfileEvent) -> Unit,
)
