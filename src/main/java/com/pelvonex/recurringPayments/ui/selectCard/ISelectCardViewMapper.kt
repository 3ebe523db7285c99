/*
 * Maps loaded card data into select-card screen states.
 */
package com.pelvonex.recurringPayments.ui.selectCard

import com.pelvonex.paymentsNetwork.domain.model.CardListWithInfo
import java.math.BigDecimal

internal interface ISelectCardViewMapper {
    fun toNoCardState(): SelectCardState.NoCard

    /**
     * Builds content from the cards, the debit card fee and a nullable card id.
     */
    fun toContentState(
        cardListWithInfo: CardListWithInfo,
        debitCardFee: BigDecimal,
        cardId: Long?,
    ): SelectCardState.Content
}
