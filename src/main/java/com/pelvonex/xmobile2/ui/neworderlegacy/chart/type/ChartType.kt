/*
 * Enumerates the chart styles and maps each to a renderer and a data series. HEIKIN_ASHI shares
 * the candle renderer and differs only in the HeikinAshiSerieData wrapper it gets.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.chart.type

import com.pelvonex.designsystem.profit.R
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.xmobile2.ui.chart.IChartSerieData
import com.pelvonex.xmobile2.ui.chart.type.ChartSerieData
import com.pelvonex.xmobile2.ui.chart.type.HeikinAshiSerieData

enum class ChartType {
    CANDLES, LINE, OHLC, HEIKIN_ASHI;

    /**
     * The int form is the ordinal, so reordering constants changes the meaning of any stored
     * value.
     */
    fun toInt(): Int = this.ordinal

    internal fun implementation(): IChartType = when (this) {
        CANDLES, HEIKIN_ASHI -> CandlesChartType(
            risingColorAttr = R.attr.Z0,
            fallingColorAttr = R.attr.K4
        )
        LINE -> LineChartType(
            lineColorAttr = R.attr.Z0,
        )
        OHLC -> OhlcChartType(
            risingColorAttr = R.attr.Z0,
            fallingColorAttr = R.attr.K4
        )
    }

    internal fun dataRepresentation(logger: ILogger): IChartSerieData = when (this) {
        CANDLES, LINE, OHLC -> ChartSerieData(logger = logger)
        HEIKIN_ASHI -> HeikinAshiSerieData(
            sourceData = ChartSerieData(logger = logger)
        )
    }

    companion object {
        /**
         * An out-of-range value throws ArrayIndexOutOfBoundsException.
         */
        fun fromInt(value: Int): ChartType = values()[value]
    }
}
