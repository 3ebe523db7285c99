/*
 * Reports an order deletion as an analytics event. The instrument name and asset class are derived
 * from the instrument id and packed into an OrderDelete event. The event then passes through the
 * close/delete interceptor before it reaches the tracker facade.
 */
package com.pelvonex.trading.tradingAnalytics.order

import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.ext.getInstrumentNameOf
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.interceptor.ICloseDeleteEventInterceptor
import javax.inject.Inject

internal class OrderAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade,
    private val closeDeleteEventInterceptor: ICloseDeleteEventInterceptor
) : IOrderAnalytics {

    override fun trackOrderDelete(instrumentId: String, category: String?) {
        val instrument = getInstrumentNameOf()(instrumentId)
        val assetClass = instrumentId.assetClassAnalyticsName(category)

        val orderDelete = Event.OrderDelete(
            instrument = Param.Instrument(instrument),
            assetClass = Param.AssetClass(assetClass),
        )
        analyticsTrackerFacade.trackEvent(closeDeleteEventInterceptor.intercept(orderDelete))
    }

    /**
     * The receiver is the instrument id. With no category the result is an empty string; otherwise
     * the asset class found from the id is rendered for that category.
     */
    private fun String.assetClassAnalyticsName(category: String?) =
        category?.let {
            AssetClass.fromInstrumentId(this).asAnalyticsString(it)
        }.orEmpty()
}
