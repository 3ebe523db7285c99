/*
 * Turns notification parameter maps into position reject and confirm events for the analytics
 * tracker. Values are read by key and cast to String?. A missing key therefore gives a null field,
 * while a value that is not a string would throw a ClassCastException.
 */
package com.pelvonex.inapp.domain.analytics

import javax.inject.Inject
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Param

internal class InAppAnalytics @Inject constructor(private val analyticsTrackerFacade: IAnalyticsTrackerFacade) : IInAppAnalytics {

    /**
     * Matches exactly and case-sensitively, so a side such as "buy" in lower case yields null
     * rather than an error.
     */
    private fun String.toPositionType(): Param.PositionType? = when (this) {
        "BUY" -> Param.PositionType.InstantLong
        "BUY LIMIT" -> Param.PositionType.PendingBuyLimit
        "BUY STOP" -> Param.PositionType.PendingBuyStop
        "SELL" -> Param.PositionType.InstantShort
        "SELL LIMIT" -> Param.PositionType.PendingSellLimit
        "SELL STOP" -> Param.PositionType.PendingSellStop
        else -> null
    }

    /**
     * Both this event and the confirm event are always tagged with the instrument screen open
     * type.
     */
    override fun trackPositionReject(params: Map<*, *>) {
        analyticsTrackerFacade.trackEvent(
            Event.PositionReject(
                (params["comment"] as String?)?.let(Param::Value),
                Param.OpenType.InstrumentScreen
            )
        )
    }

    override fun trackPositionConfirm(params: Map<*, *>) {
        analyticsTrackerFacade.trackEvent(
            Event.PositionConfirm(
                (params["instrumentName"] as String?)?.let(Param::Instrument),
                (params["side"] as String?)?.toPositionType(),
                Param.OpenType.InstrumentScreen
            )
        )
    }
}
