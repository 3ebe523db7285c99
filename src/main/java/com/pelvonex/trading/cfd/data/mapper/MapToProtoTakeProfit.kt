/*
 * Builds a TakeProfitInput from a domain take profit. The Price variant is encoded through
 * MapToProtoPrice as an unscaled value plus scale, and the when sets a field only for that
 * variant.
 */
package com.pelvonex.trading.cfd.data.mapper

import javax.inject.Inject
import com.pelvonex.trading.cfd.domain.model.takeprofit.TakeProfit
import pl.pelvonex.ipax.pub.grpc.cfdtradingneworder.v1.TakeProfitInput

internal class MapToProtoTakeProfit @Inject constructor(private val mapToProtoPrice: MapToProtoPrice) {

    fun toProtoTakeProfit(takeProfit: TakeProfit) = TakeProfitInput.newBuilder()
            .also { builder ->
                when(takeProfit) {
                    is TakeProfit.Price -> builder.setPrice(mapToProtoPrice.toProtoPrice(takeProfit.price))
                }
            }
            .build()
}
