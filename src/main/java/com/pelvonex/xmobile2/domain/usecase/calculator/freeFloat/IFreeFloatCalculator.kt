/*
 * Contract for streams of an instrument's free float and shares, keyed by string id, using
 * IpaxExecutor.Default when no executor is passed.
 */
package com.pelvonex.xmobile2.domain.usecase.calculator.freeFloat

import com.pelvonex.backend.ipax.IpaxExecutor
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal

interface IFreeFloatCalculator {
    fun freeFloat(
        instrumentId: String,
        ipaxExecutor: IpaxExecutor = IpaxExecutor.Default,
    ): Observable<BigDecimal>

    fun shares(
        instrumentId: String,
        ipaxExecutor: IpaxExecutor = IpaxExecutor.Default,
    ): Observable<BigDecimal>
}
