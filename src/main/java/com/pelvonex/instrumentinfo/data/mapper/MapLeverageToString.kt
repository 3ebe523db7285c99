/*
 * Builds a leverage label of the form base:scale (percent%), formatting the scale here and leaving
 * the percent to MapDoubleToBusinessString.
 */
package com.pelvonex.instrumentinfo.data.mapper

import javax.inject.Inject
import com.pelvonex.instrumentinfo.ui.content.mapper.MapDoubleToBusinessString
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdLeverage

class MapLeverageToString @Inject constructor(
    private val doubleToBusinessString: MapDoubleToBusinessString,
) {

    /**
     * Going through toString keeps the short decimal text instead of the exact binary value.
     * Stripping zeros turns 30.0 into 30 and leaves 0.5 as it is, and toPlainString prevents 30
     * from printing as 3E+1.
     */
    private fun formatDecimal(decimal: Double) =
        decimal.toString().toBigDecimal().stripTrailingZeros().toPlainString()

    fun mapLeverage(leverage: CfdLeverage) = "${leverage.baseUnit}:${formatDecimal(leverage.scaleUnit)} " +
            "(${doubleToBusinessString.toBusinessString(leverage.percentValue)}%)"
}
