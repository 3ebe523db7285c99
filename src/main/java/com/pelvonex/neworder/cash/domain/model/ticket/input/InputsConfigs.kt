/*
 * Groups a ticket's input settings: one size configuration for market entry, another for
 * stop-limit entry, and one price configuration.
 */
package com.pelvonex.neworder.cash.domain.model.ticket.input

import com.pelvonex.neworder.common.components.input.model.price.PriceInputConfig
import com.pelvonex.neworder.common.components.input.model.size.SizeConfig

data class InputsConfigs(
    val marketSizeConfig: SizeConfig,
    val stopLimitSizeConfig: SizeConfig,
    val priceConfig: PriceInputConfig,
)
