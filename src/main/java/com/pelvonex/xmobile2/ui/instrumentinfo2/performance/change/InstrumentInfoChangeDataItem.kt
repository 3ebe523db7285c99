/*
 * One row of the change table: a period string resource, formatted pips and price change, and a
 * pips visibility flag.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.performance.change

data class InstrumentInfoChangeDataItem(
    val period: Int,
    val pips: String,
    val priceChange: String,
    val isPipsVisible: Boolean
)
