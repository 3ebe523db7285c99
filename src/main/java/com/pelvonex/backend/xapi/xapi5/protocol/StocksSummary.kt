/*
 * Maps a protobuf cash-stock summary into a list of per-symbol StocksSummaryElement values plus
 * the summary's time. fromProto walks the message's summaries in order and converts compressed
 * quantities to BigDecimal. Equality compares the element list and the time.
 */
package com.pelvonex.backend.xapi.xapi5.protocol

import com.pelvonex.backend.xapi.xapi5.request.factory.fromCompressedToBigDecimal
import proto.Xstation

class StocksSummary(
        val stocksSummaryElements: List<StocksSummaryElement>,
        val summaryTimeMillis: Long
) {
    companion object {
        fun fromProto(protoMessage: Xstation.XCashStockSummary): StocksSummary {
            return with(protoMessage) {
                StocksSummary(
                        stocksSummaryElements = summariesList.map {
                            StocksSummaryElement(
                                    accountId = protoMessage.accountId,
                                    symbolName = it.symbolName,
                                    quoteId = it.quoteId,
                                    assetClassId = it.assetClassId,
                                    ownedQuantity = fromCompressedToBigDecimal(it.ownedQuantity),
                                    totalQuantity = fromCompressedToBigDecimal(it.totalQuantity),
                                    blockedQuantity = fromCompressedToBigDecimal(it.blockedQuantity))
                        }.toList(),
                        summaryTimeMillis = summaryTimeMillis
                )
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StocksSummary) return false

        // List equality is ordered, so the same elements in a different order make two summaries
        // unequal.
        if (stocksSummaryElements != other.stocksSummaryElements) return false
        if (summaryTimeMillis != other.summaryTimeMillis) return false

        return true
    }

    override fun hashCode(): Int {
        var result = stocksSummaryElements.hashCode()
        result = 31 * result + summaryTimeMillis.hashCode()
        return result
    }

    override fun toString(): String {
        return "StocksSummary(stocksSummaryElements=$stocksSummaryElements, summaryTimeMillis=$summaryTimeMillis)"
    }
}
