/*
 * Analytics contract for the own-profile screen, adding profile-edit and public-visibility events
 * to the shared profile tracking methods.
 */
package com.pelvonex.social.ui.profile.myprofile.analytics

import com.pelvonex.social.ui.profile.analytics.IProfileAnalytics

interface IMyProfileAnalytics : IProfileAnalytics {

    fun trackProfileChange()

    fun trackPublicProfileChange(setPublic: Boolean)
}
