/*
 * Carries one group's instrument settings, copied field for field from an XGroupSettings protocol
 * message by fromProto, with a companion list naming each property.
 */
package com.pelvonex.backend.xapi.xapi5.protocol

import proto.Xstation

/**
 *  Group specific instrument settings
 */
data class GroupSettings(
    val groupId: String,
    val modifySwapShort: Long,
    val modifySwapLong: Long,
    val leverageMultiplier: Long,
    val commissionPatternId: Int,
    val tradeable: Boolean,
    val offerID: Int,
    val calcSwap: Boolean
) {
    companion object {
        /**
         * Names all eight properties in declaration order; it is written out by hand, so a
         * property added to the class must be added here as well.
         */
        val fieldNames = listOf("groupId",
            "modifySwapShort",
            "modifySwapLong",
            "leverageMultiplier",
            "commissionPatternId",
            "tradeable",
            "offerID",
            "calcSwap")

        /**
         * Copies each proto field without conversion.
         */
        fun fromProto(protoMessage: Xstation.XGroupSettings) = GroupSettings(
            groupId = protoMessage.groupId,
            modifySwapShort = protoMessage.modifySwapShort,
            modifySwapLong = protoMessage.modifySwapLong,
            leverageMultiplier = protoMessage.leverageMultiplier,
            commissionPatternId = protoMessage.commissionPatternId,
            tradeable = protoMessage.tradeable,
            offerID = protoMessage.offerID,
            calcSwap = protoMessage.calcSwap
        )
    }
}
