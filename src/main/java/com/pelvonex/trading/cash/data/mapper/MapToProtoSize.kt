/*
 * Builds the gRPC Size message from the domain Size, which is either a money amount or a volume.
 * The when covers both subtypes and sets the matching oneof field on a fresh builder, so each
 * result holds exactly one of the two.
 */
package com.pelvonex.trading.cash.data.mapper

import javax.inject.Inject
import com.pelvonex.bigdecimal.domain.ext.toCentsLong
import pl.pelvonex.ipax.pub.grpc.cashtradingneworder.v1.Size
import pl.pelvonex.ipax.pub.grpc.cashtradingneworder.v1.Volume

class MapToProtoSize @Inject constructor() {

    fun toProto(
        size: com.pelvonex.trading.cash.domain.model.size.Size
    ): Size {
        val builder = Size.newBuilder()

        // Volume keeps exact decimal precision: a value of 1.250 is sent as unscaled 1250 with
        // scale 3, and BigInteger.toLong keeps only the low 64 bits of the unscaled value.
        return when (size) {
            is com.pelvonex.trading.cash.domain.model.size.Size.Amount ->
                builder.buildAmount(size)
            is com.pelvonex.trading.cash.domain.model.size.Size.Volume ->
                builder.buildVolume(size)
        }
    }

    private fun Size.Builder.buildAmount(
        amount: com.pelvonex.trading.cash.domain.model.size.Size.Amount
    ): Size = setAmount(
        amount.value.toCentsLong()
    ).build()

    // Volume is sent as an unscaled value together with its scale
    private fun Size.Builder.buildVolume(
        volume: com.pelvonex.trading.cash.domain.model.size.Size.Volume
    ): Size = setVolume(
        Volume.newBuilder()
            .setUnscaledValue(
                volume.value.unscaledValue().toLong()
            )
            .setScale(
                volume.value.scale()
            )
            .build()
    ).build()
}
