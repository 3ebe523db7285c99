/*
 * No-argument callback that tells the portfolio view model to clear its effects each time it runs.
 */
package com.pelvonex.social.ui.profile

import com.pelvonex.social.ui.profile.portfolio.SocialPortfolioViewModel

internal class PortfolioClearEffect(
    private val viewModel: SocialPortfolioViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.clearEffects()
    }
}
