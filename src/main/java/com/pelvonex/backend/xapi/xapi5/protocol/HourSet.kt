/*
 * Holds one symbol's pretrading, trading and quote hours, converted from an XHourSet message.
 */
package com.pelvonex.backend.xapi.xapi5.protocol

import proto.Xstation

data class HourSet(
    val symbol: String,
    val pretrading: List<Hour>,
    val trading: List<Hour>,
    val quotes: List<Hour>
) {
    companion object {
        /**
         * Each proto list keeps its order, with fromT and toT becoming from and to in every Hour.
         */
        fun fromProto(protoMessage: Xstation.XHourSet) =
            HourSet(
                symbol = protoMessage.symbol,
                pretrading = protoMessage.pretradingList.map { hour -> Hour(hour.day, hour.fromT, hour.toT) },
                trading = protoMessage.tradingList.map { hour -> Hour(hour.day, hour.fromT, hour.toT) },
                quotes = protoMessage.quotesList.map { hour -> Hour(hour.day, hour.fromT, hour.toT) }
            )
    }
}
