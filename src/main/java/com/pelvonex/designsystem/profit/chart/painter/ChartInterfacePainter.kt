package com.pelvonex.designsystem.profit.chart.painter

import android.graphics.Paint
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import com.pelvonex.designsystem.profit.chart.model.ChartInterface
import com.pelvonex.designsystem.profit.chart.model.ChartRange
import kotlin.math.abs

/**
 * Measures and draws axis labels. X labels go centred under their position and Y labels go to the
 * right of the chart area. textPaint's textAlign and color are changed on every draw, so this
 * paint is not left as it was given.
 */
internal class ChartInterfacePainter(
    private val textPaint: Paint,
    private val interfaceSpacing: Float,
) : ChartBasePainter() {

    /**
     * Calculate how much space is needed below the chart by checking if the lowest Y-axis label
     * will overflow the drawing canvas, or reserving room for the X-axis labels
     *
     * @param xInterface X-axis labels
     * @param yInterface Y-axis labels
     * @param yRange Y-axis range
     * @param rect Usable area of the set frame
     * @return Total space needed for vertical labels
     */
    private fun calculateYInterfaceOverflow(
        xInterface: List<ChartInterface>,
        yInterface: List<ChartInterface>,
        yRange: ChartRange.Static,
        rect: Rect,
    ): Float {
        val heightSpace = if (xInterface.isNotEmpty()) {
            textPaint.textHeight() + interfaceSpacing
        } else {
            0f
        }

        val highestInterfaceOverflow = if (yInterface.isNotEmpty()) {
            // Only the smallest-valued label is checked against the bottom edge; the others are
            // assumed to fit.
            val highest = yInterface.minBy { it.value }
            val (highestOffset, highestHeight) = calculateYLabelOffset(highest, yRange, rect)
            // End is the baseline plus the ascent height returned by calculateYLabelOffset.
            val highestEnd = highestOffset + highestHeight

            if (highestEnd > rect.height) {
                highestEnd - rect.height
            } else {
                0f
            }
        } else {
            0f
        }

        // Returns the larger of the two values, not their sum. For example, an overflow of 6 and a
        // label row of 20 reserve 20.
        return highestInterfaceOverflow.coerceAtLeast(heightSpace)
    }

    /**
     * Calculate how much space is needed to the right of the chart for the Y-axis labels and
     * for any X-axis label that overflows the drawing canvas
     *
     * @param xInterface X-axis labels
     * @param yInterface Y-axis labels
     * @param xRange X-axis range
     * @param positionCalculator Screen position calculator for the series to get the x values for
     * labels
     * @param rect Usable area of the set frame
     * @return Total space needed for horizontal labels
     */
    private fun calculateXInterfaceOverflow(
        xInterface: List<ChartInterface>,
        yInterface: List<ChartInterface>,
        xRange: ChartRange.Static,
        positionCalculator: ChartSeriesPositionCalculator,
        rect: Rect,
    ): Float {
        // Widest Y label plus spacing; with no Y labels nothing is reserved.
        val leftWidthSpace = yInterface
            .maxOfOrNull { textPaint.measureText(it.label) }
            ?.plus(interfaceSpacing) ?: 0f

        val rightInterfaceOverflow = if (xInterface.isNotEmpty()) {
            val right = xInterface.maxBy { it.value }
            val (rightOffset, rightWidth) = calculateXLabelOffset(
                label = right,
                xRange = xRange,
                calculator = positionCalculator,
                chartRect = rect,
            )
            val rightEnd = rightOffset + rightWidth

            if (rightEnd > rect.width) {
                rightEnd - rect.width
            } else {
                0f
            }
        } else {
            0f
        }

        // The larger of the two wins, since the Y label column and the last X label both take
        // space on the right.
        return leftWidthSpace.coerceAtLeast(rightInterfaceOverflow)
    }

    /**
     * Returns the centre X and half the label width. The width is whole pixels from getTextBounds
     * (tight ink bounds, not the advance width).
     */
    private fun calculateXLabelOffset(
        label: ChartInterface,
        xRange: ChartRange.Static,
        calculator: ChartSeriesPositionCalculator,
        chartRect: Rect,
    ): Pair<Float, Int> {
        val offset = calculator.calculateXPosition(label.value, xRange, chartRect)
        val labelBounds = android.graphics.Rect().also {
            textPaint.getTextBounds(label.label, 0, label.label.length, it)
        }

        // Half of the label width, as the X labels are drawn centered on their position
        return offset to (labelBounds.width() / 2)
    }

    private fun calculateYLabelOffset(
        label: ChartInterface,
        yRange: ChartRange.Static,
        chartRect: Rect,
    ): Pair<Float, Float> {
        val height = textPaint.textHeight()
        // A quarter of the line height moves the baseline down so the text sits about centred on
        // the value. For example, ascent -30 and descent 8 give height 38 and a shift of 9.5.
        val offset = valueToY(
            label.value,
            yRange,
            chartRect,
        ) + height / 4

        // Ascent is negative above the baseline, so negating it gives the text height above the
        // baseline.
        return offset to -textPaint.ascent()
    }

    // Full line height of the text drawn with this paint
    private fun Paint.textHeight(): Float = descent() - ascent()

    /**
     * Calculate the insets required by this painter's interface. This will consist of the space on
     * the begin of y-axis, the end of x-axis, top of y-axis and bottom of x-axis.
     *
     * @param xInterface X-axis labels
     * @param yInterface Y-axis labels
     * @param xRange X-axis range
     * @param yRange Y-axis range
     * @param positionCalculator Screen position calculator for the series to get the x values for
     * labels
     * @param scope DrawScope to perform the drawing in
     * @return Required spaces in rect form for this painter's interface
     */
    fun computeInterfaceInsets(
        xInterface: List<ChartInterface>,
        yInterface: List<ChartInterface>,
        xRange: ChartRange.Static,
        yRange: ChartRange.Static,
        positionCalculator: ChartSeriesPositionCalculator,
        scope: DrawScope,
    ): Rect {
        // Measured against the whole scope, starting at the origin, before any insets are known.
        val rect = Rect(0f, 0f, scope.size.width, scope.size.height)
        val verticalSpace = calculateYInterfaceOverflow(
            xInterface = xInterface,
            yInterface = yInterface,
            yRange = yRange,
            rect = rect,
        )
        val horizontalSpace = calculateXInterfaceOverflow(
            xInterface = xInterface,
            yInterface = yInterface,
            xRange = xRange,
            positionCalculator = positionCalculator,
            rect = rect,
        )

        // Calculate if the highest Y label overflows the top
        val highestHeightOverflow = if (yInterface.isNotEmpty()) {
            // Get the highest point that has an interface specified
            val highest = yInterface.maxBy { it.value }
            val (highestOffset, highestHeight) = calculateYLabelOffset(
                label = highest,
                yRange = yRange,
                chartRect = rect,
            )
            // Top of the label; a negative value means it sticks out above the canvas by that
            // much.
            val highestStart = highestOffset - highestHeight

            if (highestStart < 0) {
                abs(highestStart)
            } else {
                0f
            }
        } else {
            0f
        }

        // Calculate if the lowest X label overflows the left
        val lowestWidthOverflow = if (xInterface.isNotEmpty()) {
            val lowest = xInterface.minBy { it.value }
            // Get the lowest point that has an interface specified
            val (lowestOffset, lowestWidth) = calculateXLabelOffset(
                label = lowest,
                xRange = xRange,
                calculator = positionCalculator,
                chartRect = rect,
            )
            val lowestStart = lowestOffset - lowestWidth

            if (lowestStart < 0) {
                abs(lowestStart)
            } else {
                0f
            }
        } else {
            0f
        }

        // Left and top hold overflow amounts, while right and bottom are the full size minus the
        // reserved space. The result is the chart area itself.
        return Rect(
            left = lowestWidthOverflow,
            top = highestHeightOverflow,
            right = rect.width - horizontalSpace,
            bottom = rect.height - verticalSpace,
        )
    }

    fun drawInterfaces(
        xInterface: List<ChartInterface>,
        yInterface: List<ChartInterface>,
        xRange: ChartRange.Static,
        yRange: ChartRange.Static,
        positionCalculator: ChartSeriesPositionCalculator,
        chartAreaRect: Rect,
        scope: DrawScope,
    ) {
        val height = scope.size.height
        val canvas = scope.drawContext.canvas

        // Set before each loop because the same paint draws both axes.
        textPaint.textAlign = Paint.Align.CENTER
        xInterface.forEach { label ->
            val xOffset = positionCalculator.calculateXPosition(
                point = label.value,
                xRange = xRange,
                chartAreaRect = chartAreaRect,
            )
            // The baseline is lifted by the descent so descenders end at the bottom edge of the
            // scope.
            val yOffset = height - textPaint.descent()

            canvas.nativeCanvas.drawText(
                label.label,
                xOffset,
                yOffset,
                textPaint.apply { color = label.color.toArgb() }
            )
        }

        // Y labels start just past the chart area's right side, plus spacing.
        textPaint.textAlign = Paint.Align.LEFT
        yInterface.forEach { label ->
            val xOffset = chartAreaRect.left +
                chartAreaRect.width +
                interfaceSpacing
            val yOffset = calculateYLabelOffset(
                label = label,
                yRange = yRange,
                chartRect = chartAreaRect,
            ).first

            canvas.nativeCanvas.drawText(
                label.label,
                xOffset,
                yOffset,
                textPaint.apply { color = label.color.toArgb() }
            )
        }
    }
}
