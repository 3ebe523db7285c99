/*
 * Declares how the choose-your-funds screen state is first built from the selection, filters, risk
 * range and loaded items. It also declares how that state is then derived again for a new risk
 * range, a newly selected fund, or a new list of fund items, each together with the total count of
 * filtered items.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds

import com.pelvonex.savingsportfolio.domain.model.chooseyourfunds.Filters
import com.pelvonex.savingsportfolio.ui.adapter.chooseyourfunds.FundItem

import kotlin.ranges.IntRange

interface IChooseYourFundsViewMapper {

    fun buildState(
        selectedFundsIds: List<String>,
        maxSelectedFundsLimit: Int,
        packageName: String,
        selectedRiskRange: IntRange,
        fundItems: List<FundItem>,
        filters: Filters,
        areFiltersDefault: Boolean,
        filteredItemsTotalSize: Int,
        offset: Int,
    ): ChooseYourFundsState

    fun withRange(
        state: ChooseYourFundsState,
        range: IntRange,
        fundItems: List<FundItem>,
        fundItemsTotalSize: Int
    ): ChooseYourFundsState

    fun withSelectedFund(
        state: ChooseYourFundsState,
        selectedFund: FundItem,
        selectedFundsIds: List<String>
    ): ChooseYourFundsState

    fun withFundItems(
        state: ChooseYourFundsState,
        newFundItems: List<FundItem>,
        fundItemsTotalSize: Int
    ): ChooseYourFundsState

}
