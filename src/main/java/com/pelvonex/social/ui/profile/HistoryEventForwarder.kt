/*
 * Passes each SocialHistoryEvent it receives unchanged to the history view model's onNewEvent, for
 * use wherever a (SocialHistoryEvent) -> Unit callback is expected.
 */
package com.pelvonex.social.ui.profile

import com.pelvonex.social.ui.profile.history.SocialHistoryEvent
import com.pelvonex.social.ui.profile.history.SocialHistoryViewModel

internal class HistoryEventForwarder(
    private val viewModel: SocialHistoryViewModel,
) : (SocialHistoryEvent) -> Unit {

    override fun invoke(event: SocialHistoryEvent) {
        viewModel.onNewEvent(event)
    }
}
