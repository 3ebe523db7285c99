/*
 * Candle data behind a series: per-index timestamp, open, high, low, close and volume readings,
 * plus ways to load a candle list, append one candle or fold in a tick.
 */
package com.pelvonex.xmobile2.ui.chart

import com.pelvonex.legacychart.domain.model.CandlePeriod
import com.pelvonex.tick.model.Tick
import com.pelvonex.xmobile2.domain.models.candles.Candle

interface IChartSerieData {

    val period: CandlePeriod

    val size: Int

    fun getTimestamp(index: Int): Long

    fun getTimestamps(): List<Long>

    fun getClose(index: Int): Float

    fun getHigh(index: Int): Float

    fun getLow(index: Int): Float

    fun getOpen(index: Int): Float

    fun getVolume(index: Int): Float

    val candles: List<Candle>

    fun loadCandles(candles: List<Candle>)

    fun addTick(tick: Tick)

    val isEmpty: Boolean

    fun addCandle(candle: Candle)
}
