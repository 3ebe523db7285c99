/*
 * Declares the analytics calls the leaderboard screens make: page opens, an unknown error,
 * instrument opens, and investor profile opens built either from a raw id or from a view state.
 */
package com.pelvonex.social.ui.leaderboard.analytics

import com.pelvonex.social.common.investor.InvestorViewState
import com.pelvonex.social.ui.leaderboard.LeaderboardPage
import com.pelvonex.social.ui.model.assetclass.AssetClass

interface ILeaderboardAnalytics {
    fun trackUnknownError()
    fun trackPageOpen(page: LeaderboardPage)
    fun trackInvestorProfileOpen(page: LeaderboardPage, investorId: Long, investorPosition: Int)
    fun trackInstrumentOpen(instrument: String, assetClass: AssetClass, instrumentOrder: Int)
    /**
     * Sends more detail than trackInvestorProfileOpen: risk score, twelve-month return and top
     * tickers are read from the view state.
     */
    fun trackInvestorProfileOpenFromView(
        page: LeaderboardPage,
        investorViewState: InvestorViewState,
        investorPosition: Int
    )
}
