/*
 * Typed key-value pairs attached to trading log entries; each data class fixes its title and
 * carries the caller's string value, and since the interface is not sealed, further kinds can
 * implement it.
 */
package com.pelvonex.trading.common.logs.addition

interface TradingLogAddition {

    val title: String
    val value: String

    data class OrdersIds(override val value: String) : TradingLogAddition {
        /**
         * Because title is declared in the class body, it is left out of the generated equals,
         * hashCode and toString, so two additions are equal when their values match; titles become
         * the map keys in TradingLogCreator.
         */
        override val title : String = "ordersIds"
    }

    data class InstrumentId(override val value: String) : TradingLogAddition {
        override val title : String = "instrumentId"
    }

    data class Side(override val value: String) : TradingLogAddition {
        override val title : String = "side"
    }

    data class Result(override val value: String) : TradingLogAddition {
        override val title : String = "result"
    }

    data class Size(override val value: String) : TradingLogAddition {
        override val title : String = "size"
    }

    data class StopLoss(override val value: String) : TradingLogAddition {
        override val title : String = "stopLoss"
    }

    data class TakeProfit(override val value: String) : TradingLogAddition {
        override val title : String = "takeProfit"
    }

    data class TraceId(override val value: String) : TradingLogAddition {
        override val title : String = "traceId"
    }

    data class TrailingStop(override val value: String) : TradingLogAddition {
        override val title : String = "trailingStop"
    }

}
