package com.pelvonex.paymentsNetwork.domain.repository.paymentsProto

import com.pelvonex.paymentsNetwork.domain.model.CardListWithInfo
import kotlinx.coroutines.flow.Flow

interface ICardInfoRepository {

    fun refreshCardInfo()

    fun setCardInfoActive(shouldBeActive: Boolean)

    /**
     * Each emission is the card list or the failure of its fetch.
     */
    fun observeCardInfo(): Flow<Result<CardListWithInfo>>
}
