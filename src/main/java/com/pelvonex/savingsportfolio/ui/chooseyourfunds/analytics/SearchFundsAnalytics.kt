/*
 * Turns actions on the full ETF list into tracker facade calls and keeps no state. Like
 * ChooseYourFundsAnalytics, it pairs legacy DeprecatedEvent calls with structured events. Unlike
 * it, every FundsEdit goes through the private trackFundsEdit, so that event's location is set in
 * one place. The screen reported is SAVINGS_PORTFOLIO_FUNDS_ADD, while the location stays
 * Location.FundsSelect, the same as on the fund choice screen.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds.analytics

import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.cons.Screen
import com.pelvonex.savingsportfolio.ui.common.analytics.ISavingsPortfolioAnalyticsTrackerFacade
import com.pelvonex.savingsportfolio.ui.common.analytics.Location
import javax.inject.Inject

/**
 * Sends the full ETF list's events through the module's tracker facade, like the fund choice's.
 */
internal class SearchFundsAnalytics @Inject constructor(
    private val trackerFacade: ISavingsPortfolioAnalyticsTrackerFacade
) : ISearchFundsAnalytics {

    override fun trackScreenView() {
        trackerFacade.trackScreen(Screen.SAVINGS_PORTFOLIO_FUNDS_ADD)
        trackerFacade.trackLocation(Location.FundsSelect)
    }

    override fun trackBackClick() {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.GO_BACK)
    }

    override fun trackNextButtonClick() {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.NEXT_BUTTON)
    }

    override fun trackSearchFundScreenLinkClick() {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.EDIT_PORTFOLIO_CONTENT)
    }

    override fun trackAddFundClick(fundId: String) {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.ADD_NEW_ETF)
        trackFundsEdit(Param.Action.Add, fundId)
    }

    override fun trackRemoveFundClick(fundId: String) {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.REMOVE_INSTRUMENT)
        trackFundsEdit(Param.Action.Remove, fundId)
    }

    /**
     * The query typed when a fund was added, sent with the search event.
     */
    override fun trackSearchFundInputAndAddFundClick(query: String) {
        // Unlike trackAddFundClick, no FundsEdit goes out here, only the legacy event with the
        // query under the key query.
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.SEARCH, mapOf("query" to query))
    }

    override fun trackExpandFundClick(fundId: String, category: String) {
        trackerFacade.trackDeprecatedEvent(
            DeprecatedEvent.OPEN_INSTRUMENT_INFO,
            mapOf("instrument" to fundId, "category" to category),
        )
    }

    override fun trackMaxFundsExceeded() {
        // No legacy event is sent; the fixed value MaxExceeded takes the fund id's place in a
        // FundsEdit add.
        trackFundsEdit(Param.Action.Add, "MaxExceeded")
    }

    /**
     * Sends the same ErrorInfo as ChooseYourFundsAnalytics.trackError: the fixed value Unknown at
     * Location.FundsSelect.
     */
    override fun trackFundsLoadingFails() {
        trackerFacade.trackEvent(
            Event.ErrorInfo(
                value = Param.Value("Unknown"),
                location = Param.Location.from(Location.FundsSelect),
            )
        )
    }

    /**
     * Shared by add, remove and the over-limit case. The value is wrapped as given into
     * Param.Value, and the location is always FundsSelect.
     */
    private fun trackFundsEdit(action: Param.Action, value: String) {
        trackerFacade.trackEvent(
            event = Event.FundsEdit(
                action = action,
                value = Param.Value(value),
                location = Param.Location.from(Location.FundsSelect),
            )
        )
    }
}
