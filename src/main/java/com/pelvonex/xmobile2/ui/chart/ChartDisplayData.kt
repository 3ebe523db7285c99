/*
 * Pairs a display title with a color integer.
 */
package com.pelvonex.xmobile2.ui.chart

data class ChartDisplayData(val title: String, val color: Int)
