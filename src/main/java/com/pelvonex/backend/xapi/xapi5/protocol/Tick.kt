/*
 * Holds one pushed price update for an instrument key, built from an Xstation.XCFDTick protobuf
 * message. fromProto decodes each compressed number with fromCompressedToBigDecimal, keeps the
 * message's own time in serverTimestamp and stamps timestamp with the local clock. As a PushEvent
 * it reaches only subscriptions listing its key, and equals and hashCode cover all nine fields,
 * including the receive time.
 */
package com.pelvonex.backend.xapi.xapi5.protocol

import com.pelvonex.backend.xapi.xapi5.protocol.request.Element
import com.pelvonex.backend.xapi.xapi5.request.factory.fromCompressedToBigDecimal
import com.pelvonex.store.database.room.IHasKeyAndTimestamp
import proto.Xstation
import java.math.BigDecimal

class Tick(
        override val `key`: String,
        val serverTimestamp: Long,
        val bidCollection: List<BigDecimal>,
        val askCollection: List<BigDecimal>,
        val bidVolumeCollection: List<Int>,
        val askVolumeCollection: List<Int>,
        val high: BigDecimal,
        val low: BigDecimal,
        override val timestamp: Long
) : PushEvent, IHasKeyAndTimestamp<String> {
    /**
     * Matches only when the subscribed keys contain this tick's key; element is ignored, and an
     * empty key list never matches.
     */
    override fun matches(
            keys: List<String>,
            element: Element
    ) = keys.contains(key)

    companion object {
        // Lists eight field names; serverTimestamp is not among them.
        val fields = listOf("key", "askCollection", "bidCollection", "askVolumeCollection", "bidVolumeCollection", "high", "low", "timestamp")

        fun fromProto(protoMessage: Xstation.XCFDTick): Tick {
            val key = protoMessage.key
            val serverTimestamp = protoMessage.timestamp
            val bidCollection = protoMessage.bidCollectionList.map { it.fromCompressedToBigDecimal() }
            val askCollection = protoMessage.askCollectionList.map { it.fromCompressedToBigDecimal() }
            // Volumes pass through BigDecimal.toInt, which drops any fractional part, so a decoded
            // 12.7 becomes 12.
            val bidVolumeCollection = protoMessage.bidVolumeCollectionList.map { it.fromCompressedToBigDecimal().toInt() }
            val askVolumeCollection = protoMessage.askVolumeCollectionList.map { it.fromCompressedToBigDecimal().toInt() }
            val high = protoMessage.high.fromCompressedToBigDecimal()
            val low = protoMessage.low.fromCompressedToBigDecimal()
            // Receive time from the local clock: two parses of the same message a millisecond
            // apart yield ticks that are not equal.
            val timestamp = System.currentTimeMillis()
            return Tick(key, serverTimestamp, bidCollection, askCollection, bidVolumeCollection, askVolumeCollection, high, low, timestamp)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Tick) return false

        if (key != other.key) return false
        if (serverTimestamp != other.serverTimestamp) return false
        // Prices compare with BigDecimal.equals, which checks scale, so 1.0 and 1.00 make two
        // ticks unequal.
        if (bidCollection != other.bidCollection) return false
        if (askCollection != other.askCollection) return false
        if (bidVolumeCollection != other.bidVolumeCollection) return false
        if (askVolumeCollection != other.askVolumeCollection) return false
        if (high != other.high) return false
        if (low != other.low) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    /**
     * Folds the same fields as equals with factor 31, so equal ticks hash equally.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + serverTimestamp.hashCode()
        result = 31 * result + bidCollection.hashCode()
        result = 31 * result + askCollection.hashCode()
        result = 31 * result + bidVolumeCollection.hashCode()
        result = 31 * result + askVolumeCollection.hashCode()
        result = 31 * result + high.hashCode()
        result = 31 * result + low.hashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String {
        return "Tick(key=$key, serverTimestamp=$serverTimestamp, bidCollection=$bidCollection, askCollection=$askCollection, bidVolumeCollection=$bidVolumeCollection, askVolumeCollection=$askVolumeCollection, high=$high, low=$low, timestamp=$timestamp)"
    }
}
