/*
 * Turns open-position user actions into analytics events on the tracker facade. Instrument taps
 * and extend actions are sent at once. Both close paths first map the cost allocation method to a
 * method value, then pass it to one private helper. That helper either sends a PositionClose event
 * straight away or, when transaction confirmations are on, only hands the source to the
 * close/delete interceptor, which is the one collaborator here that is given state.
 */
package com.pelvonex.portfolio.ui.analytics

import javax.inject.Inject
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.interceptor.ICloseDeleteEventInterceptor
import com.pelvonex.portfolio.common.domain.model.DisplayAssetClass
import com.pelvonex.portfolio.domain.analytics.GetAssetClassParam
import com.pelvonex.portfolio.openPositions.domain.model.CostAllocationMethod
import com.pelvonex.portfolio.openPositions.ui.analytics.IOpenPositionsAnalytics
import com.pelvonex.portfolio.ui.myTrades.mapper.MapToCostAllocationMethodValue

internal class OpenPositionsAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade,
    private val getAssetClassParam: GetAssetClassParam,
    private val mapToCostAllocationMethodValue: MapToCostAllocationMethodValue,
    private val closeDeleteEventInterceptor: ICloseDeleteEventInterceptor
) : IOpenPositionsAnalytics {

    override fun onInstrumentClick(
        instrumentName: String,
        displayAssetClass: DisplayAssetClass
    ) {
        // The location is fixed to the default portfolio location and does not depend on any
        // argument.
        analyticsTrackerFacade.trackEvent(
            Event.InstrumentOpen(
                instrument = Param.Instrument(instrumentName),
                assetClass = getAssetClassParam.toAssetClassParam(displayAssetClass),
                location = Param.Location.from(Location.Portfolio.Default)
            )
        )
    }

    override fun onSellAll() {
        // Reports sell-all as a PositionExtend event whose source is the open positions list.
        analyticsTrackerFacade.trackEvent(Event.PositionExtend(source = Param.Source.OpenPositions))
    }

    override fun onBackClick() {
        // Back clicks send the same PositionExtend event, but with an instrument screen source
        // built without a method value.
        analyticsTrackerFacade.trackEvent(Event.PositionExtend(source = Param.Source.InstrumentScreen()))
    }

    override fun onClosePosition(
        instrumentName: String,
        displayAssetClass: DisplayAssetClass,
        isConfirmationTransactionsEnabled: Boolean,
        isCloseAll: Boolean,
        costAllocationMethod: CostAllocationMethod
    ) {
        // isCloseAll is passed on to the mapper; the resulting value is used both inside
        // the source and as the event's method value.
        val methodValue = mapToCostAllocationMethodValue.mapCostAllocationMethod(
            costAllocationMethod = costAllocationMethod,
            isCloseAll = isCloseAll
        )

        // Here the source is the instrument screen carrying the method value; onCloseAllPositions
        // differs only in using the new portfolio open positions source.
        trackPositionClose(
            instrumentName = instrumentName,
            displayAssetClass = displayAssetClass,
            isConfirmationTransactionsEnabled = isConfirmationTransactionsEnabled,
            source = Param.Source.InstrumentScreen(methodValue),
            methodValue = methodValue
        )
    }

    override fun onCloseAllPositions(
        instrumentName: String,
        displayAssetClass: DisplayAssetClass,
        isConfirmationTransactionsEnabled: Boolean,
        isCloseAll: Boolean,
        costAllocationMethod: CostAllocationMethod
    ) {
        val methodValue = mapToCostAllocationMethodValue.mapCostAllocationMethod(
            costAllocationMethod = costAllocationMethod,
            isCloseAll = isCloseAll
        )

        trackPositionClose(
            instrumentName = instrumentName,
            displayAssetClass = displayAssetClass,
            isConfirmationTransactionsEnabled = isConfirmationTransactionsEnabled,
            source = Param.Source.NewPortfolioOpenPositions(methodValue),
            methodValue = methodValue
        )
    }

    // With confirmations enabled the event is sent later by the interceptor.
    private fun trackPositionClose(
        instrumentName: String,
        displayAssetClass: DisplayAssetClass,
        isConfirmationTransactionsEnabled: Boolean,
        source: Param.Source,
        methodValue: String
    ) {
        // Without confirmations the event goes out immediately, with the method value as its Value
        // parameter; with confirmations, nothing is tracked here and only the source is handed
        // over, so instrument, asset class and method value are not passed to the interceptor.
        if (!isConfirmationTransactionsEnabled) {
            analyticsTrackerFacade.trackEvent(
                Event.PositionClose(
                    instrument = Param.Instrument(instrumentName),
                    assetClass = getAssetClassParam.toAssetClassParam(displayAssetClass),
                    source = source,
                    value = Param.Value(methodValue)
                )
            )
        } else {
            closeDeleteEventInterceptor.setSource(source)
        }
    }
}
