/*
 * Reports user actions on the legacy chart to analytics through IAnalyticsTrackerFacade. Every
 * method sends a DeprecatedEvent. Each select method also sends an Event.ChartEdit whose
 * Param.Value string names the choice. The open methods and deleteShape send only the deprecated
 * event.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.chart.analytics

import com.pelvonex.legacychart.domain.model.CandlePeriod
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.type.ChartType
import javax.inject.Inject

/**
 * Holds only the injected facade and no state of its own, so its methods can be called in any
 * order. Where a method sends two events, the DeprecatedEvent always goes first and the ChartEdit
 * second.
 */
class ChartAnalytics @Inject constructor(private val analyticsTrackerFacade: IAnalyticsTrackerFacade): IChartAnalytics {

    /**
     * Opening an indicator or a list is reported through the deprecated event alone; none of the
     * open methods send a ChartEdit.
     */
    override fun openBollingerBands() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_BOLLINGER_BANDS)
    }

    override fun openStochasticOscillator() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_STOCHASTIC_OSCILLATOR)
    }

    override fun selectShapeEllipse() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.SELECT_SHAPE_ELLIPSE)
        // The Param.Value string is the value analytics receives for this action, so renaming
        // "Ellipse" changes what gets reported.
        analyticsTrackerFacade.trackEvent(Event.ChartEdit(Param.Value("Ellipse")))
    }

    override fun openIchimoku() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_ICHIMOKU)
    }

    override fun selectText() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.SELECT_TEXT)
        analyticsTrackerFacade.trackEvent(Event.ChartEdit(Param.Value("Text")))
    }

    /**
     * Only the deprecated event is sent here, even though the shape select methods also send a
     * ChartEdit.
     */
    override fun openShapeDetails() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_SHAPE_DETAILS)
    }

    override fun selectLineVerticalLine() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.SELECT_LINE_VERTICAL_LINE)
        analyticsTrackerFacade.trackEvent(Event.ChartEdit(Param.Value("VerticalLine")))
    }

    override fun openCommodityChannelIndex() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_COMMODITY_CHANNEL_INDEX)
    }

    override fun openLinearWeightedMovingAverage() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_LINEAR_WEIGHTED_MOVING_AVERAGE)
    }

    /**
     * Kept apart from openChartPeriodList further down: the full-screen period list has its own
     * deprecated event.
     */
    override fun openFullScreenChartPeriodList() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_FULL_SCREEN_CHART_PERIOD_LIST)
    }

    override fun openFibonacciList() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_FIBONACCI_LIST)
    }

    override fun openAddedShapesList() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_ADDED_SHAPES_LIST)
    }

    override fun selectLineTrendline() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.SELECT_LINE_TRENDLINE)
        analyticsTrackerFacade.trackEvent(Event.ChartEdit(Param.Value("Trendline")))
    }

    override fun selectLineEquidistantChannel() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.SELECT_LINE_EQUIDISTANT_CHANNEL)
        analyticsTrackerFacade.trackEvent(Event.ChartEdit(Param.Value("EquidistantChannel")))

    }

    override fun selectFibonacciRetracement() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.SELECT_FIBONACCI_RETRACEMENT)
        analyticsTrackerFacade.trackEvent(Event.ChartEdit(Param.Value("FibonacciRetracement")))
    }

    /**
     * Both states send the same SELECT_CROSSHAIR deprecated event, so only the ChartEdit value
     * tells them apart: true sends "CrosshairOn" and false sends "CrosshairOff".
     */
    override fun selectCrosshair(isEnabled: Boolean) {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.SELECT_CROSSHAIR)
        analyticsTrackerFacade.trackEvent(
            if (isEnabled) Event.ChartEdit(Param.Value("CrosshairOn"))
            else Event.ChartEdit(Param.Value("CrosshairOff"))
        )
    }

    override fun openExponentialMovingAverage() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_EXPONENTIAL_MOVING_AVERAGE)
    }

    override fun selectLineHorizontalLine() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.SELECT_LINE_HORIZONTAL_LINE)
        analyticsTrackerFacade.trackEvent(Event.ChartEdit(Param.Value("HorizontalLine")))
    }

    override fun openDrawingList() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_DRAWING_LIST)
    }

    override fun openPivotPoints() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_PIVOT_POINTS)
    }

    override fun openLinesList() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_LINES_LIST)
    }

    override fun openIndicatorsList() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_INDICATORS_LIST)
    }

    /**
     * The deprecated constant here is OPEN_FULL_SCREEN_CHART, not a SELECT_ name, while the
     * ChartEdit value is "FullScreenOn".
     */
    override fun selectFullScreenChart() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_FULL_SCREEN_CHART)
        analyticsTrackerFacade.trackEvent(Event.ChartEdit(Param.Value("FullScreenOn")))
    }

    override fun openSmoothedMovingAverage() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_SMOOTHED_MOVING_AVERAGE)
    }

    override fun openRelativeStrengthIndex() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_RELATIVE_STRENGTH_INDEX)
    }

    override fun openChartPeriodList() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_CHART_PERIOD_LIST)
    }

    override fun openMovingAverageConvergence() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_MOVING_AVERAGE_CONVERGENCE)

    }

    /**
     * Deleting a shape sends no ChartEdit, unlike selecting one.
     */
    override fun deleteShape() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.DELETE_SHAPE)
    }

    override fun selectFibonacciTime() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.SELECT_FIBONACCI_TIME)
        analyticsTrackerFacade.trackEvent(Event.ChartEdit(Param.Value("FibonacciTime")))
    }

    /**
     * Both when expressions have no else branch and cover all nine CandlePeriod values. Adding a
     * CandlePeriod value therefore stops this from compiling until both mappings are extended. For
     * example, H4 sends SELECT_PERIOD_H_4 and then "PeriodH4".
     */
    override fun selectPeriod(candlePeriod: CandlePeriod) {
        analyticsTrackerFacade.trackDeprecatedEvent(
            when(candlePeriod) {
                CandlePeriod.M1 -> DeprecatedEvent.SELECT_PERIOD_M_1
                CandlePeriod.M5 -> DeprecatedEvent.SELECT_PERIOD_M_5
                CandlePeriod.M15 -> DeprecatedEvent.SELECT_PERIOD_M_15
                CandlePeriod.M30 -> DeprecatedEvent.SELECT_PERIOD_M_30
                CandlePeriod.H1 -> DeprecatedEvent.SELECT_PERIOD_H_1
                CandlePeriod.H4 -> DeprecatedEvent.SELECT_PERIOD_H_4
                CandlePeriod.D1 -> DeprecatedEvent.SELECT_PERIOD_D_1
                CandlePeriod.W1 -> DeprecatedEvent.SELECT_PERIOD_W_1
                CandlePeriod.MN1 -> DeprecatedEvent.SELECT_PERIOD_MN_1
            }
        )
        // Each value string is "Period" followed by the period's name, so MN1 becomes "PeriodMN1".
        analyticsTrackerFacade.trackEvent(
            when(candlePeriod) {
                CandlePeriod.M1 -> Event.ChartEdit(Param.Value("PeriodM1"))
                CandlePeriod.M5 -> Event.ChartEdit(Param.Value("PeriodM5"))
                CandlePeriod.M15 -> Event.ChartEdit(Param.Value("PeriodM15"))
                CandlePeriod.M30 -> Event.ChartEdit(Param.Value("PeriodM30"))
                CandlePeriod.H1 -> Event.ChartEdit(Param.Value("PeriodH1"))
                CandlePeriod.H4 -> Event.ChartEdit(Param.Value("PeriodH4"))
                CandlePeriod.D1 -> Event.ChartEdit(Param.Value("PeriodD1"))
                CandlePeriod.W1 -> Event.ChartEdit(Param.Value("PeriodW1"))
                CandlePeriod.MN1 -> Event.ChartEdit(Param.Value("PeriodMN1"))
            }
        )
    }

    override fun openShapesList() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_SHAPES_LIST)
    }

    override fun selectShapeTriangle() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.SELECT_SHAPE_TRIANGLE)
        analyticsTrackerFacade.trackEvent(Event.ChartEdit(Param.Value("Triangle")))
    }

    /**
     * Like selectPeriod, both mappings cover all four ChartType values with no else branch. The
     * deprecated events use SETTING names, so CANDLES sends SELECT_CANDLESTICK_SETTING.
     */
    override fun selectChartType(chartType: ChartType) {
        analyticsTrackerFacade.trackDeprecatedEvent(
            when(chartType) {
                ChartType.CANDLES -> DeprecatedEvent.SELECT_CANDLESTICK_SETTING
                ChartType.LINE -> DeprecatedEvent.SELECT_LINE_SETTING
                ChartType.OHLC -> DeprecatedEvent.SELECT_OHLC_SETTING
                ChartType.HEIKIN_ASHI -> DeprecatedEvent.SELECT_HEIKIN_ASHI_SETTING
            }
        )
        // The value strings do not always repeat the enum name: CANDLES becomes
        // "ChartTypeCandlestick" and HEIKIN_ASHI becomes "ChartTypeHeikinAshi".
        analyticsTrackerFacade.trackEvent(
            when(chartType) {
            ChartType.CANDLES -> Event.ChartEdit(Param.Value("ChartTypeCandlestick"))
            ChartType.LINE -> Event.ChartEdit(Param.Value("ChartTypeLine"))
            ChartType.OHLC -> Event.ChartEdit(Param.Value("ChartTypeOHLC"))
            ChartType.HEIKIN_ASHI -> Event.ChartEdit(Param.Value("ChartTypeHeikinAshi"))
        }
        )
    }

    /**
     * Follows the same pattern as the triangle and ellipse shapes: the deprecated event first,
     * then a ChartEdit with the shape name "Rectangle".
     */
    override fun selectShapeRectangle() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.SELECT_SHAPE_RECTANGLE)
        analyticsTrackerFacade.trackEvent(Event.ChartEdit(Param.Value("Rectangle")))
    }

    override fun openVolume() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_VOLUME)
    }

    override fun openAverageTrueRange() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_AVERAGE_TRUE_RANGE)
    }

    /**
     * As with every other indicator opener, only the deprecated event is tracked.
     */
    override fun openSimpleMovingAverage() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_SIMPLE_MOVING_AVERAGE)
    }


}
