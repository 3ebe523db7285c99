/*
 * Copies the wrapped flow's state into a PendingStopLossState in constructor order, with
 * currentOffset becoming profitInPips. The internal function only delegates to the private one.
 */
@file:JvmName("PendingStopLossPriceFlowKt")

package com.pelvonex.calculator.domain.flow.price.pending.sl

import com.pelvonex.calculator.domain.flow.price.pending.IOpenPriceBasedTPSLFlow

internal fun IOpenPriceBasedTPSLFlow.State.toPendingStopLossState() =
    toPendingState()

private fun IOpenPriceBasedTPSLFlow.State.toPendingState() = PendingStopLossState(
    price,
    valid,
    currentOffset,
    active,
    buyEnabled,
    sellEnabled,
    prevAvailable,
    nextAvailable
)
