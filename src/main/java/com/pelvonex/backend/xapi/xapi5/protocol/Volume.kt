/*
 * Describes an instrument's lot sizing rules (maximum, minimum, step and default lot, plus
 * precision), decoded from the Xstation volume proto. The four lot amounts arrive in a compressed
 * numeric form, and each is expanded to BigDecimal by fromCompressedToBigDecimal.
 */
package com.pelvonex.backend.xapi.xapi5.protocol

import com.pelvonex.backend.xapi.xapi5.request.factory.fromCompressedToBigDecimal

import java.math.BigDecimal

import proto.Xstation

data class Volume(
    val lotMax: BigDecimal,
    val lotMin: BigDecimal,
    val lotStep: BigDecimal,
    val default: BigDecimal,
    val precision: Int,
) {
    companion object {
        private val PROPERTY_NAMES = listOf("lotMax", "lotMin", "lotStep", "default", "precision")

        /**
         * Only the four lot amounts go through decoding; precision is an Int copied straight from
         * the proto.
         */
        fun fromProto(protoRequest: Xstation.XVolume): Volume =
            Volume(
                lotMax = protoRequest.lotMax.fromCompressedToBigDecimal(),
                lotMin = protoRequest.lotMin.fromCompressedToBigDecimal(),
                lotStep = protoRequest.lotStep.fromCompressedToBigDecimal(),
                default = protoRequest.default.fromCompressedToBigDecimal(),
                precision = protoRequest.precision,
            )
    }
}
