/*
 * Closed set of basic-info tab events, so a `when` over them can be exhaustive.
 */
package com.pelvonex.instrumentinfo.ui.content.basicinfo

import com.pelvonex.instrumentinfo.ui.content.InstrumentInfoContentEvent

sealed class BasicInfoEvent : InstrumentInfoContentEvent {
    data object SwitchMoreMarketHoursExpanded : BasicInfoEvent()
}
