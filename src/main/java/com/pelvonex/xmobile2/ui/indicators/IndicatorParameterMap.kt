package com.pelvonex.xmobile2.ui.indicators

import com.pelvonex.xmobile2.ui.chart.indicators.IndicatorView
import com.pelvonex.xmobile2.ui.chart.indicators.PriceType
import com.pelvonex.xmobile2.ui.chart.indicators.pivotpoints.PivotPointsTimeFrame
import com.pelvonex.xmobile2.ui.chart.indicators.pivotpoints.PivotPointsType

class IndicatorParameterMap {
    /**
     * Insertion order is kept, and overwriting a key keeps its first position. A null or
     * differently typed value reads back as the getter's default.
     */
    val parameters = LinkedHashMap<String, Any?>()

    /**
     * Key strings here must match the getters exactly, or reads silently return the default.
     */
    fun setKPeriod(period: Int) {
        parameters["K period"] = IndicatorParameterPeriod(period)
    }

    fun setLevels(levels: List<Float>) {
        parameters["Levels"] = IndicatorParameterList(levels)
    }

    fun setLineWidth(lineWidth: Float) {
        parameters["Line width"] = IndicatorLineWidth(lineWidth)
    }

    fun setPeriod(period: Int) {
        parameters["Period"] = IndicatorParameterPeriod(period)
    }

    /**
     * Any key is accepted, so this can overwrite a named period such as "Period" or "Slow EMA".
     */
    fun putPeriod(key: String, period: Int) {
        parameters[key] = IndicatorParameterPeriod(period)
    }

    fun setPivotPointsTimeFrame(pivotPointsTimeFrame: PivotPointsTimeFrame) {
        parameters["Pivot Points Time Frame"] = IndicatorParameterPivotPointsTimeFrame(pivotPointsTimeFrame)
    }

    fun setPivotPointsType(pivotPointsType: PivotPointsType) {
        parameters["Pivot Points Type"] = IndicatorParameterPivotPointsType(pivotPointsType)
    }

    fun setPriceType(priceType: PriceType) {
        parameters["Price type"] = IndicatorParameterPriceType(priceType)
    }

    fun setSignalSmaPeriod(period: Int) {
        parameters["Signal SMA"] = IndicatorParameterPeriod(period)
    }

    fun setSlowEmaPeriod(period: Int) {
        parameters["Slow EMA"] = IndicatorParameterPeriod(period)
    }

    fun setSlowingPeriod(period: Int) {
        parameters["Slowing period"] = IndicatorParameterPeriod(period)
    }

    // Falls back to light gray when no color is stored under the key
    fun getColor(key: String = "Color"): Int =
            (parameters[key] as? IndicatorParameterColor)?.color ?: 0xFFBBBBBB.toInt()

    /**
     * An absent or differently typed entry gives light gray and visible true, so a color stored by
     * putColor under this key is ignored.
     */
    fun getColorWithVisibility(key: String): Pair<Int, Boolean> {
        val colorWithVisibility = parameters[key] as? IndicatorParameterColorWithVisibility
        return if (colorWithVisibility != null)
            Pair(colorWithVisibility.color, colorWithVisibility.visible)
        else
            Pair(0xFFBBBBBB.toInt(),true)
    }

    fun getDPeriod(): Int = (parameters["D period"] as? IndicatorParameterPeriod)?.value ?: 3

    /**
     * Stored under "Variation", the same key setDeviation writes. Defaults to 2 when unset.
     */
    fun getDeviation() : Float = (parameters["Variation"] as? IndicatorParameterDeviation)?.deviation ?: 2f

    fun getFastEmaPeriod(): Int = (parameters["Fast EMA"] as? IndicatorParameterPeriod)?.value ?: 12

    fun getKijunSenPeriod(): Int = (parameters["Kijun-sen period"] as? IndicatorParameterPeriod)?.value ?: 26

    fun getTenkanSenPeriod(): Int = (parameters["Tenkan-sen period"] as? IndicatorParameterPeriod)?.value ?: 9

    fun getSenokuSpanBPeriod(): Int = (parameters["Senoku Span B period"] as? IndicatorParameterPeriod)?.value ?: 52

    /**
     * Unset K, D and slowing periods default to 5, 3 and 3.
     */
    fun getKPeriod(): Int = (parameters["K period"] as? IndicatorParameterPeriod)?.value ?: 5

    /**
     * Levels and line width fall back to IndicatorView defaults when unset.
     */
    fun getLevels(): List<Float> = (parameters["Levels"] as? IndicatorParameterList)?.list ?: IndicatorView.defaultLevels()

    fun getLineWidth(): Float = (parameters["Line width"] as? IndicatorLineWidth)?.width ?: IndicatorView.defaultLineWidth()

    fun getPeriod(): Int = (parameters["Period"] as? IndicatorParameterPeriod)?.value ?: 14

    fun getPivotPointsTimeFrame(): PivotPointsTimeFrame = (parameters["Pivot Points Time Frame"] as? IndicatorParameterPivotPointsTimeFrame)?.value ?: PivotPointsTimeFrame.AUTO

    fun getPivotPointsType(): PivotPointsType = (parameters["Pivot Points Type"] as? IndicatorParameterPivotPointsType)?.value ?: PivotPointsType.CLASSIC

    fun getPriceType(): PriceType = (parameters["Price type"] as? IndicatorParameterPriceType)?.value ?: PriceType.HIGH

    fun getSignalSmaPeriod(): Int = (parameters["Signal SMA"] as? IndicatorParameterPeriod)?.value ?: 9

    fun getSlowEmaPeriod(): Int = (parameters["Slow EMA"] as? IndicatorParameterPeriod)?.value ?: 26

    fun getSlowingPeriod(): Int = (parameters["Slowing period"] as? IndicatorParameterPeriod)?.value ?: 3

    /**
     * Replaces any entry under the key, including one from putColorWithVisibility, after which
     * getColorWithVisibility returns its default.
     */
    fun putColor(key: String = "Color", color: Int) {
        parameters[key] = IndicatorParameterColor(color)
    }

    fun putColorWithVisibility(key: String, color: Int, visible: Boolean) {
        parameters[key] = IndicatorParameterColorWithVisibility(color, visible)
    }

    fun setDPeriod(period: Int) {
        parameters["D period"] = IndicatorParameterPeriod(period)
    }

    fun setDeviation(deviation : Float) {
        parameters["Variation"] = IndicatorParameterDeviation(deviation)
    }

    fun setFastEmaPeriod(period: Int) {
        parameters["Fast EMA"] = IndicatorParameterPeriod(period)
    }
}
