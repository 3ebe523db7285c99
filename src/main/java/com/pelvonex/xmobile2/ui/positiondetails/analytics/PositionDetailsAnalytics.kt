/*
 * Records position details analytics by translating each screen action into a call on the injected
 * analytics tracker facade. Most methods send one fixed deprecated event, some with a value or
 * parameter map. The stop loss, take profit and trailing stop edit methods instead build a
 * PositionEdit event from the instrument id, its asset class and an add or remove action, always
 * tagged with the open positions source. The class holds no mutable state, so nothing here
 * requires calls in a particular order.
 */
package com.pelvonex.xmobile2.ui.positiondetails.analytics

import javax.inject.Inject
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.ext.getInstrumentNameOf
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.cons.Screen
import javax.inject.Singleton

@Singleton
class PositionDetailsAnalytics @Inject constructor(analyticsTrackerFacade: IAnalyticsTrackerFacade) : IPositionDetailsAnalytics {
    /**
     * The constructor parameter is kept in a private val so every method reports through this one
     * facade.
     */
    private val tracker: IAnalyticsTrackerFacade = analyticsTrackerFacade

    override fun showFullScreenChart() {
        tracker.trackScreen(Screen.FULL_SCREEN_CHART)
    }

    /**
     * The caller supplies the parameter map that is sent with the OPEN_ADD_TO_GROUP event.
     */
    override fun openAddToGroup(analyticsParameters: Map<String, Any>) {
        tracker.trackDeprecatedEvent(DeprecatedEvent.OPEN_ADD_TO_GROUP, analyticsParameters)
    }

    /**
     * Portrait sends two calls, the position details screen and then the open positions location;
     * any other orientation reuses showFullScreenChart, so false reports only FULL_SCREEN_CHART.
     */
    override fun trackPositionScreen(isPortrait: Boolean) {
        if (isPortrait) {
            tracker.trackScreen(Screen.POSITION_DETAILS)
            tracker.trackLocation(Location.PositionScreen.OpenPositions)
        } else {
            showFullScreenChart()
        }
    }

    override fun trackSaveChanges() {
        tracker.trackDeprecatedEvent(DeprecatedEvent.SAVE_CHANGES)
    }

    override fun trackInstrumentInfoClick() {
        tracker.trackDeprecatedEvent(DeprecatedEvent.CLICK_INSTRUMENT_INFO)
    }

    override fun trackSelectStopLoss() {
        tracker.trackDeprecatedEvent(DeprecatedEvent.SELECT_STOP_LOSS)
    }

    /**
     * Derives the asset class and the instrument name from the same instrument id, formats the
     * asset class together with category, then sends one PositionEdit event; isAdd true gives
     * StopLossAdd, false gives StopLossRemove.
     */
    override fun trackStopLossEdit(instrumentId: String, category: String, isAdd: Boolean) {
        val ac = AssetClass.fromInstrumentId(instrumentId)
        tracker.trackEvent(
            Event.PositionEdit(
                Param.Instrument(getInstrumentNameOf().invoke(instrumentId)),
                Param.AssetClass(ac.asAnalyticsString(category)),
                if (isAdd) Param.Action.StopLossAdd else Param.Action.StopLossRemove,
                Param.Source.OpenPositions
            )
        )
    }

    override fun trackSelectTakeProfit() {
        tracker.trackDeprecatedEvent(DeprecatedEvent.SELECT_TAKE_PROFIT)
    }

    /**
     * Same shape as the stop loss edit, with TakeProfitAdd or TakeProfitRemove as the action.
     */
    override fun trackTakeProfitEdit(instrumentId: String, category: String, isAdd: Boolean) {
        val ac = AssetClass.fromInstrumentId(instrumentId)
        tracker.trackEvent(
            Event.PositionEdit(
                Param.Instrument(getInstrumentNameOf().invoke(instrumentId)),
                Param.AssetClass(ac.asAnalyticsString(category)),
                if (isAdd) Param.Action.TakeProfitAdd else Param.Action.TakeProfitRemove,
                Param.Source.OpenPositions
            )
        )
    }

    /**
     * The toggle value is sent as its string form, so true is reported as "true".
     */
    override fun trackApplySlAndTsToAll(check: Boolean) {
        tracker.trackDeprecatedEventValue(DeprecatedEvent.SELECT_APPLY_SL_AND_TS_TO_ALL_TRANSACTIONS, check.toString())
    }

    /**
     * Same shape as the stop loss edit, with TrailingStopAdd or TrailingStopRemove as the action.
     */
    override fun trackTrailingStopEdit(instrumentId: String, category: String, isAdd: Boolean) {
        val ac = AssetClass.fromInstrumentId(instrumentId)
        tracker.trackEvent(
            Event.PositionEdit(
                Param.Instrument(getInstrumentNameOf().invoke(instrumentId)),
                Param.AssetClass(ac.asAnalyticsString(category)),
                if (isAdd) Param.Action.TrailingStopAdd else Param.Action.TrailingStopRemove,
                Param.Source.OpenPositions
            )
        )
    }

    override fun trackSelectTrailingStop() {
        tracker.trackDeprecatedEvent(DeprecatedEvent.SELECT_TRAILING_STOP)
    }

    /**
     * Like the stop loss and trailing stop toggle, the checkbox value goes out as a string on its
     * own deprecated event.
     */
    override fun trackApplyTpToAll(check: Boolean) {
        tracker.trackDeprecatedEventValue(DeprecatedEvent.SELECT_APPLY_TP_TO_ALL_TRANSACTIONS, check.toString())
    }

    override fun trackClosePosition() {
        tracker.trackDeprecatedEvent(DeprecatedEvent.CLOSE_POSITION)
    }
}
