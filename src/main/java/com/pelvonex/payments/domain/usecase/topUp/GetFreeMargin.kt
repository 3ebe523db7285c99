/*
 * Reads the current free funds once, as a BigDecimal, from an observed stream.
 */
package com.pelvonex.payments.domain.usecase.topUp

import javax.inject.Inject
import com.pelvonex.statusBarCommon.IObserveFreeFundsUseCase
import java.math.BigDecimal
import kotlinx.coroutines.rx3.awaitFirst

internal class GetFreeMargin @Inject constructor(private val observeFreeFundsUseCase: IObserveFreeFundsUseCase) {

    suspend fun loadFreeMargin(): BigDecimal {
        // awaitFirst takes only the first emitted item and then cancels the subscription. It
        // throws if the stream completes without emitting.
        return observeFreeFundsUseCase.observeFreeFunds().awaitFirst()
    }
}
