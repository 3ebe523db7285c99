/*
 * Market input settings: a size config plus take-profit and stop-loss rules, with no price input.
 */
package com.pelvonex.neworder.cfd.domain.model.ticket.input

import com.pelvonex.neworder.common.components.input.model.size.SizeConfig

data class MarketConfig(
    val sizeConfig: SizeConfig,
    val takeProfitConfig: TakeProfitConfig,
    val stopLossConfig: StopLossConfig,
)
