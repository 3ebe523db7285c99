package com.pelvonex.social.ui.topinvestors.analytics

import com.pelvonex.social.common.investor.InvestorViewState

/**
 * Interface defining analytics tracking methods for the top investors screen.
 * Provides methods to track user interactions and screen views.
 */
interface ITopInvestorsAnalytics {

    /**
     * Tracks when the social features screen is opened.
     */
    fun trackSocialOpen()

    /**
     * Tracks when the social features introduction help screen is opened.
     */
    fun trackSocialIntroHelp()

    /**
     * Tracks when an investor profile is opened.
     *
     * @param investorViewState The investor that was opened
     */
    fun trackInvestorProfileOpen(investorViewState: InvestorViewState)
}
