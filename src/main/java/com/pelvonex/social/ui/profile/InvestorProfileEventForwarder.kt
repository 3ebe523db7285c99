/*
 * Passes each SocialProfileEvent it receives unchanged to the investor profile view model's
 * onNewEvent, for use wherever a (SocialProfileEvent) -> Unit callback is expected.
 */
package com.pelvonex.social.ui.profile

import com.pelvonex.social.ui.profile.investorprofile.InvestorProfileViewModel
import com.pelvonex.social.ui.profile.investorprofile.SocialProfileEvent

internal class InvestorProfileEventForwarder(
    private val viewModel: InvestorProfileViewModel,
) : (SocialProfileEvent) -> Unit {

    override fun invoke(event: SocialProfileEvent) {
        viewModel.onNewEvent(event)
    }
}
