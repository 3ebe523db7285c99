/*
 * Converts the service's price input settings into the shared PriceInputConfig. Each decimal is
 * read from its value and scale, and the step rules are delegated to MapToDomainStepRules.
 */
package com.pelvonex.neworder.cash.data.mapper

import com.pelvonex.bigdecimal.domain.ext.fromLongScaled
import com.pelvonex.neworder.common.components.input.model.price.PriceInputConfig
import javax.inject.Inject

/**
 * Maps the price input's configuration; without a default price in the message the default is
 * null.
 */
internal class MapToDomainPriceInputConfig @Inject constructor(
    private val stepRules: MapToDomainStepRules
) {

    /**
     * Min and max are read without a presence check, so an unset one is converted from the
     * message's default instance.
     */
    fun map(
        priceInputConfig: pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.PriceInputConfig
    ): PriceInputConfig = PriceInputConfig(
        default = if (priceInputConfig.hasDefaultValue()) {
            // hasDefaultValue is the protobuf presence check. An unset message field still reads
            // as its default instance, so without this check an absent default could not be told
            // apart from a set one.
            with(priceInputConfig.defaultValue) { value.fromLongScaled(scale) }
        } else null,
        min = with(priceInputConfig.min) { value.fromLongScaled(scale) },
        max = with(priceInputConfig.max) { value.fromLongScaled(scale) },
        stepRules = stepRules.map(priceInputConfig.stepRulesList)
    )
}
