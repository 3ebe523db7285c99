/*
 * Turns a protobuf close-price message into a keyed, timestamped record of closing prices over six
 * periods, from one day to one year. fromProto decodes each compressed price into a BigDecimal and
 * stamps the record with the local clock at conversion time rather than a time from the message,
 * so converting the same message twice gives different timestamps.
 */
package com.pelvonex.backend.xapi.xapi5.protocol

import com.pelvonex.backend.xapi.xapi5.request.factory.fromCompressedToBigDecimal
import com.pelvonex.store.database.room.IHasKeyAndTimestamp
import java.math.BigDecimal
import proto.Xstation

data class ClosePrice(
        override val key: String,
        val close1day: BigDecimal,
        val close7days: BigDecimal,
        val close30days: BigDecimal,
        val close3months: BigDecimal,
        val close6months: BigDecimal,
        val close1year: BigDecimal,
        override val timestamp: Long
) : IHasKeyAndTimestamp<String> {
    companion object {
        @JvmStatic
        val fieldNames = listOf(
                "key",
                "close1day",
                "close7days",
                "close30days",
                "close3months",
                "close6months",
                "close1year"
        )
        fun fromProto(protoMessage: Xstation.XClosePrice) =
                ClosePrice(
                        key = protoMessage.key,
                        close1day = fromCompressedToBigDecimal(protoMessage.close1Day),
                        close7days = fromCompressedToBigDecimal(protoMessage.close7Days),
                        close30days = fromCompressedToBigDecimal(protoMessage.close30Days),
                        close3months = fromCompressedToBigDecimal(protoMessage.close3Months),
                        close6months = fromCompressedToBigDecimal(protoMessage.close6Months),
                        close1year = fromCompressedToBigDecimal(protoMessage.close1Year),
                        timestamp = System.currentTimeMillis()
                )
    }
}
