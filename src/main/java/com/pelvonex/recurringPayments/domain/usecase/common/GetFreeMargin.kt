package com.pelvonex.recurringPayments.domain.usecase.common

import com.pelvonex.statusBarCommon.IObserveFreeFundsUseCase

import kotlinx.coroutines.rx3.awaitFirst

class GetFreeMargin(
    private val observeFreeFundsUseCase: IObserveFreeFundsUseCase,
) {
    /**
     * Takes only the first emitted value, and throws if the stream completes empty.
     */
    suspend fun getFreeMargin(): Double = observeFreeFundsUseCase.observeFreeFunds().awaitFirst()
}
