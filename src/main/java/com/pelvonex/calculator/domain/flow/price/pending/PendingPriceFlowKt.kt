@file:JvmName("PendingPriceFlowKt")

package com.pelvonex.calculator.domain.flow.price.pending

import com.pelvonex.calculator.domain.flow.price.market.IVWAPBasedTPSLFlow
import io.reactivex.rxjava3.core.Observable

/**
 * Transform function for [Observable] of [IVWAPBasedTPSLFlow.State] into
 * [Observable] of [PendingPriceState].
 */
internal fun Observable<IVWAPBasedTPSLFlow.State>.toPendingState() : Observable<PendingPriceState> =
        this.map { it.toPendingState() }

/**
 * Transform function for [IVWAPBasedTPSLFlow.State] into
 * [PendingPriceState].
 *
 * @return [PendingPriceState]
 */
internal fun IVWAPBasedTPSLFlow.State.toPendingState(): PendingPriceState {
    // Arguments are positional and five are Booleans, so their order must match the
    // PendingPriceState constructor or flags swap silently.
    return PendingPriceState(
            price,
            valid,
            buyEnabled,
            sellEnabled,
            nextAvailable,
            prevAvailable
    )
}
