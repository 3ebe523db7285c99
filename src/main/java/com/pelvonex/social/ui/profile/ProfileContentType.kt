/*
 * Selects the profile content: the user's own profile or an investor profile, each with its data.
 */
package com.pelvonex.social.ui.profile

sealed class ProfileContentType {
    data class MyProfile(val myProfileContent: MyProfileContentData) : ProfileContentType()
    data class InvestorProfile(val investorProfileContent: ProfileContentData) : ProfileContentType()
}
