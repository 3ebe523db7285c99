/*
 * Wraps the single trailingStop flag of an XMT4Account proto. getFieldNames exposes the proto-side
 * name of that field.
 */
package com.pelvonex.backend.xapi.xapi5.protocol

import proto.Xstation

data class Mt4Account(
    val trailingStopEnabled: Boolean
) {
    companion object {
        private val fieldNames = listOf("trailingStop")

        fun getFieldNames(): List<String> {
            return fieldNames
        }

        fun fromProto(protoMessage: Xstation.XMT4Account): Mt4Account {
            return Mt4Account(trailingStopEnabled = protoMessage.trailingStop)
        }
    }
}
