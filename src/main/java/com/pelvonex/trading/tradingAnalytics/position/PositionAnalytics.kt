/*
 * Sends position open and close events to the tracker facade. Opening renders the supplied
 * AssetClass, builds the params string via GetPositionParams and the position type via
 * GetPositionTypeParam, and passes the event through the order-origin interceptor. Closing derives
 * the name and asset class from the instrument id, as order deletion does, and goes through the
 * close/delete interceptor instead.
 */
package com.pelvonex.trading.tradingAnalytics.position

import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.ext.getInstrumentNameOf
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.interceptor.ICloseDeleteEventInterceptor
import com.pelvonex.monitoring.analytics.interceptor.IOrderOriginInterceptor
import javax.inject.Inject

internal class PositionAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade,
    private val orderOriginInterceptor: IOrderOriginInterceptor,
    private val closeDeleteEventInterceptor: ICloseDeleteEventInterceptor,
    private val getPositionParams: GetPositionParams,
    private val getPositionTypeParam: GetPositionTypeParam
) : IPositionAnalytics {

    override fun trackPositionOpen(
        instrumentName: String,
        assetClass: AssetClass,
        category: String?,
        operationCode: OperationCode,
        takeProfitActive: Boolean,
        stopLossActive: Boolean,
        trailingStopActive: Boolean,
        expirationDateActive: Boolean
    ) {
        // A null category gives an empty asset class value; the event is still sent.
        val assetClassName = category?.let {
            assetClass.asAnalyticsString(it)
        }.orEmpty()

        // The arguments follow buildPositionParams' parameter order, with take profit before stop
        // loss, even though the output string lists stop loss first.
        val params = getPositionParams.buildPositionParams(
            operationCode,
            takeProfitActive,
            stopLossActive,
            trailingStopActive,
            expirationDateActive
        )

        // The open type is fixed to the instrument screen for every open reported here.
        val positionOpen = Event.PositionOpen(
            instrument = Param.Instrument(instrumentName),
            assetClass = Param.AssetClass(assetClassName),
            positionType = getPositionTypeParam.toPositionType(operationCode),
            positionParams = params,
            openType = Param.OpenType.InstrumentScreen,
        )
        analyticsTrackerFacade.trackEvent(orderOriginInterceptor.intercept(positionOpen))
    }

    override fun trackPositionClose(instrumentId: String, category: String?) {
        val instrument = getInstrumentNameOf()(instrumentId)
        val assetClass = instrumentId.assetClassAnalyticsName(category)
        val positionClose = Event.PositionClose(
            instrument = Param.Instrument(instrument),
            assetClass = Param.AssetClass(assetClass),
        )
        analyticsTrackerFacade.trackEvent(closeDeleteEventInterceptor.intercept(positionClose))
    }

    /**
     * Same derivation as in OrderAnalytics: the receiver is the instrument id, and with no
     * category the result is an empty string.
     */
    private fun String.assetClassAnalyticsName(category: String?) =
        category?.let {
            AssetClass.fromInstrumentId(this).asAnalyticsString(it)
        }.orEmpty()
}
