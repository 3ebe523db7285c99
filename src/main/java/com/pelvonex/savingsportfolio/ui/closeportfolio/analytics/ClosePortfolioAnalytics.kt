/*
 * Sends the close-portfolio screen's analytics through the injected savings-portfolio tracker
 * facade, turning each UI action into screen, location, typed-event or deprecated-event calls. The
 * class keeps no state of its own beyond the facade, so calls can come in any order. The
 * instrument-edit and close-confirm actions report one user action twice, as a deprecated event
 * followed by a typed event.
 */
package com.pelvonex.savingsportfolio.ui.closeportfolio.analytics

import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.ext.getInstrumentNameOf
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.cons.Screen
import com.pelvonex.savingsportfolio.ui.common.analytics.ISavingsPortfolioAnalyticsTrackerFacade
import com.pelvonex.savingsportfolio.ui.common.analytics.Location
import javax.inject.Inject

class ClosePortfolioAnalytics @Inject constructor(
    private val analyticsTrackerFacade: ISavingsPortfolioAnalyticsTrackerFacade
) : IClosePortfolioAnalytics {

    /**
     * Records the screen name first and then the InvestmentPlanClosing location, the same Location
     * value that trackClosePortfolioConfirm converts for its typed event.
     */
    override fun trackCloseScreen() {
        analyticsTrackerFacade.trackScreen(Screen.SAVINGS_PORTFOLIO_CLOSE)
        analyticsTrackerFacade.trackLocation(location = Location.InvestmentPlanClosing)
    }

    /**
     * The event carries fixed value and location strings, so every error reported from here looks
     * the same whatever caused it.
     */
    override fun trackError() {
        analyticsTrackerFacade.trackEvent(
            Event.ErrorInfo(
                value = Param.Value("Unknown"),
                location = Param.Location("InvestmentPlanSetup")
            )
        )
    }

    override fun trackInstrumentEdit(fundId: String, category: String) {
        // The asset class comes from the fund id alone, and the caller's category only changes how
        // that class is rendered by asAnalyticsString.
        val assetClass = AssetClass.fromInstrumentId(fundId)
        // The deprecated INSTRUMENT_INFO event goes out before the typed InstrumentEdit event, so
        // both channels see each edit.
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.INSTRUMENT_INFO)
        analyticsTrackerFacade.trackEvent(
            Event.InstrumentEdit(
                instrument = Param.Instrument(getInstrumentNameOf()(fundId)),
                assetClass = Param.AssetClass(assetClass.asAnalyticsString(category)),
                action = Param.Action.InstrumentInfo,
                location = Param.Location("Close")
            )
        )
    }

    override fun trackOpenVolumeBottomSheet() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_VOLUME_BOTTOM_SHEET)
    }

    override fun trackInstrumentExtend() {
        analyticsTrackerFacade.trackEvent(Event.InstrumentExtend(Param.Source.Close))
    }

    override fun trackCancelClosePortfolio() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.CANCEL_CLOSE_PORTFOLIO)
    }

    /**
     * Only the deprecated event carries portfolioId, in its parameter map, while the typed
     * InvestmentPlanClose event gets just the action and location.
     */
    override fun trackClosePortfolioConfirm(portfolioId: Int) {
        analyticsTrackerFacade.trackDeprecatedEvent(
            DeprecatedEvent.CLOSE_PORTFOLIO, mapOf(
                "portfolioId" to portfolioId,
            )
        )
        // Builds the event location from the same Location value that trackCloseScreen sends, so
        // the screen and its confirm event can be matched up.
        val closeLocation =
            Param.Location.from(location = Location.InvestmentPlanClosing)
        val actionPlanConfirm = Param.Action.ClosePlanConfirm
        analyticsTrackerFacade.trackEvent(
            Event.InvestmentPlanClose(
                actionPlanConfirm,
                closeLocation
            )
        )
    }
}
