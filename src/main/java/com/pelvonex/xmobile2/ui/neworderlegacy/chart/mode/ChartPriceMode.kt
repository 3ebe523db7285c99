/*
 * Picks whether the chart shows bid or ask prices, stored as its ordinal.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.chart.mode

enum class ChartPriceMode {
    BID, ASK;

    fun toInt(): Int = this.ordinal

    companion object {
        /**
         * Reverses toInt; an index other than 0 or 1 throws.
         */
        fun fromIndex(i: Int): ChartPriceMode = entries[i]
    }
}
