/*
 * No-argument callback that tells the overview view model to clear its effects each time it runs.
 */
package com.pelvonex.social.ui.profile

import com.pelvonex.social.ui.profile.overview.SocialOverviewViewModel

internal class OverviewClearEffect(
    private val viewModel: SocialOverviewViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.clearEffects()
    }
}
