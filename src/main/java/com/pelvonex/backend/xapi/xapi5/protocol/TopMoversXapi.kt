/*
 * Holds one top-movers push: a category, a period, a server timestamp and the plus and minus lists
 * of movers, built from an Xstation.TopMovers message. fromProto converts the period through
 * TopMoversPeriodXapi.fromProto and each list entry through TopMoverXapi.fromProto, keeping list
 * order. As a PushEvent it matches every subscription, and equality covers all five fields.
 */
package com.pelvonex.backend.xapi.xapi5.protocol

import com.pelvonex.backend.xapi.xapi5.protocol.request.Element
import proto.Xstation

class TopMoversXapi(
        val category: String,
        val periodXapi: TopMoversPeriodXapi,
        val timestamp: Long,
        val plusTopMoverXapis: List<TopMoverXapi>,
        val minusTopMoverXapis: List<TopMoverXapi>,
) : PushEvent {
    companion object {
        fun fromProto(protoMessage: Xstation.TopMovers): TopMoversXapi {
            val category = protoMessage.category
            val periodXapi = TopMoversPeriodXapi.fromProto(protoMessage.period)
            // Unlike Tick and TotalBalance, timestamp comes from the message rather than the local
            // clock, so parsing the same message twice gives equal objects.
            val timestamp = protoMessage.timestamp
            val plusTopMoverXapis = protoMessage.plusTopMoversList.map { TopMoverXapi.fromProto(it) }
            val minusTopMoverXapis = protoMessage.minusTopMoversList.map { TopMoverXapi.fromProto(it) }
            return TopMoversXapi(
                    category = category,
                    periodXapi = periodXapi,
                    timestamp = timestamp,
                    plusTopMoverXapis = plusTopMoverXapis,
                    minusTopMoverXapis = minusTopMoverXapis,
            )
        }
    }

    /**
     * Returns true regardless of keys or element, even for an empty key list.
     */
    override fun matches(
            keys: List<String>,
            element: Element
    ) = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopMoversXapi) return false

        if (category != other.category) return false
        if (periodXapi != other.periodXapi) return false
        if (timestamp != other.timestamp) return false
        // List equality depends on order, so the same movers in a different order are unequal.
        if (plusTopMoverXapis != other.plusTopMoverXapis) return false
        if (minusTopMoverXapis != other.minusTopMoverXapis) return false

        return true
    }

    override fun hashCode(): Int {
        var result = category.hashCode()
        result = 31 * result + periodXapi.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + plusTopMoverXapis.hashCode()
        result = 31 * result + minusTopMoverXapis.hashCode()
        return result
    }

    override fun toString(): String {
        return "TopMoversXapi(category=$category, periodXapi=$periodXapi, timestamp=$timestamp, plusTopMoverXapis=$plusTopMoverXapis, minusTopMoverXapis=$minusTopMoverXapis)"
    }
}
