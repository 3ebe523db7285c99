/*
 * One price change row: a formatted period label, the change text and a color.
 */
package com.pelvonex.xmobile2.ui.pricechange


data class PriceChangeItem(
    val period: String,
    val change: String,
    val changeColor: Int
)
