/*
 * Converts a gRPC commission price into a ValueWithUnit, with the currency as the unit. The value
 * is divided by 100 before business formatting, so 1250 becomes 12.5.
 */
package com.pelvonex.instrumentinfo.data.mapper

import javax.inject.Inject
import com.pelvonex.instrumentinfo.domain.model.ValueWithUnit
import com.pelvonex.instrumentinfo.ui.content.mapper.MapDoubleToBusinessString
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.Commission

class MapPriceToDomain @Inject constructor(
    private val businessStringMapper: MapDoubleToBusinessString
) {
    fun toValueWithUnit(
        grpcPrice: Commission.Price
    ) = ValueWithUnit(
        value = businessStringMapper.toBusinessString(grpcPrice.value / 100.0),
        unit = grpcPrice.currency
    )
}
