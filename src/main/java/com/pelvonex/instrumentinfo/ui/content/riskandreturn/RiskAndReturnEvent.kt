/*
 * A single stateless event instance, typed as a shared content event.
 */
package com.pelvonex.instrumentinfo.ui.content.riskandreturn

import com.pelvonex.instrumentinfo.ui.content.InstrumentInfoContentEvent

data object RiskAndReturnEvent : InstrumentInfoContentEvent
