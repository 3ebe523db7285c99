/*
 * Price fields an average can read; stored and restored by ordinal.
 */
package com.pelvonex.xmobile2.ui.chart.indicators

enum class PriceType {
    CLOSE, OPEN, HIGH, LOW;

    companion object {
        fun fromOrdinal(ordinal: Int) = values()[ordinal]
    }
}
