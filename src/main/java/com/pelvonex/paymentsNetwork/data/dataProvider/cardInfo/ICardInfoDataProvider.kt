/*
 * Internal source of the card list with its info, delivered as a Flow.
 */
package com.pelvonex.paymentsNetwork.data.dataProvider.cardInfo

import com.pelvonex.paymentsNetwork.domain.model.CardListWithInfo
import kotlinx.coroutines.flow.Flow

internal interface ICardInfoDataProvider {
    fun getCardListWithInfo(): Flow<CardListWithInfo>
}
