/*
 * Creates the custom edit views for indicator parameters and turns a set of those views back into
 * an IndicatorParameterMap. Each create function builds one view and loads its starting value. For
 * the numeric kinds it also applies one of the fixed limit sets. Each view's change listener logs
 * the change to the indicator analytics, then calls the caller's callback. The caller keeps the
 * returned views in a key-to-view map, and buildParameterMap later reads each view's current value
 * according to its concrete type.
 */
package com.pelvonex.xmobile2.ui.indicators

import android.content.Context
import android.view.View
import com.pelvonex.bigdecimal.ui.ControlsLimits
import com.pelvonex.xmobile2.domain.models.chartsettings.ChartLineWidth
import com.pelvonex.xmobile2.ui.chart.indicators.IndicatorType
import com.pelvonex.xmobile2.ui.chart.indicators.PriceType
import com.pelvonex.xmobile2.ui.chart.indicators.pivotpoints.PivotPointsTimeFrame
import com.pelvonex.xmobile2.ui.chart.indicators.pivotpoints.PivotPointsType
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.menu.analytics.IIndicatorAnalytics
import com.pelvonex.xmobile2.ui.view.indicators.ColorSelectorWithTitle
import com.pelvonex.xmobile2.ui.view.indicators.ColorSelectorWithTitleAndVisibility
import com.pelvonex.xmobile2.ui.view.indicators.FloatParameterEdit
import com.pelvonex.xmobile2.ui.view.indicators.IntegerParameterEdit
import com.pelvonex.xmobile2.ui.view.indicators.LevelsSettingsLay
import com.pelvonex.xmobile2.ui.view.indicators.LineWidthSelectorView
import com.pelvonex.xmobile2.ui.view.indicators.PriceTypeSelector
import com.pelvonex.xmobile2.ui.view.indicators.pivotpointstimeframeselector.PivotPointsTimeFrameSelector
import com.pelvonex.xmobile2.ui.view.indicators.pivotpointstypeselector.PivotPointsTypeSelector
import java.math.BigDecimal

/**
 * Builds the edit row of each indicator parameter kind, and reads the parameters back from the
 * rows shown. Every change is tracked and then reported through the given callback.
 */
object ParameterViewHelper {

    /**
     * Limits for periods: from 1 to 1000 with precision 1, so a period is a whole number.
     */
    private val periodLimits = ControlsLimits(min = BigDecimal.ONE, max = BigDecimal(1000), precision = BigDecimal.ONE)
    /**
     * Limits for deviation: from 0.1 to 100 with precision 0.1, so zero is outside the range.
     */
    private val deviationLimits = ControlsLimits(min = BigDecimal("0.1"), max = BigDecimal(100), precision = BigDecimal("0.1"))
    /**
     * Limits for levels: from 0 to 100 with precision 1; unlike the other two sets, zero is
     * allowed.
     */
    private val levelLimits = ControlsLimits(min = BigDecimal.ZERO, max = BigDecimal(100), precision = BigDecimal.ONE)

    fun createColorParameterView(
        title: String,
        color: Int,
        context: Context,
        analytics: IIndicatorAnalytics,
        indicatorType: IndicatorType,
        onChanged: () -> Unit
    ): View = ColorSelectorWithTitle(context).apply {
        setTitle(title)
        setSelectedColor(color)
        // The listener is assigned after the starting colour, so loading the value cannot report a
        // change.
        onColorChangedAction = {
            analytics.trackLineColorChange(indicatorType)
            onChanged()
        }
    }

    fun createLineWidthParameterView(
        title: String,
        width: ChartLineWidth,
        context: Context,
        analytics: IIndicatorAnalytics,
        indicatorType: IndicatorType,
        onChanged: () -> Unit
    ): View = LineWidthSelectorView(context).apply {
        this.title = title
        this.width = width
        onLineWidthChanged = {
            analytics.trackLineWidthChange(indicatorType, it)
            onChanged()
        }
    }

    fun createPriceTypeParameterView(
        title: String,
        priceType: PriceType,
        context: Context,
        analytics: IIndicatorAnalytics,
        indicatorType: IndicatorType,
        onChanged: () -> Unit
    ): View = PriceTypeSelector(context).apply {
        this.title = title
        selectedPriceType = priceType
        onPriceTypeChanged = {
            analytics.trackPriceTypeChange(indicatorType)
            onChanged()
        }
    }

    /**
     * The Int set here is read back by buildParameterMap as an IndicatorParameterPeriod.
     */
    fun createPeriodParameterView(
        title: String,
        period: Int,
        context: Context,
        analytics: IIndicatorAnalytics,
        indicatorType: IndicatorType,
        onChanged: () -> Unit
    ): View = IntegerParameterEdit(context).apply {
        this.title = title
        controlsLimits = periodLimits
        value = period
        // A tap on the value field is tracked on its own, separately from a changed value, which
        // goes through onValueChanged.
        onValueClick = { analytics.trackValueInputSelect(indicatorType) }
        onValueChanged = {
            analytics.trackPeriodChange(indicatorType)
            onChanged()
        }
    }

    /**
     * The Float set here is read back by buildParameterMap as an IndicatorParameterDeviation.
     */
    fun createDeviationParameterView(
        title: String,
        deviation: Float,
        context: Context,
        analytics: IIndicatorAnalytics,
        indicatorType: IndicatorType,
        onChanged: () -> Unit
    ): View = FloatParameterEdit(context).apply {
        this.title = title
        controlsLimits = deviationLimits
        value = deviation
        onValueClick = { analytics.trackValueInputSelect(indicatorType) }
        // A deviation change is reported to analytics as a variation change.
        onValueChanged = {
            analytics.trackVariationChange(indicatorType)
            onChanged()
        }
    }

    fun createLevelsParameterView(
        levels: List<*>,
        context: Context,
        analytics: IIndicatorAnalytics,
        indicatorType: IndicatorType,
        onChanged: () -> Unit
    ): View = LevelsSettingsLay(context).apply {
        levelsControlsLimits = levelLimits
        // The levels arrive untyped, and each element must be a Number. Each is truncated to Int,
        // so 30.7 becomes 30. An element that is not a Number throws ClassCastException.
        this.levels = levels.map { (it as Number).toInt() }
        onLevelsChanged = {
            analytics.trackLevelChange(indicatorType)
            onChanged()
        }
    }

    fun createColorWithVisibilityParameterView(
        title: String,
        color: Int,
        visible: Boolean,
        context: Context,
        analytics: IIndicatorAnalytics,
        indicatorType: IndicatorType,
        onColorChanged: () -> Unit,
        onVisibilityChanged: () -> Unit
    ): View = ColorSelectorWithTitleAndVisibility(context).apply {
        this.title = title
        selectedColor = color
        this.visible = visible
        // Colour and visibility changes use separate callbacks. Only the visibility event passes
        // its new state to analytics.
        onColorChange = {
            analytics.trackLineColorChange(indicatorType)
            onColorChanged()
        }
        onVisibilityChange = {
            analytics.trackLineVisibilityChange(indicatorType, it)
            onVisibilityChanged()
        }
    }

    fun createPivotPointsTimeFrameParameterView(
        title: String,
        timeFrame: PivotPointsTimeFrame,
        context: Context,
        analytics: IIndicatorAnalytics,
        onChanged: () -> Unit
    ): View = PivotPointsTimeFrameSelector(context).apply {
        this.title = title
        selectedPivotPointsTimeFrame = timeFrame
        // Pivot-point changes are tracked without an indicator type, because these two builders do
        // not take one.
        onPivotPointsTimeFrameChanged = {
            analytics.trackPivotPointsTimeFrameChange()
            onChanged()
        }
    }

    fun createPivotPointsTypeParameterView(
        title: String,
        type: PivotPointsType,
        context: Context,
        analytics: IIndicatorAnalytics,
        onChanged: () -> Unit
    ): View = PivotPointsTypeSelector(context).apply {
        this.title = title
        selectedPivotPointsType = type
        onPivotPointsTypeChanged = {
            analytics.trackPivotPointsTypeChange()
            onChanged()
        }
    }

    /**
     * One entry per row, under the row's key; the levels row gives the list of levels.
     */
    fun buildParameterMap(parameterViews: Map<String, View>): IndicatorParameterMap =
        IndicatorParameterMap().apply {
            // A view of any other type hits return@forEach and adds no entry, so the key is
            // skipped rather than failing. Levels are turned back into Floats, so a level of 30 is
            // stored as 30.0. With the pivot-point selectors, each row maps to exactly one
            // parameter class.
            parameterViews.forEach { (key, view) ->
                parameters[key] = when (view) {
                    is ColorSelectorWithTitle -> IndicatorParameterColor(view.getSelectedColor())
                    is LineWidthSelectorView -> IndicatorLineWidth(view.width.width)
                    is PriceTypeSelector -> IndicatorParameterPriceType(view.selectedPriceType)
                    is IntegerParameterEdit -> IndicatorParameterPeriod(view.value)
                    is FloatParameterEdit -> IndicatorParameterDeviation(view.value)
                    is LevelsSettingsLay -> IndicatorParameterList(view.levels.map { it.toFloat() })
                    is ColorSelectorWithTitleAndVisibility ->
                        IndicatorParameterColorWithVisibility(view.selectedColor, view.visible)
                    is PivotPointsTimeFrameSelector ->
                        IndicatorParameterPivotPointsTimeFrame(view.selectedPivotPointsTimeFrame)
                    is PivotPointsTypeSelector -> IndicatorParameterPivotPointsType(view.selectedPivotPointsType)
                    else -> return@forEach
                }
            }
        }
}
