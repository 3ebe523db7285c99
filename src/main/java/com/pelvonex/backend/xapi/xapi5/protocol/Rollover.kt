/*
 * Holds a rollover record mapped from its protobuf message, with value equality over all four
 * fields. fromProto copies the message's offset into value. instrumentName stays private and is
 * read through getInstrumentName.
 */
package com.pelvonex.backend.xapi.xapi5.protocol

import proto.Xstation

class Rollover(
        val idRollover: Int,
        private val instrumentName: String,
        val executionDate: Long,
        val value: Long
) {
    companion object {
        /**
         * executionDate is passed through as the raw Long from the message, with no unit
         * conversion.
         */
        fun fromProto(protoMessage: Xstation.XRollover): Rollover {
            return with(protoMessage) {
                Rollover(
                        idRollover = idRollover,
                        instrumentName = instrumentName,
                        executionDate = executionDate,
                        value = offset
                )
            }
        }
    }

    fun getInstrumentName(): String = instrumentName

    /**
     * Two rollovers are equal only when id, instrument name, execution date and value all match.
     * hashCode mixes the same fields using the usual 31 multiplier.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Rollover) return false

        if (idRollover != other.idRollover) return false
        if (instrumentName != other.instrumentName) return false
        if (executionDate != other.executionDate) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = idRollover.hashCode()
        result = 31 * result + instrumentName.hashCode()
        result = 31 * result + executionDate.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "Rollover(idRollover=$idRollover, instrumentName=$instrumentName, executionDate=$executionDate, value=$value)"
    }
}
