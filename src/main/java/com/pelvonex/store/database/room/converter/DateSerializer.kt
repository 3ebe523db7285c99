/*
 * Serializes java.util.Date as one long of milliseconds since the epoch, so JSON holds a number
 * and decoding rebuilds the same Date from it.
 */
package com.pelvonex.store.database.room.converter

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.util.Date

object DateSerializer : KSerializer<Date> {
    /**
     * The LONG primitive kind matches the encodeLong and decodeLong calls below.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(
            "Date",
            PrimitiveKind.LONG
        )
    override fun deserialize(decoder: Decoder): Date = Date(decoder.decodeLong())
    override fun serialize(encoder: Encoder, value: Date) = encoder.encodeLong(value.time)
}
