/*
 * Reports user actions on the top-up savings portfolio screen to an injected analytics tracker
 * facade. Each method forwards one or two calls to that facade. Most send a single legacy
 * DeprecatedEvent constant or a typed Event built from Param values. trackDepositMoney,
 * trackInstrumentInfo and trackExecuteOrders send both kinds, legacy first. The class keeps no
 * state of its own apart from the companion location shared by the two FundsEdit events.
 */
package com.pelvonex.savingsportfolio.ui.topupportfolio.topupsavingsportfolio.analytics

import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.ext.getInstrumentNameOf
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.cons.Screen
import com.pelvonex.savingsportfolio.ui.common.analytics.ISavingsPortfolioAnalyticsTrackerFacade
import com.pelvonex.savingsportfolio.ui.common.analytics.Location
import javax.inject.Inject

class TopUpSavingsPortfolioAnalytics @Inject constructor(private val trackerFacade: ISavingsPortfolioAnalyticsTrackerFacade) :
    ITopUpSavingsPortfolioAnalytics {

    /**
     * Logs the screen first and then the top-up flow location, both on the facade.
     */
    override fun trackAddFundsScreen() {
        trackerFacade.trackScreen(Screen.SAVINGS_PORTFOLIO_FUNDS_ADD)
        trackerFacade.trackLocation(Location.TopUp.Flow)
    }

    override fun trackGoBack() {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.GO_BACK)
    }

    override fun trackUnknownError() {
        // The three ErrorInfo methods differ only in the value string and share the
        // "InvestmentPlanSetup" location.
        trackerFacade.trackEvent(Event.ErrorInfo(Param.Value("Unknown"), Param.Location("InvestmentPlanSetup")))
    }

    override fun trackRefresh() {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.REFRESH)
    }

    override fun trackDoItLater() {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.DO_IT_LATER)
    }

    override fun trackOpenVolumeBottomSheet() {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_VOLUME_BOTTOM_SHEET)
    }

    override fun trackInstrumentExtend() {
        trackerFacade.trackEvent(Event.InstrumentExtend(Param.Source.TopUp))
    }

    override fun trackInputField() {
        trackerFacade.trackDeprecatedEvent(
            DeprecatedEvent.INPUT_FIELD
        )
    }

    override fun trackFundsTooLow() {
        trackerFacade.trackEvent(Event.ErrorInfo(Param.Value("FundsTooLow"), Param.Location("InvestmentPlanSetup")))
    }

    /**
     * Pairs the legacy event with a FundsEdit event that has an empty Param.Value and the shared
     * top-up location.
     */
    override fun trackDepositMoney() {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.DEPOSIT_MONEY)
        trackerFacade.trackEvent(
            Event.FundsEdit(
                Param.Action.DepositMoney,
                Param.Value(""),
                topUpLocation
            )
        )
    }

    /**
     * The asset class comes from the fund id, and the caller's category is passed into its
     * analytics string. getInstrumentNameOf() returns a function, which is then applied to fundId
     * to get the instrument name. The location here is the literal "TopUp", not the companion
     * value.
     */
    override fun trackInstrumentInfo(fundId: String, category: String) {
        val ac = AssetClass.fromFundId(fundId)
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.INSTRUMENT_INFO)
        trackerFacade.trackEvent(
            Event.InstrumentEdit(
                instrument = Param.Instrument(getInstrumentNameOf()(fundId)),
                assetClass = Param.AssetClass(ac.asAnalyticsString(category)),
                Param.Action.InstrumentInfo,
                location = Param.Location("TopUp")
            )
        )
    }

    override fun trackConfirm() {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.CONFIRM)
    }

    override fun trackFreeFundsTooLow() {
        trackerFacade.trackEvent(Event.ErrorInfo(Param.Value("FreeFundsTooLow"), Param.Location("InvestmentPlanSetup")))
    }

    /**
     * portfolioId goes only into the legacy event, as the map entry "portfolioId". The typed
     * FundsEdit event does not carry it.
     */
    override fun trackExecuteOrders(portfolioId: Int) {
        trackerFacade.trackDeprecatedEvent(
            DeprecatedEvent.EXECUTE_ORDERS,
            mapOf("portfolioId" to portfolioId),
        )
        trackerFacade.trackEvent(
            Event.FundsEdit(
                Param.Action.ExecuteOrders,
                Param.Value(""),
                topUpLocation
            )
        )
    }

    override fun trackKid() {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.KID)
    }

    companion object {
        /**
         * Shared by the FundsEdit events sent from trackDepositMoney and trackExecuteOrders.
         */
        private val topUpLocation =
            Param.Location("TopUpInvestmentPlan")
    }
}
