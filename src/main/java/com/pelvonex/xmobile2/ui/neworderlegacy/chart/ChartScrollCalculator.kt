/*
 * Turns a scroll amount into a vertical offset: the header height plus a chart height that shrinks
 * from its maximum as the user scrolls, never going below the minimum.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.chart

internal class ChartScrollCalculator(
  private val maxChartHeight: Int,
  private val minChartHeight: Int,
  private val headerHeight: Int
) {
  private fun clampScroll(scrollBy: Int) = when {
    scrollBy < minChartHeight -> minChartHeight
    scrollBy > maxChartHeight -> maxChartHeight
    else -> scrollBy
  }

  fun getTotalHeight() = maxChartHeight + headerHeight

  /**
   * With max 600, min 200 and header 50, scrollBy 150 gives 50 + 450 = 500. scrollBy 500 raises
   * 100 to 200, giving 250. A null scroll counts as zero.
   */
  fun computeOffset(scrollBy: Int?): Int {
    val scroll = maxChartHeight.minus(scrollBy ?: 0)
    return headerHeight + clampScroll(scroll)
  }
}
