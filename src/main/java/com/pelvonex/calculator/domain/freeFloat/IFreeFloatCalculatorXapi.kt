package com.pelvonex.calculator.domain.freeFloat

import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal

/**
 * Volumes of an instrument that the account holds, from the positions and orders of the trading
 * server.
 */
interface IFreeFloatCalculatorXapi {

    /**
     * Buy volume of the open positions minus the volume of the pending sell orders.
     */
    fun freeFloat(instrumentId: String): Observable<BigDecimal>

    /**
     * Buy volume of the open positions.
     */
    fun shares(instrumentId: String): Observable<BigDecimal>
}
