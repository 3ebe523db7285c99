/*
 * Declares a stream of free funds amounts as BigDecimal values.
 */
package com.pelvonex.statusBarCommon

import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal

interface IObserveFreeFundsUseCase {
    fun observeFreeFunds(): Observable<BigDecimal>
}
