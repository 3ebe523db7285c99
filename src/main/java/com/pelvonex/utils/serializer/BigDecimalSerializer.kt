/*
 * Converts BigDecimal for kotlinx.serialization, using a JSON element path when the encoder or
 * decoder is a JSON one and plain strings otherwise. Both directions use toPlainString, so no
 * exponent notation is written.
 */
package com.pelvonex.utils.serializer

import java.math.BigDecimal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonUnquotedLiteral
import kotlinx.serialization.json.jsonPrimitive

/**
 * Serializes the BigDecimal through its plain string form; in JSON it is written as an unquoted literal.
 */
object BigDecimalSerializer : KSerializer<BigDecimal> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor(
            "java.math.BigInteger",
            PrimitiveKind.LONG
        )

    override fun deserialize(decoder: Decoder): BigDecimal {
        return if (decoder is JsonDecoder) {
            // Reads the primitive's content whether it was quoted or not, so 12.5 and "12.5" both
            // parse; a non-primitive element throws from jsonPrimitive and malformed text throws
            // NumberFormatException.
            BigDecimal(decoder.decodeJsonElement().jsonPrimitive.content)
        } else {
            BigDecimal(decoder.decodeString())
        }
    }

    override fun serialize(encoder: Encoder, value: BigDecimal) {
        if (encoder is JsonEncoder) {
            // An unquoted literal keeps every digit, e.g. 1E+3 is written as 1000 without passing
            // through a double.
            encoder.encodeJsonElement(JsonUnquotedLiteral(value.toPlainString()))
        } else {
            encoder.encodeString(value.toPlainString())
        }
    }
}
