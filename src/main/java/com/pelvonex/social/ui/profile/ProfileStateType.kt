/*
 * Wraps one of two profile state types in a sealed hierarchy, so an exhaustive when over it must
 * handle both cases.
 */
package com.pelvonex.social.ui.profile

import com.pelvonex.social.ui.profile.investorprofile.SocialProfileState
import com.pelvonex.social.ui.profile.myprofile.SocialMyProfileState

sealed class ProfileStateType() {
    data class MyProfileState(val myProfileState: SocialMyProfileState) : ProfileStateType()
    data class InvestorProfileState(val investorProfileState: SocialProfileState) : ProfileStateType()
}
