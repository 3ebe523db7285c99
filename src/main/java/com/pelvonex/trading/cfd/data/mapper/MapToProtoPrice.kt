/*
 * Encodes a BigDecimal as its unscaled integer plus its scale, so 1.2345 becomes value 12345 with
 * scale 4.
 */
package com.pelvonex.trading.cfd.data.mapper

import javax.inject.Inject
import java.math.BigDecimal
import pl.pelvonex.ipax.pub.grpc.cfdtradingneworder.v1.Price

internal class MapToProtoPrice @Inject constructor() {
    fun toProtoPrice(price: BigDecimal): Price = Price.newBuilder()
        .setValue(
            price.unscaledValue().toLong()
        )
        .setScale(price.scale())
        .build()
}
