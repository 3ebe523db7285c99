/*
 * No-argument callback that tells the investor profile view model to clear its effects each time
 * it runs.
 */
package com.pelvonex.social.ui.profile

import com.pelvonex.social.ui.profile.investorprofile.InvestorProfileViewModel

internal class InvestorProfileClearEffect(
    private val viewModel: InvestorProfileViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.clearEffects()
    }
}
