/*
 * Maps each user action on the fund choice screen to calls on
 * ISavingsPortfolioAnalyticsTrackerFacade and holds no state, so calls may come in any order. Most
 * actions send a single legacy DeprecatedEvent. Adding or removing a fund also sends a FundsEdit
 * event. The risk filter, the over-limit case and errors send only structured events. Every
 * structured event here carries Location.FundsSelect.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds.analytics

import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.savingsportfolio.ui.common.analytics.ISavingsPortfolioAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.cons.Screen
import com.pelvonex.savingsportfolio.ui.common.analytics.Location
import javax.inject.Inject

/**
 * Sends the fund choice screens' events through the module's tracker facade.
 */
internal class ChooseYourFundsAnalytics @Inject constructor(
    private val trackerFacade: ISavingsPortfolioAnalyticsTrackerFacade
) : IChooseYourFundsAnalytics {

    /**
     * The OK of the risk explanation sheet.
     */
    override fun trackRiskOkClick() {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.OK)
    }

    /**
     * The screen name and the location go out as two separate facade calls, screen first.
     */
    override fun trackScreenView() {
        trackerFacade.trackScreen(Screen.SAVINGS_PORTFOLIO_FUNDS)
        trackerFacade.trackLocation(Location.FundsSelect)
    }

    override fun trackBackClick() {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.GO_BACK)
    }

    override fun trackNextButtonClick() {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.NEXT_BUTTON)
    }

    override fun trackManagePortfolioClick() {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.EDIT_PORTFOLIO_CONTENT)
    }

    override fun trackFiltersClick() {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_FILTERS)
    }

    override fun trackFiltersResetClick() {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.SET_TO_DEFAULT)
    }

    /**
     * The fund's id is sent as the event's value.
     */
    override fun trackFundAdded(fundId: String) {
        // Sends the legacy ADD_NEW_ETF first and then a FundsEdit with Action.Add, so one addition
        // is counted in both event schemes.
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.ADD_NEW_ETF)
        trackerFacade.trackEvent(
            event = Event.FundsEdit(
                action = Param.Action.Add,
                value = Param.Value(fundId),
                location = Param.Location.from(Location.FundsSelect),
            )
        )
    }

    /**
     * Mirrors trackFundAdded: the legacy REMOVE_INSTRUMENT, then a FundsEdit with Action.Remove
     * and the fund id as value.
     */
    override fun trackFundRemoved(fundId: String) {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.REMOVE_INSTRUMENT)
        trackerFacade.trackEvent(
            event = Event.FundsEdit(
                action = Param.Action.Remove,
                value = Param.Value(fundId),
                location = Param.Location.from(Location.FundsSelect),
            )
        )
    }

    /**
     * Only the legacy event is sent, with the fund id and category in a map under the keys
     * instrument and category; no structured event follows.
     */
    override fun trackFundIconClick(fundId: String, category: String) {
        trackerFacade.trackDeprecatedEvent(
            DeprecatedEvent.OPEN_INSTRUMENT_INFO,
            mapOf("instrument" to fundId, "category" to category),
        )
    }

    override fun trackRiskBarIconClick() {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.LEARN_MORE)
    }

    /**
     * The range is sent as its two ends, e.g. "2-6".
     */
    override fun trackRiskBarValueChange(range: IntRange) {
        // The value carries a Risk prefix, so 2..6 becomes Risk2-6 and 3..3 becomes Risk3-3. An
        // empty range such as 5..4 still prints its two ends, as Risk5-4.
        trackerFacade.trackEvent(
            event = Event.FilterEdit(
                action = Param.Action.FilterSet,
                value = Param.Value("Risk${range.first}-${range.last}"),
                location = Param.Location.from(Location.FundsSelect),
            )
        )
    }

    override fun trackSeeFullEtfListClick() {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.BROWSE_SEE_ALL_CLICK)
    }

    /**
     * No legacy event is sent. The case is reported as a FundsEdit add whose value is the fixed
     * text MaxExceeded in place of a fund id.
     */
    override fun trackMaxInstrumentsExceeded() {
        trackerFacade.trackEvent(
            event = Event.FundsEdit(
                action = Param.Action.Add,
                value = Param.Value("MaxExceeded"),
                location = Param.Location.from(Location.FundsSelect),
            )
        )
    }

    /**
     * Every error is reported with the fixed value Unknown, so no detail of the failure reaches
     * the event.
     */
    override fun trackError() {
        trackerFacade.trackEvent(
            Event.ErrorInfo(
                value = Param.Value("Unknown"),
                location = Param.Location.from(Location.FundsSelect),
            )
        )
    }
}
