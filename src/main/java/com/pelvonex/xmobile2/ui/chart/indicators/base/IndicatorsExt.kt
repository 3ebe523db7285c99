/*
 * Helpers for indicator level lines and colors: numeric levels become hidden horizontal shapes
 * whose y1 holds the truncated level, getLevelValues and formatLevels read y1 back, and
 * formatLevels writes the comma-joined text that getLevelsFromString parses back into integers.
 */
package com.pelvonex.xmobile2.ui.chart.indicators.base

import androidx.core.math.MathUtils
import com.pelvonex.xmobile2.ui.chart.ChartSerie
import com.pelvonex.xmobile2.ui.chart.indicators.PriceType
import com.pelvonex.xmobile2.ui.chart.shape.ChartShapeView
import com.pelvonex.xmobile2.ui.chart.shape.HorizontalLineChartShape
import kotlin.math.sqrt

fun List<Number>.createLevelShapes(): MutableList<HorizontalLineChartShape> {
    val shapes = mutableListOf<HorizontalLineChartShape>()

    for (level in this) {
        // Fractional levels are truncated, so 29.9 becomes a line at 29.
        val value = level.toInt()
        // light gray (0xFFBBBBBB) level line
        val levelShape = HorizontalLineChartShape(-0x444445)
        // Each shape starts hidden, and y1 and y2 share the value so the line is horizontal.
        levelShape.visible = false
        levelShape.y1 = value.toFloat()
        levelShape.y2 = value.toFloat()
        shapes.add(levelShape)
    }

    return shapes
}

fun getPriceAt(chartSerie: ChartSerie, priceType: PriceType, index: Int): Float {
    return when (priceType) {
        PriceType.CLOSE -> chartSerie.getCenterValue(index)
        PriceType.OPEN -> chartSerie.getPointValue(index)
        PriceType.HIGH -> chartSerie.getHighAt(index)
        PriceType.LOW -> chartSerie.getLowAt(index)
    }
}

/**
 * Input "30,70" yields [30, 70]; an empty string or any non-integer entry, including one padded
 * with spaces, makes toInt throw NumberFormatException.
 */
fun String.getLevelsFromString(): List<Int> {
    return split(",")
        .asSequence()
        .map { it.toInt() }
        .toList()
}

fun List<HorizontalLineChartShape>.getLevelValues(): List<Int> {
    val levelArr = mutableListOf<Int>()

    for (horizontalLine in this) {
        levelArr.add(horizontalLine.y1.toInt())
    }

    return levelArr
}

fun Int.desaturateColor(): Int {
    val alpha = -0x1000000
    val red = this and 0xff0000 shr 16
    val green = this and 0x00ff00 shr 8
    val blue = this and 0x0000ff

    val contrastFactor = 0.3f
    val contrastRed = red * red * 0.299f
    val contrastGreen = green * green * 0.587f
    val contrastBlue = blue * blue * 0.114f
    // Brightness is the root of the weighted squared channels, and each channel then keeps 30% of
    // its distance from it, e.g. pure red (255,0,0) gives brightness about 139.4, red 174 and
    // green and blue 97.
    val contrast = sqrt((contrastRed + contrastGreen + contrastBlue).toDouble())
    val contrastRedDif = contrastFactor * (red - contrast)
    val contrastGreenDif = contrastFactor * (green - contrast)
    val contrastBlueDif = contrastFactor * (blue - contrast)

    val desaturatedRed = MathUtils.clamp((contrast + contrastRedDif).toInt(), 0, 255)
    val desaturatedGreen = MathUtils.clamp((contrast + contrastGreenDif).toInt(), 0, 255)
    val desaturatedBlue = MathUtils.clamp((contrast + contrastBlueDif).toInt(), 0, 255)

    // Alpha is forced to fully opaque whatever the input alpha was.
    return alpha or (desaturatedRed shl 16) or (desaturatedGreen shl 8) or desaturatedBlue
}

fun List<HorizontalLineChartShape>.formatLevels(): String {
    return buildString {
        this@formatLevels.forEachIndexed { index, item ->
            if (index > 0) append(",")

            append(item.y1.toInt())
        }
    }
}
