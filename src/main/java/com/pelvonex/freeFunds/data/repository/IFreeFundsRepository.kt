/*
 * Source contract for free-funds amounts as an RxJava stream of BigDecimal.
 */
package com.pelvonex.freeFunds.data.repository

import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal

interface IFreeFundsRepository {
    fun observeFreeFunds(): Observable<BigDecimal>
}
