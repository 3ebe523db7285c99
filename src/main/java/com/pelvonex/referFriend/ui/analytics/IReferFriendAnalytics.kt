/*
 * Analytics hooks for this feature: four error outcomes and one share event that takes the chosen
 * option.
 */
package com.pelvonex.referFriend.ui.analytics

import com.pelvonex.referFriend.ui.bottomSheets.share.ShareOptionType

interface IReferFriendAnalytics {
    fun trackUnavailable()
    fun trackNotAccomplished()
    fun trackAlreadyCollectedReward()
    fun trackShare(shareType: ShareOptionType)
    fun trackTechnicalDifficulties()
}
