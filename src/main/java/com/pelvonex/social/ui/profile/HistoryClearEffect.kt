/*
 * No-argument callback that tells the history view model to clear its effects each time it runs.
 */
package com.pelvonex.social.ui.profile

import com.pelvonex.social.ui.profile.history.SocialHistoryViewModel

internal class HistoryClearEffect(
    private val viewModel: SocialHistoryViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.clearEffects()
    }
}
