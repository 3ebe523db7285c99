/*
 * Carries the free margin of one account, built from an Xstation.XTotalBalance message whose
 * account number becomes accountId and the key for IHasKeyAndTimestamp. The timestamp is the local
 * time at parsing, and equality compares it too, so two otherwise identical updates parsed at
 * different moments differ.
 */
package com.pelvonex.backend.xapi.xapi5.protocol

import com.pelvonex.backend.xapi.xapi5.protocol.request.Element
import com.pelvonex.backend.xapi.xapi5.request.factory.fromCompressedToBigDecimal
import com.pelvonex.store.database.room.IHasKeyAndTimestamp
import proto.Xstation
import java.math.BigDecimal

class TotalBalance(
        val accountId: String,
        val freeMargin: BigDecimal,
        override val timestamp: Long
) : PushEvent, IHasKeyAndTimestamp<String> {
    companion object {
        /**
         * Uses the proto-side name aid, not accountId.
         */
        val fields = listOf("aid", "freeMargin")

        fun fromProto(protoMessage: Xstation.XTotalBalance): TotalBalance {
            val accountId = protoMessage.aid.accountNo
            val freeMargin = protoMessage.freeMargin.fromCompressedToBigDecimal()
            val timestamp = System.currentTimeMillis()
            return TotalBalance(accountId, freeMargin, timestamp)
        }
    }

    /**
     * Derived from accountId on each access rather than stored.
     */
    override val `key`: String
        get() = accountId

    /**
     * Matches every subscription; keys and element are ignored, so even an empty key list matches.
     */
    override fun matches(
            keys: List<String>,
            element: Element
    ) = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TotalBalance) return false

        if (accountId != other.accountId) return false
        if (freeMargin != other.freeMargin) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    override fun hashCode(): Int {
        var result = accountId.hashCode()
        result = 31 * result + freeMargin.hashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String {
        return "TotalBalance(accountId=$accountId, freeMargin=$freeMargin, timestamp=$timestamp)"
    }
}
