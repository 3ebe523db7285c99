/*
 * Converts between chart indicator views and stored Indicator records. toIndicator stores the id,
 * the type name and the text "TYPE::<serialize() output>". toIndicatorView goes the other way
 * through createIndicatorView, which extracts the parameter list from that text and picks the
 * concrete view class by the stored type name. Unknown type names give null, as does any exception
 * thrown while constructing a view, which is logged first.
 */
package com.pelvonex.xmobile2.ui.chart.indicators.mapper

import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.domain.models.chartsettings.Indicator
import com.pelvonex.xmobile2.ui.chart.indicators.AtrChart
import com.pelvonex.xmobile2.ui.chart.indicators.BbChartSerie
import com.pelvonex.xmobile2.ui.chart.indicators.CciChart
import com.pelvonex.xmobile2.ui.chart.indicators.EmaChartSerie
import com.pelvonex.xmobile2.ui.chart.indicators.IchimokuChartSerie
import com.pelvonex.xmobile2.ui.chart.indicators.IndicatorView
import com.pelvonex.xmobile2.ui.chart.indicators.LwmaChartSerie
import com.pelvonex.xmobile2.ui.chart.indicators.MacdChart
import com.pelvonex.xmobile2.ui.chart.indicators.RsiChart
import com.pelvonex.xmobile2.ui.chart.indicators.SmaChartSerie
import com.pelvonex.xmobile2.ui.chart.indicators.SmmaChartSerie
import com.pelvonex.xmobile2.ui.chart.indicators.SoChart
import com.pelvonex.xmobile2.ui.chart.indicators.VolumeChart
import com.pelvonex.xmobile2.ui.chart.indicators.pivotpoints.PivotPointChartSeries

fun IndicatorView.toIndicator(): Indicator {
    return Indicator(id, buildRepresentation(), indicatorType.name)
}

/**
 * The "::" separator here is what createIndicatorView splits on to recover the parameter text.
 */
private fun IndicatorView.buildRepresentation(): String = "${indicatorType.name}::${serialize()}"

fun Indicator.toIndicatorView(
    schedulersFacade: ISchedulersFacade,
    logger: ILogger
): IndicatorView? {
    // The class is chosen from the type argument, not from the prefix inside representation.
    return createIndicatorView(id, representation, type, schedulersFacade, logger)
}


@Suppress("TooGenericExceptionCaught")
private fun createIndicatorView(
    id: Int,
    representation: String,
    indicatorTypeName: String,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger
): IndicatorView? {
    // Expects "TYPE::p1;p2;...". Element [1] (empty text when absent) is the parameter text, split
    // on ';' with trailing empty entries dropped.
    val params: Array<String> =
        representation.split("::").dropLastWhile { it.isEmpty() }.toTypedArray().getOrElse(1) { "" }.split(";")
            .dropLastWhile { it.isEmpty() }.toTypedArray()

    // For "RELATIVE_STRENGTH_INDEX::14;70;30;" params is ["14","70","30"], and text with no "::"
    // gives an empty array. Any exception from a constructor is caught here, so a malformed record
    // yields null instead of propagating.
    return try {
        when (indicatorTypeName) {
            "EXPONENTIAL_MOVING_AVERAGE" -> EmaChartSerie(id, params)
            "SIMPLE_MOVING_AVERAGE" -> SmaChartSerie(id, params)
            "COMMODITY_CHANNEL_INDEX" -> CciChart(id, params)
            "LINEAR_WEIGHTED_MOVING_AVERAGE" -> LwmaChartSerie(id, params)
            "MOVING_AVERAGE_CONVERGENCE_DIVERGENCE" -> MacdChart(id, params)
            "STOCHASTIC_OSCILLATOR" -> SoChart(id, params)
            "RELATIVE_STRENGTH_INDEX" -> RsiChart(id, params)
            "SMOOTHED_MOVING_AVERAGE" -> SmmaChartSerie(id, params)
            "ICHIMOKU" -> IchimokuChartSerie(id, params)
            "VOLUME" -> VolumeChart(id, params)
            "BOLLINGER_BANDS" -> BbChartSerie(id, params)
            "PIVOT_POINTS" -> PivotPointChartSeries(id, params, schedulersFacade, logger)
            "AVERAGE_TRUE_RANGE" -> AtrChart(id, params)
            else -> null
        }
    } catch (ex: Exception) {
        // Only this failure path logs; an unrecognised type name returns null silently.
        logger.logErrorMessage(ex, "Wrong argument for indicator: $indicatorTypeName")
        null
    }
}
