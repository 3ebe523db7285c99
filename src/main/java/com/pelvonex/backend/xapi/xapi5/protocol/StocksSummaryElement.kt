/*
 * Holds one symbol's owned, total and blocked stock quantities for an account, as BigDecimal.
 * Equality covers all seven fields, so summaries can be compared element by element.
 */
package com.pelvonex.backend.xapi.xapi5.protocol

import java.math.BigDecimal

class StocksSummaryElement(
        val accountId: Long,
        val symbolName: String,
        val quoteId: Int,
        val assetClassId: Int,
        val ownedQuantity: BigDecimal,
        val totalQuantity: BigDecimal,
        val blockedQuantity: BigDecimal
) {
    /**
     * Quantities compare with BigDecimal.equals, which is scale-sensitive. A quantity of 5 against
     * 5.00 makes two elements unequal even though the amounts match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StocksSummaryElement) return false

        if (accountId != other.accountId) return false
        if (symbolName != other.symbolName) return false
        if (quoteId != other.quoteId) return false
        if (assetClassId != other.assetClassId) return false
        if (ownedQuantity != other.ownedQuantity) return false
        if (totalQuantity != other.totalQuantity) return false
        if (blockedQuantity != other.blockedQuantity) return false

        return true
    }

    /**
     * Hashes the same fields as equals. BigDecimal's hashCode also depends on scale, which keeps
     * it consistent with equals.
     */
    override fun hashCode(): Int {
        var result = accountId.hashCode()
        result = 31 * result + symbolName.hashCode()
        result = 31 * result + quoteId.hashCode()
        result = 31 * result + assetClassId.hashCode()
        result = 31 * result + ownedQuantity.hashCode()
        result = 31 * result + totalQuantity.hashCode()
        result = 31 * result + blockedQuantity.hashCode()
        return result
    }

    override fun toString(): String {
        return "StocksSummaryElement(accountId=$accountId, symbolName=$symbolName, quoteId=$quoteId, assetClassId=$assetClassId, ownedQuantity=$ownedQuantity, totalQuantity=$totalQuantity, blockedQuantity=$blockedQuantity)"
    }
}
