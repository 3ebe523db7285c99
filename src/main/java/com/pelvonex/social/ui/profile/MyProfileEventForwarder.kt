/*
 * Passes each SocialMyProfileEvent it receives unchanged to the my-profile view model's
 * onNewEvent, for use wherever such an event callback is expected.
 */
package com.pelvonex.social.ui.profile

import com.pelvonex.social.ui.profile.myprofile.MyProfileViewModel
import com.pelvonex.social.ui.profile.myprofile.SocialMyProfileEvent

internal class MyProfileEventForwarder(
    private val viewModel: MyProfileViewModel,
) : (SocialMyProfileEvent) -> Unit {

    override fun invoke(event: SocialMyProfileEvent) {
        viewModel.onNewEvent(event)
    }
}
