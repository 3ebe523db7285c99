/*
 * Contract for building and updating the search funds screen state from domain funds.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds.fulllist

import com.pelvonex.savingsportfolio.domain.model.Fund

import com.pelvonex.savingsportfolio.ui.adapter.chooseyourfunds.FundItem
import kotlinx.collections.immutable.ImmutableList

interface ISearchFundsViewMapper {
    /**
     * Narrows the items by a query that may be null.
     */
    fun filterFunds(fundItems: ImmutableList<FundItem>, query: String?): ImmutableList<FundItem>
    fun mapToContent(
        funds: List<Fund>,
        selectedFundsIds: List<String>,
        packageName: String,
        maxSelectedFunds: Int,
        minSelectedFunds: Int
    ): SearchFundsState.Content

    /**
     * Returns a new Content from the current state and the chosen fund item, applying the min and
     * max selection limits.
     */
    fun updateContent(
        state: SearchFundsState.Content,
        selectedFundItem: FundItem,
        selectedFundsIds: List<String>,
        maxSelectedFunds: Int,
        minSelectedFunds: Int
    ): SearchFundsState.Content
}
