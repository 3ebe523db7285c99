/*
 * Represents one OHLC price candle for a symbol as a push event. It is built either from a candle
 * message or from a rate-info message plus a caller-given interval. Open, high, low, close and
 * volume are decoded from compressed protobuf values into BigDecimal, and the two millisecond
 * timestamps become Dates. matches checks subscription keys against a key made from asset class,
 * symbol and quote id.
 */
package com.pelvonex.backend.xapi.xapi5.protocol

import com.pelvonex.backend.xapi.xapi5.protocol.request.Element
import com.pelvonex.backend.xapi.xapi5.request.factory.fromCompressedToBigDecimal
import java.math.BigDecimal
import java.util.Date
import proto.Xstation

data class Candle(
    private val topic: String,
    private val assetClass: Int,
    private val symbol: String,
    private val quoteId: Int,
    private val time: Date,
    private val open: BigDecimal,
    private val high: BigDecimal,
    private val low: BigDecimal,
    private val close: BigDecimal,
    private val volume: BigDecimal,
    private val updateTimeMillis: Date,
    private val complete: Boolean,
    private val interval: Long
) : PushEvent {

    /**
     * For example, assetClass 2, symbol "EURUSD" and quoteId 5 give "2_EURUSD_5"; topic, time and
     * interval are not part of the key.
     */
    private fun buildKey(): String {
        return "${assetClass}_${symbol}_$quoteId"
    }

    /**
     * True when any key contains the built key as a substring, so "sub/2_EURUSD_5" also matches.
     * The element is ignored, and an empty key list never matches.
     */
    override fun matches(keys: List<String>, element: Element): Boolean {
        return keys.any { it.contains(buildKey()) }
    }

    fun getHigh(): BigDecimal {
        return high
    }

    fun getClose(): BigDecimal {
        return close
    }

    fun getInterval(): Long {
        return interval
    }

    fun isComplete(): Boolean {
        return complete
    }

    fun getLow(): BigDecimal {
        return low
    }

    fun getOpen(): BigDecimal {
        return open
    }

    fun getTime(): Date {
        return time
    }

    fun getUpdateTimeMillis(): Date {
        return updateTimeMillis
    }

    fun getVolume(): BigDecimal {
        return volume
    }

    companion object {

        /**
         * Lists the constructor fields in declaration order; getFieldNames hands back this same
         * list.
         */
        private val fieldNames = listOf(
            "topic", "assetClass", "symbol", "quoteId", "time", "open", "high", "low", "close", "volume",
            "updateTimeMillis", "complete", "interval"
        )

        fun getFieldNames(): List<String> {
            return fieldNames
        }

        /**
         * Wraps time and updateTimeMillis as millisecond Dates and decodes the five price and
         * volume fields from compressed form; the other fields are copied unchanged.
         */
        fun fromProto(protoMessage: Xstation.XCandle): Candle {
            return Candle(
                protoMessage.topic,
                protoMessage.assetClass,
                protoMessage.symbol,
                protoMessage.quoteId,
                Date(protoMessage.time),
                fromCompressedToBigDecimal(protoMessage.open),
                fromCompressedToBigDecimal(protoMessage.high),
                fromCompressedToBigDecimal(protoMessage.low),
                fromCompressedToBigDecimal(protoMessage.close),
                fromCompressedToBigDecimal(protoMessage.volume),
                Date(protoMessage.updateTimeMillis),
                protoMessage.complete,
                protoMessage.interval
            )
        }

        /**
         * Maps fields the same way as fromProto, except that interval comes from the caller's
         * argument rather than from the message.
         */
        fun fromRateInfo(protoMessage: Xstation.XRateInfo, interval: Long): Candle {
            return Candle(
                protoMessage.topic,
                protoMessage.assetClass,
                protoMessage.symbol,
                protoMessage.quoteId,
                Date(protoMessage.time),
                fromCompressedToBigDecimal(protoMessage.open),
                fromCompressedToBigDecimal(protoMessage.high),
                fromCompressedToBigDecimal(protoMessage.low),
                fromCompressedToBigDecimal(protoMessage.close),
                fromCompressedToBigDecimal(protoMessage.volume),
                Date(protoMessage.updateTimeMillis),
                protoMessage.complete,
                interval
            )
        }
    }

}
