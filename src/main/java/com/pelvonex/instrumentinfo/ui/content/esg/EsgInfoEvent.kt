/*
 * Declares the ESG page's single event, a tap on the risk disclaimer.
 */
package com.pelvonex.instrumentinfo.ui.content.esg

import com.pelvonex.instrumentinfo.ui.content.InstrumentInfoContentEvent

sealed class EsgInfoEvent : InstrumentInfoContentEvent {
    data object OnRiskDisclaimerClick : EsgInfoEvent()
}
