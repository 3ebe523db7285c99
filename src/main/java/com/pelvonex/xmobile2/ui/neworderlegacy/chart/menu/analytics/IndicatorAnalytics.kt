/*
 * Turns indicator menu actions into analytics calls on an injected IAnalyticsTrackerFacade, mostly
 * deprecated-style events whose value is the indicator's enum name. Some methods branch on an
 * argument to choose among several event constants instead of passing that argument as a value.
 * Adding a new indicator is the only case that also sends a newer ChartEdit event. The class holds
 * no state of its own, so calls can come in any order.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.chart.menu.analytics

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.cons.Screen
import com.pelvonex.xmobile2.domain.models.chartsettings.ChartLineWidth
import com.pelvonex.xmobile2.ui.chart.indicators.IndicatorType

import javax.inject.Singleton
import javax.inject.Inject

/**
 * Singleton scope means every injection point shares the one instance and therefore the same
 * tracker.
 */
@Singleton
class IndicatorAnalytics @Inject constructor(
    private val tracker: IAnalyticsTrackerFacade,
) : IIndicatorAnalytics {

    override fun trackSettingsScreen() {
        tracker.trackScreen(Screen.INDICATOR_SETTINGS)
    }

    override fun trackPivotPointsTypeChange() {
        // This call and the time-frame call take no indicator argument, so the value is the fixed
        // string "PIVOT_POINTS".
        tracker.trackDeprecatedEventValue(DeprecatedEvent.PIVOT_POINTS_CHANGE_INDICATOR_TYPE, "PIVOT_POINTS")
    }

    override fun trackLevelChange(indicatorType: IndicatorType) {
        tracker.trackDeprecatedEventValue(DeprecatedEvent.CHANGE_INDICATOR_LEVEL, indicatorType.name)
    }

    override fun trackPriceTypeChange(indicatorType: IndicatorType) {
        tracker.trackDeprecatedEventValue(DeprecatedEvent.CHANGE_INDICATOR_PRICE_TYPE, indicatorType.name)
    }

    override fun trackPeriodChange(indicatorType: IndicatorType) {
        tracker.trackDeprecatedEventValue(DeprecatedEvent.CHANGE_INDICATOR_PERIOD, indicatorType.name)
    }

    override fun trackRemove(indicatorType: IndicatorType) {
        tracker.trackDeprecatedEventValue(DeprecatedEvent.REMOVE_INDICATOR, indicatorType.name)
    }

    override fun trackLineWidthChange(indicatorType: IndicatorType, chartLineWidth: ChartLineWidth) {
        // The width is encoded in the event constant itself, with the indicator name as the value;
        // for example, M on RSI sends CHANGE_INDICATOR_LINE_WIDTH_M with value
        // "RELATIVE_STRENGTH_INDEX".
        when (chartLineWidth) {
            ChartLineWidth.XS -> tracker.trackDeprecatedEventValue(DeprecatedEvent.CHANGE_INDICATOR_LINE_WIDTH_XS, indicatorType.name)
            ChartLineWidth.S -> tracker.trackDeprecatedEventValue(DeprecatedEvent.CHANGE_INDICATOR_LINE_WIDTH_S, indicatorType.name)
            ChartLineWidth.M -> tracker.trackDeprecatedEventValue(DeprecatedEvent.CHANGE_INDICATOR_LINE_WIDTH_M, indicatorType.name)
            ChartLineWidth.L -> tracker.trackDeprecatedEventValue(DeprecatedEvent.CHANGE_INDICATOR_LINE_WIDTH_L, indicatorType.name)
            ChartLineWidth.XL -> tracker.trackDeprecatedEventValue(DeprecatedEvent.CHANGE_INDICATOR_LINE_WIDTH_XL, indicatorType.name)
        }
    }

    override fun trackPivotPointsTimeFrameChange() {
        tracker.trackDeprecatedEventValue(DeprecatedEvent.PIVOT_POINTS_CHANGE_INDICATOR_TIME_FRAME, "PIVOT_POINTS")
    }

    override fun trackLineColorChange(indicatorType: IndicatorType) {
        tracker.trackDeprecatedEventValue(DeprecatedEvent.CHANGE_INDICATOR_LINE_COLOR, indicatorType.name)
    }

    override fun trackLineVisibilityChange(indicatorType: IndicatorType, visible: Boolean) {
        // Visibility is likewise encoded in the choice of event: true sends the VISIBLE event and
        // false sends the INVISIBLE event.
        if (visible) {
            tracker.trackDeprecatedEventValue(DeprecatedEvent.CHANGE_INDICATOR_LINE_VISIBLE, indicatorType.name)
        } else {
            tracker.trackDeprecatedEventValue(DeprecatedEvent.CHANGE_INDICATOR_LINE_INVISIBLE, indicatorType.name)
        }
    }

    override fun trackAddOrSave(indicatorType: IndicatorType, isNewIndicator: Boolean?) {
        // Only an explicit true counts as new; false and null both fall through to the
        // SAVE_INDICATOR branch.
        if (isNewIndicator == true) {
            tracker.trackDeprecatedEventValue(DeprecatedEvent.ADD_INDICATOR, indicatorType.name)

            // Used as an expression, this when must cover every IndicatorType, so adding an enum
            // constant fails compilation here until it gets a ChartEdit label.
            tracker.trackEvent(
                when (indicatorType) {
                    IndicatorType.MOVING_AVERAGE_CONVERGENCE_DIVERGENCE -> Event.ChartEdit(Param.Value("Indicator_MACD"))
                    IndicatorType.ICHIMOKU -> Event.ChartEdit(Param.Value("Indicator_Ich"))
                    IndicatorType.SMOOTHED_MOVING_AVERAGE -> Event.ChartEdit(Param.Value("Indicator_SMMA"))
                    IndicatorType.RELATIVE_STRENGTH_INDEX -> Event.ChartEdit(Param.Value("Indicator_RSI"))
                    IndicatorType.SIMPLE_MOVING_AVERAGE -> Event.ChartEdit(Param.Value("Indicator_SMA"))
                    IndicatorType.LINEAR_WEIGHTED_MOVING_AVERAGE -> Event.ChartEdit(Param.Value("Indicator_LWMA"))
                    IndicatorType.EXPONENTIAL_MOVING_AVERAGE -> Event.ChartEdit(Param.Value("Indicator_EMA"))
                    IndicatorType.BOLLINGER_BANDS -> Event.ChartEdit(Param.Value("Indicator_BB"))
                    IndicatorType.VOLUME -> Event.ChartEdit(Param.Value("Indicator_Vol"))
                    IndicatorType.STOCHASTIC_OSCILLATOR -> Event.ChartEdit(Param.Value("Indicator_SO"))
                    IndicatorType.COMMODITY_CHANNEL_INDEX -> Event.ChartEdit(Param.Value("Indicator_CCI"))
                    IndicatorType.AVERAGE_TRUE_RANGE -> Event.ChartEdit(Param.Value("Indicator_ATR"))
                    IndicatorType.PIVOT_POINTS -> Event.ChartEdit(Param.Value("Indicator_Pivot"))
                }
            )
        } else {
            // Saving an existing indicator sends only the deprecated event, with no ChartEdit
            // event.
            tracker.trackDeprecatedEventValue(DeprecatedEvent.SAVE_INDICATOR, indicatorType.name)
        }
    }

    override fun trackVariationChange(indicatorType: IndicatorType) {
        tracker.trackDeprecatedEventValue(DeprecatedEvent.CHANGE_INDICATOR_VARIATION, indicatorType.name)
    }

    override fun trackValueInputSelect(indicatorType: IndicatorType) {
        tracker.trackDeprecatedEventValue(DeprecatedEvent.SELECT_VALUE_INPUT, indicatorType.name)
    }
}
