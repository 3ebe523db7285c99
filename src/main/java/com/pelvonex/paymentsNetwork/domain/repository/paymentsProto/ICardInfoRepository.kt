package com.pelvonex.paymentsNetwork.domain.repository.paymentsProto

import kotlinx.coroutines.flow.Flow

interface ICardInfoRepository {

    fun refreshCardInfo()

    fun setCardInfoActive(shouldBeActive: Boolean)

    /**
     * Each emission is a Result of Any, so callers cast the payload.
     */
    fun observeCardInfo(): Flow<Result<Any>>
}
