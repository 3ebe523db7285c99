/*
 * Tick slice of a row; its defaults cover instruments with no tick yet.
 */
package com.pelvonex.xmobile2.ui.trading.instrumentlist.internal.item

import java.math.BigDecimal

data class TradingInstrumentTick(
    val ask: BigDecimal? = null,
    val bid: BigDecimal? = null,
    val lowText: String = "-",
    val highText: String = "-",
)
