package com.pelvonex.recurringPayments.domain.usecase.cardInfo

import io.reactivex.rxjava3.core.Single

interface ICardInfoUseCase {
    suspend fun getCardInfo(): Single<List<DebitCardInfo>>
    /**
     * Returns nothing, so callers cannot wait for a refresh to finish.
     */
    fun refresh()
}
