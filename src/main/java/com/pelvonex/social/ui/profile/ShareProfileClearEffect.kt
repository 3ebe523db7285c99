/*
 * No-argument callback that tells the share profile view model to clear its effects each time it
 * runs.
 */
package com.pelvonex.social.ui.profile

import com.pelvonex.social.ui.profile.share.ShareProfileViewModel

internal class ShareProfileClearEffect(
    private val viewModel: ShareProfileViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.clearEffects()
    }
}
