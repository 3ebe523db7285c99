/*
 * Singleton ChartState whose height and scroll are both zero.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.chart.state

object NotInitialized : ChartState(0, 0)
