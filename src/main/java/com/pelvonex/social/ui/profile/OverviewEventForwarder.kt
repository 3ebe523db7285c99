/*
 * Passes each SocialOverviewEvent it receives unchanged to the overview view model's onNewEvent,
 * for use wherever such an event callback is expected.
 */
package com.pelvonex.social.ui.profile

import com.pelvonex.social.ui.profile.overview.SocialOverviewEvent
import com.pelvonex.social.ui.profile.overview.SocialOverviewViewModel

internal class OverviewEventForwarder(
    private val viewModel: SocialOverviewViewModel,
) : (SocialOverviewEvent) -> Unit {

    override fun invoke(event: SocialOverviewEvent) {
        viewModel.onNewEvent(event)
    }
}
