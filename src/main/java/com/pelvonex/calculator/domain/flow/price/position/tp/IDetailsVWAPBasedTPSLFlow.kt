/*
 * Extends the VWAP-based TP/SL flow contract with a stop-loss update that takes an offset, plus
 * activate and deactivate calls returned as RxJava Completables.
 */
package com.pelvonex.calculator.domain.flow.price.position.tp

import com.pelvonex.calculator.domain.flow.price.market.IVWAPBasedTPSLFlow

import io.reactivex.rxjava3.core.Completable

import java.math.BigDecimal

interface IDetailsVWAPBasedTPSLFlow : IVWAPBasedTPSLFlow {
    fun updateStopLoss(stopLoss: BigDecimal, offset: BigDecimal)

    fun activate(): Completable
    
    fun deactivate(): Completable
}
