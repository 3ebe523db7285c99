/*
 * Keeps an indicator's settings as typed wrapper objects in one string-keyed map, with helpers and
 * properties that read and write fixed keys. Each getter casts the stored entry with as? and
 * returns a built-in default when the key is absent or holds a wrapper of another type. Nothing
 * read is written back, so the map holds only values that were explicitly put. Setters and put
 * functions replace the whole entry, and because keys are plain strings a misspelled key reads as
 * the default rather than failing.
 */
package com.pelvonex.xmobile2.ui.indicators

import com.pelvonex.xmobile2.ui.chart.indicators.IndicatorView
import com.pelvonex.xmobile2.ui.chart.indicators.PriceType
import com.pelvonex.xmobile2.ui.chart.indicators.pivotpoints.PivotPointsTimeFrame
import com.pelvonex.xmobile2.ui.chart.indicators.pivotpoints.PivotPointsType

class IndicatorParameterMap {
    /**
     * Insertion order is kept, and replacing an existing key keeps its original position; values
     * are untyped, so every accessor here casts before use.
     */
    val parameters = LinkedHashMap<String, Any?>()

    /**
     * Generic period writer for any key, including keys whose typed property below has no setter.
     */
    fun putPeriod(key: String, period: Int) {
        parameters[key] = IndicatorParameterPeriod(period)
    }

    // Falls back to light gray when no color is stored under the key
    fun getColor(key: String = "Color"): Int =
            (parameters[key] as? IndicatorParameterColor)?.color ?: 0xFFBBBBBB.toInt()

    /**
     * A plain IndicatorParameterColor under the same key does not match, so putColor(key, red)
     * followed by this call yields light gray and true.
     */
    fun getColorWithVisibility(key: String): Pair<Int, Boolean> {
        val colorWithVisibility = parameters[key] as? IndicatorParameterColorWithVisibility
        return if (colorWithVisibility != null)
            Pair(colorWithVisibility.color, colorWithVisibility.visible)
        else
            Pair(0xFFBBBBBB.toInt(),true)
    }

    var dPeriod: Int
        get() = (parameters["D period"] as? IndicatorParameterPeriod)?.value ?: 3
        set(value) {
            parameters["D period"] = IndicatorParameterPeriod(value)
        }

    /**
     * Read and written under the "Variation" key, not a key named after the property; defaults to
     * 2.
     */
    var deviation: Float
        get() = (parameters["Variation"] as? IndicatorParameterDeviation)?.deviation ?: 2f
        set(value) {
            parameters["Variation"] = IndicatorParameterDeviation(value)
        }

    var fastEmaPeriod: Int
        get() = (parameters["Fast EMA"] as? IndicatorParameterPeriod)?.value ?: 12
        set(value) {
            parameters["Fast EMA"] = IndicatorParameterPeriod(value)
        }

    /**
     * This and the next two have no setters, so they change only through putPeriod or direct map
     * writes under these exact key strings; otherwise they read 26, 9 and 52.
     */
    val kijunSenPeriod: Int
        get() = (parameters["Kijun-sen period"] as? IndicatorParameterPeriod)?.value ?: 26

    val tenkanSenPeriod: Int
        get() = (parameters["Tenkan-sen period"] as? IndicatorParameterPeriod)?.value ?: 9

    val senokuSpanBPeriod: Int
        get() = (parameters["Senoku Span B period"] as? IndicatorParameterPeriod)?.value ?: 52

    var kPeriod: Int
        get() = (parameters["K period"] as? IndicatorParameterPeriod)?.value ?: 5
        set(value) {
            parameters["K period"] = IndicatorParameterPeriod(value)
        }

    /**
     * The cast checks only the list wrapper class because the element type is erased, so a list of
     * other element types passes here and fails only when an element is used as a Float.
     */
    var levels: List<Float>
        get() = (parameters["Levels"] as? IndicatorParameterList<Float>)?.list ?: IndicatorView.defaultLevels()
        set(value) {
            parameters["Levels"] = IndicatorParameterList(value)
        }

    var lineWidth: Float
        get() = (parameters["Line width"] as? IndicatorLineWidth)?.width ?: IndicatorView.defaultLineWidth
        set(value) {
            parameters["Line width"] = IndicatorLineWidth(value)
        }

    var period: Int
        get() = (parameters["Period"] as? IndicatorParameterPeriod)?.value ?: 14
        set(value) {
            parameters["Period"] = IndicatorParameterPeriod(value)
        }

    var pivotPointsTimeFrame: PivotPointsTimeFrame
        get() = (parameters["Pivot Points Time Frame"] as? IndicatorParameterPivotPointsTimeFrame)?.value ?: PivotPointsTimeFrame.AUTO
        set(value) {
            parameters["Pivot Points Time Frame"] = IndicatorParameterPivotPointsTimeFrame(value)
        }

    var pivotPointsType: PivotPointsType
        get() = (parameters["Pivot Points Type"] as? IndicatorParameterPivotPointsType)?.value ?: PivotPointsType.CLASSIC
        set(value) {
            parameters["Pivot Points Type"] = IndicatorParameterPivotPointsType(value)
        }

    var priceType: PriceType
        get() = (parameters["Price type"] as? IndicatorParameterPriceType)?.value ?: PriceType.HIGH
        set(value) {
            parameters["Price type"] = IndicatorParameterPriceType(value)
        }

    var signalSmaPeriod: Int
        get() = (parameters["Signal SMA"] as? IndicatorParameterPeriod)?.value ?: 9
        set(value) {
            parameters["Signal SMA"] = IndicatorParameterPeriod(value)
        }

    var slowEmaPeriod: Int
        get() = (parameters["Slow EMA"] as? IndicatorParameterPeriod)?.value ?: 26
        set(value) {
            parameters["Slow EMA"] = IndicatorParameterPeriod(value)
        }

    var slowingPeriod: Int
        get() = (parameters["Slowing period"] as? IndicatorParameterPeriod)?.value ?: 3
        set(value) {
            parameters["Slowing period"] = IndicatorParameterPeriod(value)
        }

    /**
     * The default key matches getColor's, so putColor(color = c) followed by getColor() returns c.
     */
    fun putColor(key: String = "Color", color: Int) {
        parameters[key] = IndicatorParameterColor(color)
    }

    /**
     * Because the wrapper type differs, getColor on this same key afterwards returns light gray,
     * not this color.
     */
    fun putColorWithVisibility(key: String, color: Int, visible: Boolean) {
        parameters[key] = IndicatorParameterColorWithVisibility(color, visible)
    }
}
