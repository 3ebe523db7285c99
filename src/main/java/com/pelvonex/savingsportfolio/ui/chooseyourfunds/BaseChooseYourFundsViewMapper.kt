/*
 * Shared helpers for the choose-your-funds view mappers: flipping one fund's selection in a list,
 * and building the selected-count and maximum-funds texts through the injected string formatter.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.savingsportfolio.ui.adapter.chooseyourfunds.FundItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

open class BaseChooseYourFundsViewMapper(private val stringFormatter: IStringFormatter) {

    /**
     * Matches by id, so every item sharing the selected fund's id flips; with no match the result
     * is an unchanged immutable copy.
     */
    protected fun applySelection(fundItems: List<FundItem>, selectedFund: FundItem): ImmutableList<FundItem> {
        return fundItems.map { item ->
            if (item.id == selectedFund.id) {
                item.copy(isAddedToPortfolio = !item.isAddedToPortfolio)
            } else {
                item
            }
        }.toImmutableList()
    }

    /**
     * With ids [a, b] the count text gets "2"; an empty list uses a separate fixed string.
     */
    protected fun buildSelectedFundsLabel(selectedFundsIds: List<String>): String =
        if (selectedFundsIds.isNotEmpty()) {
            stringFormatter.getFormattedString(R.string.j4, selectedFundsIds.size.toString())
        } else {
            stringFormatter.getString(R.string.k4)
        }

    /**
     * The result carries literal <u> tags around the second string.
     */
    protected fun buildMaxFundsText(maxSelectedFunds: Int) =
        stringFormatter.getStringWithData(R.string.C4, mapOf("number" to "$maxSelectedFunds")) + " <u>${stringFormatter.getString(R.string.i4)}</u>"
}
