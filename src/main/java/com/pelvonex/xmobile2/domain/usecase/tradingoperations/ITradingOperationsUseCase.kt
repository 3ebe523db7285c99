/*
 * Contract for working out which trading operations an instrument allows, either once for a given
 * Instrument or continuously for an instrument id, based on position or pending arguments.
 */
package com.pelvonex.xmobile2.domain.usecase.tradingoperations

import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.trading.legacy.tradingoperations.domain.model.TradingOperations
import io.reactivex.rxjava3.core.Observable

interface ITradingOperationsUseCase {

    fun getTradingOperations(
        instrument: Instrument,
        operationsArgs: TradingOperationsArgs,
    ): TradingOperations

    fun observeTradingOperations(
        instrumentId: String,
        operationsArgs: TradingOperationsArgs,
    ): Observable<TradingOperations>
}
