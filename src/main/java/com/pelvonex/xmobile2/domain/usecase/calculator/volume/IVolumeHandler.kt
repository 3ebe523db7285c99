/*
 * Contract for reading, observing, setting and resetting a trade volume, chosen per execution
 * type, along with access to the underlying volume flow.
 */
package com.pelvonex.xmobile2.domain.usecase.calculator.volume

import com.pelvonex.calculator.domain.flow.IBigDecimalFlow
import com.pelvonex.calculator.domain.model.Execution
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal

interface IVolumeHandler {

    fun getVolumeFlow(execution: Execution): Single<IBigDecimalFlow>

    fun observeVolume(execution: Execution): Observable<BigDecimal>

    fun getVolume(execution: Execution): Single<BigDecimal>

    fun setVolume(
            value: BigDecimal,
            execution: Execution,
    ): Completable

    fun resetVolume(execution: Execution): Completable
}
