/*
 * Turns pending-order removal and screen actions into analytics events. Confirmed and rejected
 * removals each derive a method value from the remove-all flag. They then share one private helper
 * that either sends an OrderDelete event at once or, with transaction confirmations enabled, gives
 * only the source to the close/delete interceptor. Opening and closing the screen are reported as
 * PositionExtend events with different sources.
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
import com.pelvonex.portfolio.pendingOrders.ui.analytics.IPendingOrdersAnalytics

internal class PendingOrdersAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade,
    private val getAssetClassParam: GetAssetClassParam,
    private val closeDeleteEventInterceptor: ICloseDeleteEventInterceptor
) : IPendingOrdersAnalytics {

    override fun trackRemoveOrder(
        instrumentName: String,
        displayAssetClass: DisplayAssetClass
    ) {
        // A removal request is reported as an InstrumentOpen event located at the default
        // portfolio location.
        analyticsTrackerFacade.trackEvent(
            Event.InstrumentOpen(
                instrument = Param.Instrument(instrumentName),
                assetClass = getAssetClassParam.toAssetClassParam(displayAssetClass),
                location = Param.Location.from(Location.Portfolio.Default)
            )
        )
    }

    override fun trackRemoveConfirmed(
        instrumentName: String,
        displayAssetClass: DisplayAssetClass,
        isRemoveAll: Boolean,
        isConfirmationTransactionsEnabled: Boolean
    ) {
        // For example, isRemoveAll true gives DeleteAll and false gives DeleteSelected; the same
        // string goes into both the source and the event value.
        val methodValue = if (isRemoveAll) "DeleteAll" else "DeleteSelected"

        trackOrderDelete(
            instrumentName = instrumentName,
            displayAssetClass = displayAssetClass,
            isConfirmationTransactionsEnabled = isConfirmationTransactionsEnabled,
            source = Param.Source.NewPortfolioPendingOrders(methodValue),
            methodValue = methodValue
        )
    }

    override fun trackRemoveRejected(
        instrumentName: String,
        displayAssetClass: DisplayAssetClass,
        isRemoveAll: Boolean,
        isConfirmationTransactionsEnabled: Boolean
    ) {
        val methodValue = if (isRemoveAll) "DeleteAll" else "DeleteSelected"

        trackOrderDelete(
            instrumentName = instrumentName,
            displayAssetClass = displayAssetClass,
            isConfirmationTransactionsEnabled = isConfirmationTransactionsEnabled,
            source = Param.Source.InstrumentScreen(methodValue),
            methodValue = methodValue
        )
    }

    override fun trackScreenViewed() {
        // Viewing the screen and closing it both send PositionExtend, and are told apart only by
        // the pending orders versus instrument screen source.
        analyticsTrackerFacade.trackEvent(Event.PositionExtend(Param.Source.PendingOrders))
    }

    override fun trackScreenClosed() {
        analyticsTrackerFacade.trackEvent(Event.PositionExtend(Param.Source.InstrumentScreen()))
    }

    // With confirmations enabled the event is sent later by the interceptor.
    private fun trackOrderDelete(
        instrumentName: String,
        displayAssetClass: DisplayAssetClass,
        isConfirmationTransactionsEnabled: Boolean,
        source: Param.Source,
        methodValue: String
    ) {
        // Without confirmations the OrderDelete event is sent immediately; with them, only the
        // source reaches the interceptor, and instrument, asset class and value are not passed on.
        if (!isConfirmationTransactionsEnabled) {
            analyticsTrackerFacade.trackEvent(
                Event.OrderDelete(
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

    private companion object
}
