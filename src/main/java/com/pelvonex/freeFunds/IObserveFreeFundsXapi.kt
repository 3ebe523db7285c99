/*
 * Contract for a stream of free-funds amounts, obtained by invoking the object directly.
 */
package com.pelvonex.freeFunds

import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal

interface IObserveFreeFundsXapi {
    operator fun invoke(): Observable<BigDecimal>
}
