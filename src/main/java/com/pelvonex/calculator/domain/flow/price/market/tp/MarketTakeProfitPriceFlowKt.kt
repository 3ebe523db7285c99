package com.pelvonex.calculator.domain.flow.price.market.tp

import com.pelvonex.calculator.domain.flow.price.market.IVWAPBasedTPSLFlow
import com.pelvonex.calculator.domain.flow.price.position.tp.MarketTakeProfitState

/**
 * Converts a [IVWAPBasedTPSLFlow.State] to a [MarketTakeProfitState].
 */
fun IVWAPBasedTPSLFlow.State.toMarketTakeProfitState(): MarketTakeProfitState =
    MarketTakeProfitState(
        price = price,
        valid = valid,
        profitInPips = currentOffset,
        active = active,
        buyEnabled = buyEnabled,
        sellEnabled = sellEnabled,
        prevAvailable = prevAvailable,
        nextAvailable = nextAvailable
    )
