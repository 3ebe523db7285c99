/*
 * Builds the gRPC Size oneof from a domain size. An Amount is sent as the long produced by
 * toCentsLong, while a Volume is sent as its unscaled value and scale.
 */
package com.pelvonex.trading.cfd.data.mapper

import javax.inject.Inject
import com.pelvonex.bigdecimal.domain.ext.toCentsLong
import com.pelvonex.trading.cfd.domain.model.size.Size as DomainSize
import pl.pelvonex.ipax.pub.grpc.cfdtradingneworder.v1.Size
import pl.pelvonex.ipax.pub.grpc.cfdtradingneworder.v1.Volume

internal class MapToProtoSize @Inject constructor() {
    fun toProtoSize(size: DomainSize): Size = Size.newBuilder().run {
        when (size) {
            is DomainSize.Amount -> buildAmount(this, size)
            is DomainSize.Volume -> buildVolume(this, size)
        }
    }

    /**
     * For example, a volume of 0.50 is sent as value 50 with scale 2, keeping the trailing zeros
     * that the BigDecimal carries.
     */
    private fun buildVolume(builder: Size.Builder, volume: DomainSize.Volume): Size =
        builder.setVolume(
            Volume.newBuilder()
                .setValue(volume.value.unscaledValue().toLong())
                .setScale(volume.value.scale())
                .build()
        )
            .build()

    private fun buildAmount(builder: Size.Builder, size: DomainSize.Amount): Size =
            builder.setAmount(size.value.toCentsLong())
                .build()
}
