/*
 * Turns each value-editing window action (cancel, accept, plus, minus, select input) into one
 * fixed deprecated event on the injected tracker facade, adding no parameters.
 */
package com.pelvonex.monitoring.analytics.bigdecimal

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance in the singleton component; it keeps no state of its own beyond the facade.
 */
@Singleton
class BigDecimalValueAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade
) : IBigDecimalValueAnalytics {

    override fun cancelEditValue() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.CANCEL_EDIT_VALUE_WINDOW)
    }

    override fun acceptEditValue() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.ACCEPT_EDIT_VALUE_WINDOW)
    }

    override fun valueInputPlus() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.VALUE_INPUT_PLUS)
    }

    override fun valueInputMinus() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.VALUE_INPUT_MINUS)
    }

    override fun selectValueInput() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.SELECT_VALUE_INPUT)
    }
}
