/*
 * Sealed base that links this page's effects to the shared content-effect type.
 */
package com.pelvonex.instrumentinfo.ui.content.riskandreturn

import com.pelvonex.instrumentinfo.ui.content.InstrumentInfoContentEffect

sealed class RiskAndReturnEffect : InstrumentInfoContentEffect {

}
