/*
 * Stores the session type of one instrument as a record keyed by instrument id, together with the
 * time it was captured. fromSymbol copies the symbol's unique key and both of its session types,
 * then stamps the current wall-clock time. equals and hashCode use all four properties, timestamp
 * included, so only records with the same values captured in the same millisecond compare equal.
 */
package com.pelvonex.backend.xapi.xapi5.protocol.db

import com.pelvonex.backend.xapi.xapi5.protocol.Symbol
import com.pelvonex.backend.xapi.xapi5.protocol.XSessionType
import com.pelvonex.backend.xapi.xapi5.protocol.XSessionTypeWithLobby
import com.pelvonex.store.database.room.IHasKeyAndTimestamp

class SessionTypeData(
    val instrumentId: String,
    val sessionTypeWithLobby: XSessionTypeWithLobby,
    val sessionType: XSessionType,
    override val timestamp: Long
) : IHasKeyAndTimestamp<String> {

    /**
     * The key is the instrument id, which fromSymbol takes from Symbol.uniqueKey.
     */
    override val key: String
        get() = instrumentId


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionTypeData) return false

        if (instrumentId != other.instrumentId) return false
        if (sessionTypeWithLobby != other.sessionTypeWithLobby) return false
        if (sessionType != other.sessionType) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    override fun hashCode(): Int {
        var result = instrumentId.hashCode()
        result = 31 * result + sessionTypeWithLobby.hashCode()
        result = 31 * result + sessionType.hashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String {
        return "SessionTypeData(instrumentId=$instrumentId, sessionTypeWithLobby=$sessionTypeWithLobby, sessionType=$sessionType, timestamp=$timestamp)"
    }

    companion object {
        /**
         * The timestamp comes from the system clock at call time, not from the symbol.
         */
        fun fromSymbol(symbol: Symbol): SessionTypeData {
            return SessionTypeData(
                instrumentId = symbol.uniqueKey,
                sessionTypeWithLobby = symbol.sessionTypeWithLobby,
                sessionType = symbol.sessionType,
                timestamp = System.currentTimeMillis()
            )
        }
    }
}
