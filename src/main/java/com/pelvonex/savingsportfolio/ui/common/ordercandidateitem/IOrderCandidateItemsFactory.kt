/*
 * Declares how order candidates become immutable UI rows for a given account currency. The
 * portfolio status is optional and defaults to null when callers leave it out.
 */
package com.pelvonex.savingsportfolio.ui.common.ordercandidateitem

import com.pelvonex.savingsportfolio.domain.model.OrderCandidate
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioStatus

import kotlinx.collections.immutable.ImmutableList

interface IOrderCandidateItemsFactory {
    fun createOrderCandidateItemList(
        orderCandidates: List<OrderCandidate>,
        accountCurrency: String,
        savingsPortfolioStatus: SavingsPortfolioStatus? = null,
    ): ImmutableList<OrderCandidateItem>
}
