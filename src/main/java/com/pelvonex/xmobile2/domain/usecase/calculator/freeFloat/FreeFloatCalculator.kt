/*
 * Chooses where free float and share counts come from based on the executor kind. A Custom
 * executor sends the request to the Ipax-based calculator along with that executor, while a
 * Default executor sends it to the Xapi-based calculator, which gets only the instrument ID. Both
 * methods split the same way.
 */
package com.pelvonex.xmobile2.domain.usecase.calculator.freeFloat

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.calculator.domain.freeFloat.IFreeFloatCalculatorXapi
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal
import javax.inject.Inject

internal class FreeFloatCalculator @Inject constructor(
    private val freeFloatCalculatorIpax: FreeFloatCalculatorIpax,
    private val freeFloatCalculatorXapi: IFreeFloatCalculatorXapi,
) : IFreeFloatCalculator {

    /**
     * The when has no else branch, so it compiles only while Custom and Default cover every
     * executor subtype.
     */
    override fun freeFloat(instrumentId: String, ipaxExecutor: IpaxExecutor): Observable<BigDecimal> {
        return when (ipaxExecutor) {
            is IpaxExecutor.Custom -> {
                freeFloatCalculatorIpax.freeFloat(instrumentId, ipaxExecutor)
            }
            is IpaxExecutor.Default -> {
                freeFloatCalculatorXapi.freeFloat(instrumentId)
            }
        }
    }

    /**
     * Follows the same Custom or Default routing as freeFloat, so the two values for one executor
     * come from the same source.
     */
    override fun shares(instrumentId: String, ipaxExecutor: IpaxExecutor): Observable<BigDecimal> {
        return when (ipaxExecutor) {
            is IpaxExecutor.Custom -> {
                freeFloatCalculatorIpax.shares(instrumentId, ipaxExecutor)
            }
            is IpaxExecutor.Default -> {
                freeFloatCalculatorXapi.shares(instrumentId)
            }
        }
    }
}
