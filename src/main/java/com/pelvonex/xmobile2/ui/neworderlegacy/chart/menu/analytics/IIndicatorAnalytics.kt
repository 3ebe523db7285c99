/*
 * Declares the analytics calls made from the chart indicator settings menu, one per user action
 * such as opening the screen, changing a period, level, price type, colour, width or visibility,
 * and adding, saving or removing an indicator. Most calls take the IndicatorType so each event can
 * be attributed to the indicator being edited.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.chart.menu.analytics

import com.pelvonex.xmobile2.domain.models.chartsettings.ChartLineWidth
import com.pelvonex.xmobile2.ui.chart.indicators.IndicatorType

interface IIndicatorAnalytics {

    fun trackSettingsScreen()

    fun trackPivotPointsTypeChange()

    fun trackLevelChange(indicatorType: IndicatorType)

    fun trackPriceTypeChange(indicatorType: IndicatorType)

    fun trackPeriodChange(indicatorType: IndicatorType)

    fun trackRemove(indicatorType: IndicatorType)

    fun trackLineWidthChange(indicatorType: IndicatorType, chartLineWidth: ChartLineWidth)

    fun trackPivotPointsTimeFrameChange()

    fun trackLineColorChange(indicatorType: IndicatorType)

    fun trackLineVisibilityChange(indicatorType: IndicatorType, visible: Boolean)

    /**
     * isNewIndicator picks between an add and a save event; in IndicatorAnalytics a null value is
     * reported the same way as false, as a save.
     */
    fun trackAddOrSave(indicatorType: IndicatorType, isNewIndicator: Boolean?)

    fun trackVariationChange(indicatorType: IndicatorType)

    fun trackValueInputSelect(indicatorType: IndicatorType)
}
