package com.welrora.core.internal.devicedata

import androidx.annotation.RestrictTo
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonPrimitive
import java.util.Locale

/**
 * Serializes [MotionFrame.timestamp] as seconds with millisecond precision: `"1234567890.123"`,
 * while the in-memory representation stays as milliseconds.
 * Only JSON encoders receive a value; other encoders get nothing written.
 */
@RestrictTo
public class MotionTimestampSerializer : KSerializer<Long> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("timestamp", PrimitiveKind.DOUBLE)

    override fun deserialize(decoder: Decoder): Long =
        Math.round(decoder.decodeDouble() * 1000)

    override fun serialize(encoder: Encoder, value: Long) {
        val s = value / 1000
        val ms = value % 1000
        // Zero-padding keeps the fraction as milliseconds: 5 ms becomes "0.005", and 1234567890123
        // becomes "1234567890.123".
        val formatted = String.format(Locale.ROOT, "%d.%03d", s, ms)
        if (encoder is JsonEncoder) {
            // A JsonPrimitive built from a String is written as a quoted value, not a number.
            encoder.encodeJsonElement(JsonPrimitive(formatted))
        }
    }
}
