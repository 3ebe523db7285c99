/*
 * Pairs the input settings for market tickets with those for stop-limit tickets.
 */
package com.pelvonex.neworder.cfd.domain.model.ticket.input

data class InputsConfigs(
    val marketConfig: MarketConfig,
    val stopLimitConfig: StopLimitConfig,
)
