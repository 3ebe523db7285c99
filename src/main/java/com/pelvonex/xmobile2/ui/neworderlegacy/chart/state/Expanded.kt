/*
 * Expanded state; its last height and scroll become the ChartState values.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.chart.state

data class Expanded(val lastHeight: Int, val scroll: Int) : ChartState(lastHeight, scroll)
