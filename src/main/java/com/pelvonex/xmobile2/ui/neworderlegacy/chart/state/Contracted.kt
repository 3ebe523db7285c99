/*
 * Contracted state; its current height and scroll become the ChartState values.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.chart.state

data class Contracted(val currentHeight: Int, val scroll: Int) : ChartState(currentHeight, scroll)
