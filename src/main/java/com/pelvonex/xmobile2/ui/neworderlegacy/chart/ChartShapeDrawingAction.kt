/*
 * Lists the chart drawing tools plus a stop option, and maps each tool to a new shape view drawn
 * in a given color. The caller supplies the color, gets back a fresh shape for the chosen tool,
 * and gets null when drawing should stop.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.chart

import com.pelvonex.xmobile2.ui.chart.shape.ChartShapeView
import com.pelvonex.xmobile2.ui.chart.shape.CircleChartShape
import com.pelvonex.xmobile2.ui.chart.shape.FibonacciLevelsChartShape
import com.pelvonex.xmobile2.ui.chart.shape.FibonacciTimeZonesChartShape
import com.pelvonex.xmobile2.ui.chart.shape.HorizontalLineChartShape
import com.pelvonex.xmobile2.ui.chart.shape.LineChartShape
import com.pelvonex.xmobile2.ui.chart.shape.ParallelChannelChartShape
import com.pelvonex.xmobile2.ui.chart.shape.PitchforkChartShape
import com.pelvonex.xmobile2.ui.chart.shape.RectangleChartShape
import com.pelvonex.xmobile2.ui.chart.shape.TextLabelChartShape
import com.pelvonex.xmobile2.ui.chart.shape.TriangleChartShape
import com.pelvonex.xmobile2.ui.chart.shape.VerticalLineChartShape

enum class ChartShapeDrawingAction {
  DRAW_CIRCLE, DRAW_FIBONACCI_LEVELS, DRAW_FIBONACCI_TIME_ZONES, DRAW_HORIZONTAL_LINE, DRAW_LINE, DRAW_PARALLEL_CHANNEL, DRAW_PITCHFORK, DRAW_RECTANGLE, DRAW_TEXT_LABEL, DRAW_TRIANGLE, DRAW_VERTICAL_LINE, STOP_DRAWING;

  /**
   * Builds a new instance on every call, so each drawing gets its own shape object. Callers must
   * handle null, which only STOP_DRAWING returns.
   */
  fun getChartShape(
    color: Int
  ): ChartShapeView? {
    // The when has no else branch and covers every constant, so a new constant will not compile
    // until it gets its own branch here.
    return when (this) {
      DRAW_CIRCLE -> CircleChartShape(color)
      DRAW_FIBONACCI_LEVELS -> FibonacciLevelsChartShape(color)
      DRAW_FIBONACCI_TIME_ZONES -> FibonacciTimeZonesChartShape(color)
      DRAW_HORIZONTAL_LINE -> HorizontalLineChartShape(color)
      DRAW_LINE -> LineChartShape(color)
      DRAW_PARALLEL_CHANNEL -> ParallelChannelChartShape(color)
      DRAW_PITCHFORK -> PitchforkChartShape(color)
      DRAW_RECTANGLE -> RectangleChartShape(color)
      // The text label is the only shape built with a second argument, and its text starts out
      // empty.
      DRAW_TEXT_LABEL -> TextLabelChartShape(color, "")
      DRAW_TRIANGLE -> TriangleChartShape(color)
      DRAW_VERTICAL_LINE -> VerticalLineChartShape(color)
      STOP_DRAWING -> null
    }
  }
}
