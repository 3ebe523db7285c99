package com.pelvonex.xmobile2.ui.chart.shape

import android.graphics.Canvas
import android.graphics.Paint
import com.pelvonex.xmobile2.AppTestRunner
import com.pelvonex.xmobile2.ui.chart.shape.ChartShapeView.ActionPoint
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Drawn shapes: a level line can be grabbed near it, and Fibonacci levels are drawn where their
 * labels put them (level r at P2 - r * (P2 - P1)).
 */
@RunWith(AppTestRunner::class)
class ChartShapesTest {

    /** Records each line's start y. */
    private class RecordingCanvas : Canvas() {
        val drawnY = mutableListOf<Float>()
        override fun drawLine(startX: Float, startY: Float, stopX: Float, stopY: Float, paint: Paint) {
            drawnY += startY
        }
    }

    @Test
    fun `a horizontal line is hit near it and fibonacci levels are drawn under their labels`() {
        val line = LineChartShape(0).apply { x1 = 0f; y1 = 5f; x2 = 10f; y2 = 5f }
        assertEquals(ActionPoint.CENTER, line.hitTest(5f, 5.5f, 1f, 1f, 1f))

        val fibonacci = FibonacciLevelsChartShape(0).apply { x1 = 0f; y1 = 0f; x2 = 10f; y2 = 100f }
        val canvas = RecordingCanvas()
        fibonacci.draw(canvas, Paint(), 1f, 1f)
        // after the trend line: the levels 0, 23.6, 38.2, 50, 61.8, 78.6 and 100
        assertArrayEquals(
            listOf(0f, 0.236f, 0.382f, 0.5f, 0.618f, 0.786f, 1f).map { 100f - 100f * it }.sorted().toFloatArray(),
            canvas.drawnY.drop(1).take(7).sorted().toFloatArray(),
            0.001f,
        )
    }
}
