/*
 * Maps rebalance screen actions to calls on the savings portfolio analytics facade, one method per
 * action. Screen-view methods report both a screen and a matching location. Most actions emit a
 * single deprecated event. Instrument info and confirm also emit a newer structured event, and
 * instrument extend emits only that newer kind.
 */
package com.pelvonex.savingsportfolio.ui.rebalance.analytics

import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.ext.getInstrumentNameOf
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.cons.Screen
import com.pelvonex.savingsportfolio.ui.common.analytics.ISavingsPortfolioAnalyticsTrackerFacade
import com.pelvonex.savingsportfolio.ui.common.analytics.Location
import javax.inject.Inject

class RebalanceAnalytics @Inject constructor(
    private val analyticsTrackerFacade: ISavingsPortfolioAnalyticsTrackerFacade
) : IRebalanceAnalytics {

    /**
     * Reports the main rebalance screen together with its main location, so both views of the
     * screen are recorded for each call.
     */
    override fun trackScreen() {
        analyticsTrackerFacade.trackScreen(Screen.SAVINGS_PORTFOLIO_REBALANCE)
        analyticsTrackerFacade.trackLocation(Location.InvestmentPlanRebalance.Main)
    }

    override fun trackGoBack() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.GO_BACK)
    }

    override fun trackCancel() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.CANCEL)
    }

    /**
     * The fundId is used three ways: it gives the asset class, it gives the instrument name
     * through the function returned by getInstrumentNameOf, and it appears in the structured
     * event.
     */
    override fun trackInstrumentInfo(fundId: String, category: String) {
        val assetClass = AssetClass.fromInstrumentId(fundId)
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.INSTRUMENT_INFO)
        // The asset class is turned into a string using the category passed in from the UI, and
        // the location is fixed to "Rebalance".
        analyticsTrackerFacade.trackEvent(
            Event.InstrumentEdit(
                instrument = Param.Instrument(getInstrumentNameOf()(fundId)),
                assetClass = Param.AssetClass(assetClass.asAnalyticsString(category)),
                action = Param.Action.InstrumentInfo,
                location = Param.Location("Rebalance")
            )
        )
    }

    override fun trackOpenVolumeSheet() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_VOLUME_BOTTOM_SHEET)
    }

    /**
     * Sends only the structured event, with the funds allocation source and no deprecated
     * counterpart.
     */
    override fun trackInstrumentExtend() {
        analyticsTrackerFacade.trackEvent(Event.InstrumentExtend(Param.Source.FundsAllocation))
    }

    override fun trackEditPortfolio() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.EDIT_PORTFOLIO_CONTENT)
    }

    override fun trackAddFunds() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.ADD_FUNDS)
    }

    override fun trackConfirmScreen() {
        analyticsTrackerFacade.trackScreen(Screen.CONFIRM_REBALANCE)
        analyticsTrackerFacade.trackLocation(Location.InvestmentPlanRebalance.RebalanceConfirm)
    }

    override fun trackContinue() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.CONTINUE_REBALANCE)
    }

    override fun trackCancelRebalance() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.CANCEL_REBALANCE)
    }

    /**
     * The deprecated confirm event carries the portfolio id as a parameter, and the structured
     * plan-edit event that follows does not include it.
     */
    override fun trackConfirm(portfolioId: Int) {
        analyticsTrackerFacade.trackDeprecatedEvent(
            DeprecatedEvent.CONFIRM_REBALANCE,
            mapOf("portfolioId" to portfolioId)
        )
        analyticsTrackerFacade.trackEvent(
            Event.InvestmentPlanEdit(Param.Action.RebalanceConfirm, Param.Location(""))
        )
    }

    /**
     * Reports the screen shown when a rebalance cannot be done, together with its matching
     * location.
     */
    override fun trackNotPossible() {
        analyticsTrackerFacade.trackScreen(Screen.REBALANCE_NOT_POSSIBLE)
        analyticsTrackerFacade.trackLocation(Location.InvestmentPlanRebalance.RebalanceNotPossible)
    }
}
