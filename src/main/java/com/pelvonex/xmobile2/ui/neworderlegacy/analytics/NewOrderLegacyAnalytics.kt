/*
 * Turns user actions on the legacy new-order screen into analytics calls on one tracker facade,
 * and also serves the pending-order and open-position callbacks. Most methods forward one fixed
 * deprecated event. The order-form edits send a typed TicketEdit event built by
 * trackInstrumentEdit and then a deprecated event. Before reporting, instrument ids are resolved
 * to names through getInstrumentNameOf and to asset classes through AssetClass.fromInstrumentId.
 * The class keeps no state beyond the facade, so its methods can be called in any order.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.analytics

import com.pelvonex.calculator.domain.amountinvestment.AmountInvestmentStatus
import com.pelvonex.calculator.domain.model.Execution
import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.ext.getInstrumentNameOf
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.cons.Screen
import com.pelvonex.neworder.common.analytics.INewOrderLegacyAnalytics
import java.util.Locale
import javax.inject.Inject

class NewOrderLegacyAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade
) : INewOrderLegacyAnalytics, IPendingOrdersAnalytics, IOpenPositionsAnalytics {

    override fun trackScreenOpened() = analyticsTrackerFacade.trackScreen(Screen.FULL_SCREEN_CHART)

    /**
     * Forwards the caller's parameter map unchanged as the payload of a deprecated event.
     */
    override fun trackEvent(analyticsParameters: Map<String, String>) =
        analyticsTrackerFacade.trackDeprecatedEvent(
            DeprecatedEvent.OPEN_ADD_TO_GROUP, analyticsParameters
        )

    /**
     * Portrait reports the ticker location and then the new-order screen. Landscape reports the
     * full-screen chart screen through trackScreenOpened.
     */
    override fun trackOrientationChanged(isPortrait: Boolean, instrumentId: String) {
        if (isPortrait) {
            analyticsTrackerFacade.trackLocation(
                Location.InstrumentScreen.Ticker(getInstrumentNameOf()(instrumentId))
            )
            analyticsTrackerFacade.trackScreen(Screen.NEW_ORDER)
        } else {
            trackScreenOpened()
        }
    }

    override fun trackStart() = analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.SHOW_DETAILS)

    override fun trackScreenClosed() =
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_PENDING)

    /**
     * Sends BUY or SELL depending on the operation's side, with a map of four keys. trading_type
     * is "amount" only for the Available.Selected status and "volume" for every other status.
     * order_type is the operation code's text turned into a key. The map also carries the asset
     * class id and the given instrument name. For example, a sell order in volume mode sends SELL
     * with trading_type=volume and the other three keys filled in the same way.
     */
    override fun trackAmountInvestment(
        amountInvestmentStatus: AmountInvestmentStatus,
        operationCode: OperationCode,
        assetClass: AssetClass,
        instrumentName: String
    ) {
        val event = if (operationCode.isBuySide)
            DeprecatedEvent.BUY
        else
            DeprecatedEvent.SELL

        val amountInvestmentSelected =
            if (amountInvestmentStatus is AmountInvestmentStatus.Available.Selected) {
                "amount"
            } else {
                "volume"
            }

        // order_type is lowercased with Locale.ROOT so the key does not change with the device
        // language; a code text such as "Buy Limit" would become "buy_limit".
        val analyticsData = mapOf(
            ANALYTICS_TYPE to amountInvestmentSelected,
            ANALYTICS_ORDER_TYPE to operationCode.toString().toAnalyticsKey(),
            ANALYTICS_ASSET_CLASS_ID to assetClass.id,
            ANALYTICS_TICKER to instrumentName
        )

        analyticsTrackerFacade.trackDeprecatedEvent(event, analyticsData)
    }

    /**
     * Sends the deprecated instrument-info click first, then a typed InstrumentEdit event with the
     * InstrumentInfo action at the default instrument screen location; the asset class comes from
     * the id and is labelled with the given category.
     */
    override fun trackInstrumentSelected(instrumentId: String, category: String) {

        val assetClass = AssetClass.fromInstrumentId(instrumentId)

        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.CLICK_INSTRUMENT_INFO)

        analyticsTrackerFacade.trackEvent(
            Event.InstrumentEdit(
                instrument = Param.Instrument(getInstrumentNameOf()(instrumentId)),
                assetClass = Param.AssetClass(assetClass.asAnalyticsString(category)),
                action = Param.Action.InstrumentInfo,
                location = Param.Location.from(Location.InstrumentScreen.Default)
            )
        )
    }

    override fun trackCloseClicked() = analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_MARKET)

    override fun trackSubmitClicked() = analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.SHOW_PROMOTION_INFO)

    /**
     * Reports a TakeProfit ticket edit and then SELECT_TAKE_PROFIT; the three edit methods here
     * share this shape and differ only in the value text and the deprecated event.
     */
    override fun trackExecutionChanged(
        isActive: Boolean,
        execution: Execution,
        instrumentId: String,
        category: String
    ) {
        trackInstrumentEdit(instrumentId, category, execution, "TakeProfit", isActive)
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.SELECT_TAKE_PROFIT)
    }

    override fun trackExecutionToggled(
        isActive: Boolean,
        execution: Execution,
        instrumentId: String,
        category: String
    ) {
        trackInstrumentEdit(instrumentId, category, execution, "TrailingStop", isActive)
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.SELECT_TRAILING_STOP)
    }

    override fun trackPrimaryAction(
        isActive: Boolean,
        execution: Execution,
        instrumentId: String,
        category: String
    ) {
        trackInstrumentEdit(instrumentId, category, execution, "StopLoss", isActive)
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.SELECT_STOP_LOSS)
    }

    /**
     * Each open-position and pending-order callback below forwards one fixed deprecated event with
     * no parameters.
     */
    override fun onCloseOpenPosition() = analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.CLOSE_OPEN_POSITION)

    override fun onOpenPositionDetails() = analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_OPEN_POSITION_DETAILS)

    override fun onDeletePendingOrder() = analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.DELETE_PENDING_ORDER)

    override fun onModifyPendingOrder() = analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.MODIFY_PENDING_ORDER)

    override fun onCheckboxPendingOrder() = analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.CHECKBOX_PENDING_ORDER)

    override fun onOpenPendingOrderDetails() = analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_PENDING_ORDER_DETAILS)

    override fun onSelectOpenPosition() = analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.SELECT_OPEN_POSITION)

    override fun onModifyOpenPosition() = analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.MODIFY_OPEN_POSITION)

    /**
     * Builds the shared TicketEdit event: the name and asset class come from the instrument id,
     * the position type comes from the execution, and isActive maps to On or Off.
     */
    private fun trackInstrumentEdit(
        instrumentId: String,
        category: String,
        execution: Execution,
        value: String,
        isActive: Boolean
    ) = analyticsTrackerFacade.trackEvent(
        Event.TicketEdit(
            instrument = Param.Instrument(getInstrumentNameOf()(instrumentId)),
            assetClassName = Param.AssetClass(AssetClass.fromInstrumentId(instrumentId).asAnalyticsString(category)),
            positionType = toPositionType(execution),
            value = Param.Value(value),
            action = toAction(isActive)
        )
    )

    private fun toAction(isActive: Boolean): Param.Action = if (isActive) Param.Action.On else Param.Action.Off

    /**
     * The when has no else branch, so adding an Execution value stops this from compiling until
     * the new value is mapped here.
     */
    private fun toPositionType(execution: Execution): Param.PositionType = when (execution) {
        Execution.INSTANT -> Param.PositionType.Instant
        Execution.PENDING -> Param.PositionType.Pending
    }

    // Lowercases the text and replaces spaces with underscores
    private fun String.toAnalyticsKey(): String = lowercase(Locale.ROOT).replace(" ", "_")

    /**
     * Map keys for the trackAmountInvestment payload; trading_type holds the amount-or-volume
     * choice, not the operation code.
     */
    private companion object {
        const val ANALYTICS_TICKER = "ticker"
        const val ANALYTICS_ASSET_CLASS_ID = "asset_class_id"
        const val ANALYTICS_ORDER_TYPE = "order_type"
        const val ANALYTICS_TYPE = "trading_type"
    }
}
