/*
 * Holds one series' candles in ascending timestamp order while single candles, live ticks and
 * history batches arrive. addCandle replaces a candle with the same timestamp or inserts it in
 * order, and rejects a candle whose interval differs from the last one. addTick folds a bid price
 * into the last open candle or starts the next candle. loadCandles merges a batch and replaces the
 * span it overlaps. Rejected input is reported through the logger and dropped, not thrown.
 */
package com.pelvonex.xmobile2.ui.chart.type

import com.pelvonex.legacychart.domain.model.CandlePeriod
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.tick.model.Tick
import com.pelvonex.xmobile2.domain.models.candles.Candle
import com.pelvonex.xmobile2.ui.chart.IChartSerieData

class ChartSerieData(private val logger: ILogger) : IChartSerieData {
    /**
     * loadCandles may assign a new list here, so a reference taken earlier can go stale.
     */
    override var candles = mutableListOf<Candle>()
        private set

    override val size: Int
        get() = candles.size

    /**
     * The period is read from the first candle, so this throws when the list is empty.
     */
    override val period: CandlePeriod
        get() = CandlePeriod.from(candles[0].interval)

    override fun getTimestamp(index: Int) = candles[index].timestamp
    override fun getClose(index: Int) = candles[index].close
    override fun getLow(index: Int) = candles[index].low
    override fun getOpen(index: Int) = candles[index].open
    override fun getVolume(index: Int) = candles[index].volume
    override fun getHigh(index: Int) = candles[index].high

    override val isEmpty get() = candles.isEmpty()

    override fun addCandle(candle: Candle) {
        if (candles.isEmpty()) {
            candles.add(candle)
        } else {
            val lastCandle = candles.last()
            if (candle.interval != lastCandle.interval) {
                logger.logWarningException(
                    IllegalArgumentException(
                        "Wrong candle interval. " +
                            "Expected " + lastCandle.interval + "; received " + candle.interval
                    )
                )
                return
            }
            // A candle with the same timestamp as the last one counts as an update of that candle,
            // not as a new one.
            if (lastCandle.timestamp == candle.timestamp) {
                // replace the last candle
                candles.remove(lastCandle)
                candles.add(candle)
            } else if (candle.timestamp > lastCandle.timestamp) {
                // new candle at the end
                candles.add(candle)
            } else {
                // An older candle that matches an existing timestamp replaces that entry in place,
                // so the order is kept.
                val existing = candles.indexOfFirst { it.timestamp == candle.timestamp }
                if (existing > -1) {
                    candles.removeAt(existing)
                    candles.add(existing, candle)
                } else {
                    var insertAtIndex = -1
                    // This finds the first candle later than the new one. Because the new
                    // timestamp is below the last one, such a candle always exists, so the index
                    // is never left at -1 here.
                    val index: Int = candles.foldIndexed(insertAtIndex) { index, firstIndex, item ->
                        if (firstIndex < 0 && item.timestamp > candle.timestamp) index else firstIndex
                    }
                    // The candle is inserted only if it lies within one interval before its
                    // successor. With timestamps 100, 160 and 220 and an interval of 60, a candle
                    // at 130 gives 190 >= 160 and is inserted at index 1, while a candle at 10
                    // gives 70 < 100 and is logged and dropped.
                    if (candles.isNotEmpty() && candle.timestamp + lastCandle.interval >= candles[index].timestamp) {
                        candles.add(index, candle)
                    } else {
                        logger.logFatalException(
                            IllegalArgumentException("Invalid candle: $candle")
                        )
                    }
                }
            }
        }
    }

    /**
     * A tick is ignored when there are no candles, when the last candle is complete, or when the
     * tick is not newer than that candle's last update.
     */
    override fun addTick(tick: Tick) {
        if (candles.isEmpty()) {
            return
        }
        val price = tick.bid.toFloat()
        val timestamp = tick.timestamp.time
        val lastCandle = candles.last()
        if (!lastCandle.isComplete) {
            if (timestamp > lastCandle.updateTimestamp) {
                // With the last candle at 0 and an interval of 60000, a tick at 30000 updates it,
                // a tick at 70000 starts a candle at 60000, and a tick at 130000 is logged and
                // dropped.
                val nextCandleTimestamp = lastCandle.timestamp + lastCandle.interval
                when {
                    timestamp < nextCandleTimestamp -> {
                        var candle = lastCandle.copy(close = price, updateTimestamp = timestamp)
                        if (price.compareTo(lastCandle.high) == 1) {
                            candle = candle.copy(high = price)
                        }

                        if (price.compareTo(lastCandle.low) == -1) {
                            candle = candle.copy(low = price)
                        }
                        candles.remove(lastCandle)
                        candles.add(candle)
                    }
                    timestamp < nextCandleTimestamp + lastCandle.interval -> {
                        // The new candle is aligned to the interval boundary, not to the tick
                        // time, and its volume starts at zero.
                        candles.add(
                            Candle(
                                close = price,
                                high = price,
                                low = price,
                                open = price,
                                isComplete = false,
                                timestamp = nextCandleTimestamp,
                                updateTimestamp = nextCandleTimestamp,
                                interval = lastCandle.interval,
                                volume = 0f
                            )
                        )
                    }
                    else -> {
                        logger.logFatalException(
                            IllegalArgumentException("Wrong tick timestamp. Last candle: $lastCandle; tick: $tick")
                        )
                    }
                }
            }
        }
    }

    /**
     * The incoming batch is taken as sorted, since only its first and last timestamps are
     * compared.
     */
    override fun loadCandles(candles: List<Candle>) {
        if (candles.isNotEmpty() && this.candles.isNotEmpty()) {
            val start = candles.first().timestamp
            val end = candles.last().timestamp
            val existingStart = this.candles.first().timestamp
            val existingEnd = this.candles.last().timestamp

            when {
                end < existingStart -> this.candles.addAll(0, candles)
                existingEnd < start -> this.candles.addAll(candles)
                start > existingEnd -> return
                else -> {
                    // On overlap the batch replaces every existing candle in its span. For
                    // example, existing 1 to 10 and incoming 5 to 12 give 1 to 4 followed by the
                    // batch.
                    val left = this
                        .candles
                        .filter { it.timestamp < start }

                    val right = this
                        .candles
                        .filter { it.timestamp > end }

                    this.candles = mutableListOf()
                    this.candles.addAll(left)
                    this.candles.addAll(candles)
                    this.candles.addAll(right)
                }
            }
        } else {
            // If either list is empty, the batch is simply appended, so an empty batch changes
            // nothing.
            this.candles.addAll(candles)
        }
    }

    override fun getTimestamps(): List<Long> {
        return candles.map { it.timestamp }
    }
}
