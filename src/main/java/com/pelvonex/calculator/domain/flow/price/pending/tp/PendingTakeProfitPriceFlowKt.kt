/*
 * Converts the delegate's IOpenPriceBasedTPSLFlow.State into PendingTakeProfitState field by
 * field, renaming currentOffset to profitInPips; the public extension only forwards to the private
 * copier.
 */
@file:JvmName("PendingTakeProfitPriceFlowKt")

package com.pelvonex.calculator.domain.flow.price.pending.tp

import com.pelvonex.calculator.domain.flow.price.pending.IOpenPriceBasedTPSLFlow

fun IOpenPriceBasedTPSLFlow.State.toPendingTakeProfitState() : PendingTakeProfitState {
    return copyFromState(this)
}

/**
 * Copies each of the eight fields unchanged; nothing is computed.
 */
private fun copyFromState(fromState: IOpenPriceBasedTPSLFlow.State) : PendingTakeProfitState {
    return PendingTakeProfitState(
            price = fromState.price,
            profitInPips = fromState.currentOffset,
            nextAvailable = fromState.nextAvailable,
            prevAvailable = fromState.prevAvailable,
            valid = fromState.valid,
            active = fromState.active,
            buyEnabled = fromState.buyEnabled,
            sellEnabled = fromState.sellEnabled)
}
