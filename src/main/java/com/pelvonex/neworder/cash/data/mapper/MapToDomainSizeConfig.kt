/*
 * Converts one size input's settings from the cash ticket service into the shared SizeConfig.
 * Volume and amount each pass through the same private converter and are then wrapped in their own
 * SizeInputConfig kind. allowAmountInvestment is copied as it is.
 */
package com.pelvonex.neworder.cash.data.mapper

import com.pelvonex.bigdecimal.domain.ext.fromLongScaled
import com.pelvonex.neworder.common.components.input.model.InputConfig
import com.pelvonex.neworder.common.components.input.model.size.SizeConfig
import com.pelvonex.neworder.common.components.input.model.size.SizeInputConfig
import pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.Decimal
import javax.inject.Inject

/**
 * Maps one size input's configuration: the volume and amount limits and whether amount can be
 * invested.
 */
internal class MapToDomainSizeConfig @Inject constructor() {

    /**
     * The ticket mapper calls this for both the market and the stop-limit size settings.
     */
    fun map(
        sizeConfig: pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.SizeConfig
    ): SizeConfig = SizeConfig(
        volume = SizeInputConfig.Volume(mapInputConfig(sizeConfig.volume)),
        amount = SizeInputConfig.Amount(mapInputConfig(sizeConfig.amount)),
        allowAmountInvestment = sizeConfig.allowAmountInvestment
    )

    /**
     * Every decimal field goes through toBigDecimal; precision is copied without conversion.
     */
    private fun mapInputConfig(
        inputConfig: pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.InputConfig
    ): InputConfig = InputConfig(
        default = inputConfig.defaultValue.toBigDecimal(),
        min = inputConfig.min.toBigDecimal(),
        max = inputConfig.max.toBigDecimal(),
        step = inputConfig.step.toBigDecimal(),
        precision = inputConfig.precision
    )

    /**
     * Private extension on the service's Decimal message that combines its value with its scale
     * through fromLongScaled.
     */
    private fun Decimal.toBigDecimal() = value.fromLongScaled(scale)
}
