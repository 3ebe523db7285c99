/*
 * Reports the expiration-date switch on an order ticket to the analytics facade, first as a typed
 * ticket-edit event and then as a deprecated event.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.analytics

import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.ext.getInstrumentNameOf
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Param
import javax.inject.Inject

class ExpirationDateAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade,
) : IExpirationDateAnalytics {

    override fun onExpirationDateToggled(instrumentId: String, category: String, isActive: Boolean) {
        // The position type is always Pending here and the value is fixed to ExpirationDate; only
        // the instrument, asset class and On/Off action vary.
        analyticsTrackerFacade.trackEvent(
            Event.TicketEdit(
                instrument = Param.Instrument(getInstrumentNameOf()(instrumentId)),
                assetClassName = Param.AssetClass(AssetClass.fromInstrumentId(instrumentId).asAnalyticsString(category)),
                positionType = Param.PositionType.Pending,
                value = Param.Value("ExpirationDate"),
                action = toAction(isActive)
            )
        )
        // Sent after the typed event on every toggle, whether the switch went on or off.
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.SET_EXPIRATION)
    }

    private fun toAction(isActive: Boolean): Param.Action = if (isActive) Param.Action.On else Param.Action.Off

}
