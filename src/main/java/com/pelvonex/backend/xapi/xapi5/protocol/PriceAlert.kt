/*
 * Turns a protobuf price-alert message into a PriceAlert value holding the alert's subscription,
 * symbol, time, current and subscribed prices, side and comment. The companion fromProto builds it
 * from wire data, converting compressed prices to BigDecimal and enum fields to their ordinals.
 */
package com.pelvonex.backend.xapi.xapi5.protocol

import com.pelvonex.backend.xapi.xapi5.request.factory.fromCompressedToBigDecimal
import java.math.BigDecimal
import java.util.Date
import proto.Xstation

class PriceAlert(
        private val subscriptionId: String,
        private val time: Date,
        private val symbolName: String,
        private val quoteId: Int,
        private val assetClass: Int,
        private val price: BigDecimal,
        private val subscriptionComparisonSymbol: Int,
        private val subscriptionPrice: BigDecimal,
        private val side: Int,
        private val comment: String,
        private val id: String
) {
    companion object {
        /**
         * Enum fields become their ordinal, which is the constant's declaration position, so
         * reordering the generated enums changes the stored Int. The message time is read by Date
         * as epoch milliseconds, and price comes from currentPrice.
         */
        fun fromProto(protoMessage: Xstation.XPriceAlert): PriceAlert {
                with(protoMessage) {
                    return PriceAlert(
                            subscriptionId = subscriptionId,
                            time = Date(time),
                            symbolName = symbolName,
                            quoteId = quoteId,
                            assetClass = assetClass,
                            price = fromCompressedToBigDecimal(currentPrice),
                            subscriptionComparisonSymbol = subscriptionComparisonSymbol.ordinal,
                            subscriptionPrice = fromCompressedToBigDecimal(subscriptionPrice),
                            side = protoMessage.side.ordinal,
                            comment = comment,
                            id = priceAlertId
                    )
                }
        }
    }
}
