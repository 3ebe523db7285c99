/*
 * Stop-limit input settings; unlike the market config, it also carries a price input config
 * alongside size, take-profit and stop-loss settings.
 */
package com.pelvonex.neworder.cfd.domain.model.ticket.input

import com.pelvonex.neworder.common.components.input.model.price.PriceInputConfig
import com.pelvonex.neworder.common.components.input.model.size.SizeConfig

data class StopLimitConfig(
    val sizeConfig: SizeConfig,
    val priceConfig: PriceInputConfig,
    val takeProfitConfig: TakeProfitConfig,
    val stopLossConfig: StopLossConfig,
)
