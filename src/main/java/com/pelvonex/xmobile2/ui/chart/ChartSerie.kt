/*
 * Base for a drawable series indexed from minIndex to maxIndex. Subclasses supply getValue and
 * draw; low, high, centre and point readings default to getValue. getValueRange and hitTest are
 * built on the low and high readings, so a subclass that overrides those also changes range and
 * hit results.
 */
package com.pelvonex.xmobile2.ui.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

abstract class ChartSerie {

    companion object {}

    open val name = ""

    open var label: String = ""

    abstract val minIndex: Int
    abstract val maxIndex: Int

    abstract fun draw(
        context: Context,
        canvas: Canvas,
        matrix: FloatArray,
        paint: Paint,
        startIndex: Int,
        endIndex: Int,
        minY: Float, // visible range min
        maxY: Float // visible range max
    )

    open fun getCenterValue(index: Int): Float {
        return getValue(index)
    }

    abstract fun getValue(index: Int): Float

    open fun getLowAt(index: Int): Float {
        return getValue(index)
    }

    open fun getHighAt(index: Int): Float {
        return getValue(index)
    }

    open fun getValueRange(startIndex: Int, endIndex: Int): Pair<Float, Float> {
        var min = Float.POSITIVE_INFINITY
        var max = Float.NEGATIVE_INFINITY
        // Both ends are inclusive; an empty loop leaves (+infinity, -infinity).
        for (i in max(startIndex, minIndex)..endIndex) {
            min = min(min, getLowAt(i))
            max = max(max, getHighAt(i))
        }
        return Pair(min, max)
    }

    open fun getDisplayData(): ChartDisplayData {
        return ChartDisplayData(name, 0xFF585858.toInt())
    }

    open fun getPointValue(index: Int): Float {
        return getValue(index)
    }

    open fun getMarkers(): List<Long> {
        return emptyList()
    }

    fun isEnabled(): Boolean {
        return true
    }

    /**
     * Do range check
     *
     * @return        Return true if range is valid.
     */
    fun isPeriodInRange(period: Int, maxIndex: Int): Boolean {
        // Throws IllegalArgumentException for a period of zero or less. A period of 14 fits when
        // maxIndex is at least 13.
        require(period > 0)
        return (period - 1) <= maxIndex
    }

    protected fun lerp(a: Float, b: Float, t: Float): Float {
        return a + (b - a) * t
    }

    open fun getExtraAt(index: Int): Float {
        return 0f
    }

    fun hitTest(x: Float, y: Float, pixPerVal: Float, density: Float): Pair<Boolean, Float> {
        if (x < minIndex || x > maxIndex) {
            return Pair(false, -1f)
        }
        // Interpolates low and high between the neighbouring indices: x = 2.25 mixes index 2 and 3
        // with weight 0.25.
        val xlow = floor(x).toInt()
        val xhigh = ceil(x).toInt()
        val delx = x - floor(x)
        val low = lerp(getLowAt(xlow), getLowAt(xhigh), delx)
        val high = lerp(getHighAt(xlow), getHighAt(xhigh), delx)

        // A tolerance of 24 density-scaled pixels turned into value units, e.g. density 2 and 4
        // pixels per value give 12.
        val size = 24f * density / pixPerVal
        val hit = (y > low - size) && (y < high + size)
        // Distance is measured from the midpoint of the interpolated band.
        val distance = abs(y - (low + high) / 2f)
        return Pair(hit, distance)
    }
}
