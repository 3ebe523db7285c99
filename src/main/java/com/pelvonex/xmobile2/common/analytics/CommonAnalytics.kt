/*
 * Sends an instrument-open analytics event, taking the asset class and instrument name from the
 * instrument id and passing the event through the order-origin interceptor before the tracker
 * facade receives it.
 */
package com.pelvonex.xmobile2.common.analytics

import javax.inject.Inject
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.ext.getAssetClassIdOf
import com.pelvonex.instruments.domain.ext.getInstrumentNameOf
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.ICommonAnalytics
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.interceptor.IOrderOriginInterceptor

class CommonAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade,
    private val orderOriginInterceptor: IOrderOriginInterceptor
) : ICommonAnalytics {
    override fun trackInstrumentOpen(instrumentId: String, category: String?, keyword: String?) {
        // getAssetClassIdOf and getInstrumentNameOf each return a function, which is then applied
        // to the id.
        val assetClass = AssetClass.fromId(getAssetClassIdOf()(instrumentId))
        // A null category gives an empty asset-class string; the parameter is still sent.
        val analyticsOrigin = category?.let { assetClass.asAnalyticsString(it) }.orEmpty()

        Event.InstrumentOpen(
            keyword = keyword?.let { Param.Keyword(it) },
            assetClass = Param.AssetClass(analyticsOrigin),
            instrument = Param.Instrument(getInstrumentNameOf()(instrumentId))
        ).apply { analyticsTrackerFacade.trackEvent(orderOriginInterceptor.intercept(this)) }
    }
}
