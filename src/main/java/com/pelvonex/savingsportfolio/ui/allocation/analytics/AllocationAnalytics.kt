/*
 * Turns allocation-screen interactions into calls on the savings-portfolio analytics facade. Most
 * methods send a DeprecatedEvent, a typed Event, or both for the same action. The change-related
 * methods pick their location through createChangeLocation from the isSelectAllocation flag. Help,
 * learn-more and fund-info events share the fixed FundsAllocation location. The class keeps no
 * state of its own beyond that constant, so calls can come in any order.
 */
package com.pelvonex.savingsportfolio.ui.allocation.analytics

import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.ext.getInstrumentNameOf
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.cons.Screen
import com.pelvonex.savingsportfolio.ui.common.analytics.ISavingsPortfolioAnalyticsTrackerFacade
import com.pelvonex.savingsportfolio.ui.common.analytics.Location
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
internal class AllocationAnalytics @Inject constructor(
    private val analyticsTrackerFacade: ISavingsPortfolioAnalyticsTrackerFacade
) : IAllocationAnalytics {

    /**
     * Sends ALLOC_MINUS with the raw fundId and an InvestmentPlanEdit AllocChange event.
     * getInstrumentNameOf() returns a function, which is applied to fundId to get the instrument
     * name.
     */
    override fun trackAllocationDecrease(fundId: String, isSelectAllocation: Boolean) {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.ALLOC_MINUS, mapOf("fundId" to fundId))
        analyticsTrackerFacade.trackEvent(
            Event.InvestmentPlanEdit(
                action = Param.Action.AllocChange,
                location = createChangeLocation(isSelectAllocation),
                instrument = Param.Instrument(getInstrumentNameOf()(fundId))
            )
        )
    }

    /**
     * Only the deprecated event is sent here; no typed event follows.
     */
    override fun trackManualAllocation() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.ALLOC_MANUAL)
    }

    /**
     * The typed event carries the "CapitalRisk" value at the shared FundsAllocation location.
     */
    override fun trackLearnMore() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.LEARN_MORE)
        analyticsTrackerFacade.trackEvent(
            event = Event.MoreOpen(Param.Value("CapitalRisk"), allocationLocation)
        )
    }

    /**
     * Sends only a typed event, at the fixed InvestmentPlanSetup location rather than
     * allocationLocation.
     */
    override fun trackBadAllocationError() {
        analyticsTrackerFacade.trackEvent(
            Event.ErrorInfo(
                Param.Value("BadAllocation"),
                location = Param.Location("InvestmentPlanSetup")
            )
        )
    }

    /**
     * The portfolioId goes into the params map as an Int, not converted to text.
     */
    override fun trackSave(portfolioId: Int) {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.SAVE, mapOf("portfolioId" to portfolioId))
    }

    override fun trackCashReserveHelp() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.CASH_RESERVE_HELP)
        analyticsTrackerFacade.trackEvent(
            Event.HelpOpen(Param.Value("CashReserve"), location = allocationLocation)
        )
    }

    /**
     * Uses the same ErrorInfo event and InvestmentPlanSetup location as trackBadAllocationError;
     * only the value "Unknown" tells the two apart.
     */
    override fun trackCloseClicked() {
        analyticsTrackerFacade.trackEvent(
            Event.ErrorInfo(Param.Value("Unknown"), Param.Location("InvestmentPlanSetup"))
        )
    }

    /**
     * The asset class is resolved from the fundId, and the category passed in only changes its
     * analytics string.
     */
    override fun trackFundSelected(fundId: String, category: String) {
        val assetClass = AssetClass.getAssetClass(fundId)

        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.INSTRUMENT_INFO)
        analyticsTrackerFacade.trackEvent(
            Event.InstrumentEdit(
                instrument = Param.Instrument(getInstrumentNameOf()(fundId)),
                assetClass = Param.AssetClass(assetClass.asAnalyticsString(category)),
                action = Param.Action.InstrumentInfo,
                location = allocationLocation
            )
        )
    }

    /**
     * Sends the same typed event as trackAllocationIncrease and trackAllocationDecrease, but with
     * no deprecated event.
     */
    override fun trackAllocationChange(fundId: String, isSelectAllocation: Boolean) {
        analyticsTrackerFacade.trackEvent(
            Event.InvestmentPlanEdit(
                action = Param.Action.AllocChange,
                location = createChangeLocation(isSelectAllocation),
                instrument = Param.Instrument(getInstrumentNameOf()(fundId))
            )
        )
    }

    override fun trackRemoveInstrument() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.REMOVE_INSTRUMENT)
    }

    override fun trackScreenViewed() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.GO_BACK)
    }

    override fun trackRecommendedEmpty() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.RECOMMENDED_EMPTY)
    }

    /**
     * The auto-allocation event has no instrument, because it covers all funds rather than one
     * fund id.
     */
    override fun trackAutoAllocate(isSelectAllocation: Boolean) {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.AUTO_ALLOC)
        analyticsTrackerFacade.trackEvent(
            Event.InvestmentPlanEdit(
                action = Param.Action.AutoAlloc,
                location = createChangeLocation(isSelectAllocation)
            )
        )
    }

    /**
     * Records the location first, select or change allocation depending on the flag, then the same
     * screen constant in both cases.
     */
    override fun trackAllocationScreen(isSelectAllocation: Boolean) {
        if (isSelectAllocation) {
            analyticsTrackerFacade.trackLocation(Location.FundsAllocation.SelectAllocation)
        } else {
            analyticsTrackerFacade.trackLocation(Location.FundsAllocation.ChangeAllocation)
        }

        analyticsTrackerFacade.trackScreen(Screen.SAVINGS_PORTFOLIO_ALLOCATION)
    }

    override fun trackCreatePortfolio() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.CREATE_SAVINGS_PORTFOLIO)
    }

    override fun trackAddEtf() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.ADD_NEW_ETF)
    }

    /**
     * Mirrors trackAllocationDecrease but sends ALLOC_PLUS; the typed event is identical.
     */
    override fun trackAllocationIncrease(fundId: String, isSelectAllocation: Boolean) {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.ALLOC_PLUS, mapOf("fundId" to fundId))
        analyticsTrackerFacade.trackEvent(
            Event.InvestmentPlanEdit(
                action = Param.Action.AllocChange,
                location = createChangeLocation(isSelectAllocation),
                instrument = Param.Instrument(getInstrumentNameOf()(fundId))
            )
        )
    }

    /**
     * Maps true to "InvestmentPlanSetupComplete" and false to "PlanSettings".
     */
    private fun createChangeLocation(isSelectAllocation: Boolean): Param.Location {
        return Param.Location(
            value = if (isSelectAllocation) "InvestmentPlanSetupComplete" else "PlanSettings"
        )
    }

    companion object {
        /**
         * Shared by learn-more, cash-reserve help and fund-info events, so they all report the
         * same location.
         */
        private val allocationLocation = Param.Location("FundsAllocation")
    }
}
