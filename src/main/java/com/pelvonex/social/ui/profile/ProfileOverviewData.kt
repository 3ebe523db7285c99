/*
 * Groups the overview tab's state, a nullable effect and the callbacks for events, sharing,
 * clearing the effect and going back into one value.
 */
package com.pelvonex.social.ui.profile

import com.pelvonex.social.ui.profile.overview.SocialOverviewEffect
import com.pelvonex.social.ui.profile.overview.SocialOverviewEvent
import com.pelvonex.social.ui.profile.overview.SocialOverviewState

data class ProfileOverviewData(
    val state: SocialOverviewState,
    val effect: SocialOverviewEffect?,
    val onNewEvent: (SocialOverviewEvent) -> Unit,
    val onShareProfileClick: () -> Unit,
    val clearEffect: () -> Unit,
    val goBack: () -> Unit
)
