/*
 * Exposes card list info as a Flow of Result values, plus a non-suspending refresh.
 */
package com.pelvonex.recurringPayments.domain.usecase.cardInfo

import com.pelvonex.paymentsNetwork.domain.model.CardListWithInfo
import kotlinx.coroutines.flow.Flow

interface ICardInfoUseCase {
    suspend fun getCardInfo(): Flow<Result<CardListWithInfo>>
    fun refresh()
}
