/*
 * Passes each SocialPortfolioEvent it receives unchanged to the portfolio view model's onNewEvent,
 * for use wherever a (SocialPortfolioEvent) -> Unit callback is expected.
 */
package com.pelvonex.social.ui.profile

import com.pelvonex.social.ui.profile.portfolio.SocialPortfolioEvent
import com.pelvonex.social.ui.profile.portfolio.SocialPortfolioViewModel

internal class PortfolioEventForwarder(
    private val viewModel: SocialPortfolioViewModel,
) : (SocialPortfolioEvent) -> Unit {

    override fun invoke(event: SocialPortfolioEvent) {
        viewModel.onNewEvent(event)
    }
}
