/*
 * Converts between java.util.Date and the ISO-8601 string that kotlinx.serialization stores for
 * it.
 */
package com.ixsafen.api.client.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.time.Instant
import java.time.OffsetDateTime
import java.util.Date

/**
 * Reads and writes a Date as an ISO-8601 date-time string, e.g. "2024-05-01T10:15:30.123Z".
 */
object DateAsStringSerializer : KSerializer<Date> {
    override val descriptor = PrimitiveSerialDescriptor("DateAsString", PrimitiveKind.STRING)

    /**
     * Instant.toString writes UTC with a Z suffix and leaves out a zero fraction, so a date with
     * zero milliseconds becomes 10:15:30Z.
     */
    override fun serialize(encoder: Encoder, value: Date) = encoder.encodeString(value.toInstant().toString())

    /**
     * The string must carry an offset, either Z or one like +02:00, or parse throws
     * DateTimeParseException. Date keeps only milliseconds.
     */
    override fun deserialize(decoder: Decoder): Date = Date.from(OffsetDateTime.parse(decoder.decodeString()).toInstant())
}
