/*
 * Wraps a protobuf price-alert subscription as a PushEvent with value equality. fromProto copies
 * the message fields, converting the compressed price to BigDecimal and enums to ordinals, and
 * attaches a state supplied by the caller rather than read from the message. matches accepts every
 * keys and element pair, and getKey groups subscriptions by instrument.
 */
package com.pelvonex.backend.xapi.xapi5.protocol

import com.pelvonex.backend.xapi.xapi5.protocol.request.Element
import com.pelvonex.backend.xapi.xapi5.request.factory.fromCompressedToBigDecimal
import java.math.BigDecimal
import proto.Xstation

class PriceAlertSubscription(
        val subscriptionId: String,
        private val symbolName: String,
        private val quoteId: Int,
        private val assetClass: Int,
        val comparisonSymbol: Int,
        val price: BigDecimal,
        val side: Int,
        val comment: String,
        private val enabled: Boolean,
        val state: Int
) : PushEvent {
    companion object {
        /**
         * Because state comes from the caller, mapping the same message with two different state
         * values gives objects that are not equal.
         */
        fun fromProto(protoMessage: Xstation.XPriceAlertSubscription, state: Int): PriceAlertSubscription {
                with(protoMessage) {
                    return PriceAlertSubscription(
                            subscriptionId = subscriptionId,
                            symbolName = symbolName,
                            quoteId = quoteId,
                            assetClass = assetClass,
                            comparisonSymbol = comparisonSymbol.ordinal,
                            price = fromCompressedToBigDecimal(price),
                            side = side.ordinal,
                            comment = comment,
                            enabled = enabled,
                            state = state
                    )
                }
        }
    }

    /**
     * Returns true whatever the keys and element are, so this event applies to every subscriber it
     * is checked against.
     */
    override fun matches(keys: List<String>, element: Element): Boolean {
        return true
    }

    /**
     * Compares every constructor field, including enabled and state. Price uses BigDecimal.equals,
     * which also compares scale, so 1.0 and 1.00 differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PriceAlertSubscription) return false

        if (subscriptionId != other.subscriptionId) return false
        if (symbolName != other.symbolName) return false
        if (quoteId != other.quoteId) return false
        if (assetClass != other.assetClass) return false
        if (comparisonSymbol != other.comparisonSymbol) return false
        if (price != other.price) return false
        if (side != other.side) return false
        if (comment != other.comment) return false
        if (enabled != other.enabled) return false
        if (state != other.state) return false

        return true
    }

    /**
     * Mixes the same fields as equals, so equal objects always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = subscriptionId.hashCode()
        result = 31 * result + symbolName.hashCode()
        result = 31 * result + quoteId.hashCode()
        result = 31 * result + assetClass.hashCode()
        result = 31 * result + comparisonSymbol.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + side.hashCode()
        result = 31 * result + comment.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + state.hashCode()
        return result
    }

    override fun toString(): String {
        return "PriceAlertSubscription(subscriptionId=$subscriptionId, symbolName=$symbolName, quoteId=$quoteId, assetClass=$assetClass, comparisonSymbol=$comparisonSymbol, price=$price, side=$side, comment=$comment, enabled=$enabled, state=$state)"
    }

    /**
     * Joins asset class, symbol and quote id with underscores; for example, assetClass 2,
     * symbolName ABC and quoteId 7 give 2_ABC_7. Price, side, comparison and comment are ignored,
     * so several subscriptions on one instrument share a key.
     */
    fun getKey(): String = assetClass.toString() + "_" + symbolName + "_" + quoteId
}
