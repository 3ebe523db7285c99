/*
 * Implements the pending order details analytics contract by forwarding each user action to one
 * injected tracker facade. Simple taps are sent as deprecated events with fixed constants, while
 * the stop-loss, take-profit and expiration edits send a structured position-edit event built from
 * the instrument id. Orientation changes are logged as screen views and, in landscape, reuse the
 * full-screen chart path. The class holds no state of its own, so methods can be called in any
 * order.
 */
package com.pelvonex.xmobile2.ui.pendingdetails2.analytics

import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.ext.getInstrumentNameOf
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.cons.Screen
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope gives one shared instance per injection component; this is possible because the
 * only field is the tracker facade.
 */
@Singleton
class OrderDetailsAnalytics @Inject constructor(private val analyticsTrackerFacade: IAnalyticsTrackerFacade) : IOrderDetailsAnalytics {

    override fun showFullScreenChart() {
        analyticsTrackerFacade.trackScreen(Screen.FULL_SCREEN_CHART)
    }

    override fun openAddToGroup(analyticsParameters: Map<String, Any>) {
        analyticsTrackerFacade.trackDeprecatedEvent(
            event = DeprecatedEvent.OPEN_ADD_TO_GROUP,
            parameters = analyticsParameters
        )
    }

    /**
     * Portrait logs the pending details screen and also the pending-orders location; landscape
     * delegates to showFullScreenChart, so rotating to landscape is reported the same way as
     * opening the full-screen chart.
     */
    override fun onOrientationChanged(isPortrait: Boolean) {
        if (isPortrait) {
            analyticsTrackerFacade.trackScreen(Screen.PENDING_DETAILS)
            analyticsTrackerFacade.trackLocation(Location.PositionScreen.PendingOrders)
        } else {
            showFullScreenChart()
        }
    }

    override fun saveChanges() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.SAVE_CHANGES)
    }

    override fun clickInstrumentInfo() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.CLICK_INSTRUMENT_INFO)
    }

    override fun selectStopLossAction() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.SELECT_STOP_LOSS)
    }

    override fun editStopLoss(instrumentId: String, category: String, isAdd: Boolean) {
        // The asset class is derived from the instrument id alone; category is only passed when
        // converting it to the analytics string below.
        val analyticsAssetClass = AssetClass.fromInstrumentId(instrumentId)
        // Source is always PendingOrders, and isAdd picks the add or remove action, e.g. isAdd =
        // false sends StopLossRemove.
        analyticsTrackerFacade.trackEvent(
            Event.PositionEdit(
                instrument = Param.Instrument(getInstrumentNameOf()(instrumentId)),
                assetClass = Param.AssetClass(analyticsAssetClass.asAnalyticsString(category)),
                action = if (isAdd) Param.Action.StopLossAdd else Param.Action.StopLossRemove,
                source = Param.Source.PendingOrders
            )
        )
    }

    override fun selectTakeProfitAction() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.SELECT_TAKE_PROFIT)
    }

    /**
     * Mirrors editStopLoss with the take-profit actions, so changes to the event shape should be
     * made in all three edit methods.
     */
    override fun editTakeProfit(instrumentId: String, category: String, isAdd: Boolean) {
        val analyticsAssetClass = AssetClass.fromInstrumentId(instrumentId)
        analyticsTrackerFacade.trackEvent(
            Event.PositionEdit(
                instrument = Param.Instrument(getInstrumentNameOf()(instrumentId)),
                assetClass = Param.AssetClass(analyticsAssetClass.asAnalyticsString(category)),
                action = if (isAdd) Param.Action.TakeProfitAdd else Param.Action.TakeProfitRemove,
                source = Param.Source.PendingOrders
            )
        )
    }

    override fun deleteOrder() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.DELETE_ORDER)
    }

    override fun showDetails() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.SHOW_DETAILS)
    }

    /**
     * Same event layout as the stop-loss and take-profit edits, using the expiration date actions.
     */
    override fun editExpirationDate(instrumentId: String, category: String, isAdd: Boolean) {
        val analyticsAssetClass = AssetClass.fromInstrumentId(instrumentId)
        analyticsTrackerFacade.trackEvent(
            Event.PositionEdit(
                instrument = Param.Instrument(getInstrumentNameOf()(instrumentId)),
                assetClass = Param.AssetClass(analyticsAssetClass.asAnalyticsString(category)),
                action = if (isAdd) Param.Action.ExpirationDateAdd else Param.Action.ExpirationDateRemove,
                source = Param.Source.PendingOrders
            )
        )
    }
}
