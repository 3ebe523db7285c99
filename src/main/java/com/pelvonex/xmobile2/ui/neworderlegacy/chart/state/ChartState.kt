/*
 * Sealed base for chart states, holding a height and a vertical scroll offset.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.chart.state

sealed class ChartState(val height: Int, val scrollY: Int)
