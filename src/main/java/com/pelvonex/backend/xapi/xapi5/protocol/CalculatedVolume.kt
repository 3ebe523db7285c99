/*
 * Wraps a trade volume with its conversion rate and two limit flags. fromProto decodes both
 * numbers from compressed protobuf form into BigDecimal, and the fields stay private behind
 * getters.
 */
package com.pelvonex.backend.xapi.xapi5.protocol

import com.pelvonex.backend.xapi.xapi5.request.factory.fromCompressedToBigDecimal
import java.math.BigDecimal
import proto.Xstation

data class CalculatedVolume(
    private val volume: BigDecimal,
    private val conversionRate: BigDecimal,
    private val isMaxVolume: Boolean,
    private val isBelowMinLot: Boolean
) {

    fun getVolume(): BigDecimal {
        return volume
    }

    fun getConversionRate(): BigDecimal {
        return conversionRate
    }

    fun isMaxVolume(): Boolean {
        return isMaxVolume
    }

    fun isBelowMinLot(): Boolean {
        return isBelowMinLot
    }

    companion object {
        /**
         * Only volume and conversionRate go through fromCompressedToBigDecimal; isMaxVolume and
         * isBelowMinLot are copied as they are.
         */
        fun fromProto(protoMessage: Xstation.XCalculatedVolume): CalculatedVolume {
            return CalculatedVolume(
                fromCompressedToBigDecimal(protoMessage.volume),
                fromCompressedToBigDecimal(protoMessage.conversionRate),
                protoMessage.isMaxVolume,
                protoMessage.isBelowMinLot
            )
        }
    }

}
