/*
 * No-argument callback that tells the my-profile view model to clear its effects each time it
 * runs.
 */
package com.pelvonex.social.ui.profile

import com.pelvonex.social.ui.profile.myprofile.MyProfileViewModel

internal class MyProfileClearEffect(
    private val viewModel: MyProfileViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.clearEffects()
    }
}
