/*
 * Analytics contract for the investor profile screen, adding follow-state tracking to the shared
 * profile contract.
 */
package com.pelvonex.social.ui.profile.investorprofile.analytics

import com.pelvonex.social.ui.profile.analytics.IProfileAnalytics

interface IInvestorProfileAnalytics : IProfileAnalytics {
    fun trackFollowEdit(isFollowed: Boolean)
}
