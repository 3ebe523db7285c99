/*
 * Returns the first free-funds value emitted by an RxJava stream, suspending until it arrives.
 */
package com.pelvonex.recurringPayments.domain.usecase.common

import javax.inject.Inject
import com.pelvonex.statusBarCommon.IObserveFreeFundsUseCase

import kotlinx.coroutines.rx3.awaitFirst
import java.math.BigDecimal

class GetFreeMargin @Inject constructor(
    private val observeFreeFundsUseCase: IObserveFreeFundsUseCase,
) {
    /**
     * awaitFirst throws NoSuchElementException if the stream completes without emitting.
     */
    suspend fun getFreeMargin(): BigDecimal = observeFreeFundsUseCase.observeFreeFunds().awaitFirst()
}
