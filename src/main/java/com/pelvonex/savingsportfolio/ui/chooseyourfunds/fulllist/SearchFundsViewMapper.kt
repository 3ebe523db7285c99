/*
 * Turns domain funds into the search screen's Content state and keeps it current as selections and
 * queries change. mapToContent builds the fund items through the injected factory, sorts them by
 * title and derives the button and limit fields from the selected ids. updateContent applies one
 * toggled item to the existing list and recomputes those fields, keeping the search query and
 * warning text from the given state. filterFunds narrows a list by free-text keywords without
 * building a new state.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds.fulllist

import javax.inject.Inject

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.savingsportfolio.domain.model.Fund
import com.pelvonex.savingsportfolio.ui.adapter.FundItemDetails
import com.pelvonex.savingsportfolio.ui.adapter.chooseyourfunds.FundItem
import com.pelvonex.savingsportfolio.ui.chooseyourfunds.BaseChooseYourFundsViewMapper
import com.pelvonex.savingsportfolio.ui.chooseyourfunds.IFundItemFactory
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class SearchFundsViewMapper @Inject constructor(
    private val fundItemFactory: IFundItemFactory,
    stringFormatter: IStringFormatter
) : BaseChooseYourFundsViewMapper(stringFormatter), ISearchFundsViewMapper {

    override fun mapToContent(
        funds: List<Fund>,
        selectedFundsIds: List<String>,
        packageName: String,
        maxSelectedFunds: Int,
        minSelectedFunds: Int
    ): SearchFundsState.Content {
        // With minSelectedFunds 2 and maxSelectedFunds 5, two selected ids enable the button with
        // no overflow, while six ids set maxInstrumentsExceeded; the search query starts empty.
        return SearchFundsState.Content(
            fundItems = mapToFundItems(
                funds = funds,
                selectedFundsIds = selectedFundsIds,
                packageName = packageName
            ),
            searchQuery = "",
            isNextButtonEnabled = selectedFundsIds.size >= minSelectedFunds,
            nextButtonLowerText = buildSelectedFundsLabel(selectedFundsIds),
            warningText = buildMaxFundsText(maxSelectedFunds),
            selectedFundsSize = selectedFundsIds.size,
            selectedFundIds = selectedFundsIds.toImmutableList(),
            maxInstrumentsExceeded = selectedFundsIds.size > maxSelectedFunds
        )
    }

    override fun updateContent(
        state: SearchFundsState.Content,
        selectedFundItem: FundItem,
        selectedFundsIds: List<String>,
        maxSelectedFunds: Int,
        minSelectedFunds: Int
    ): SearchFundsState.Content {
        // The list is sorted again after the selection is applied so its order matches the one
        // mapToContent produces.
        val updatedFundItems = applySelection(state.fundItems, selectedFundItem).sortAlphabetically()
        return state.copy(
            fundItems = updatedFundItems,
            isNextButtonEnabled = selectedFundsIds.size >= minSelectedFunds,
            nextButtonLowerText = buildSelectedFundsLabel(selectedFundsIds),
            selectedFundsSize = selectedFundsIds.size,
            selectedFundIds = selectedFundsIds.toImmutableList(),
            maxInstrumentsExceeded = selectedFundsIds.size > maxSelectedFunds
        )
    }

    override fun filterFunds(
        fundItems: ImmutableList<FundItem>,
        query: String?
    ): ImmutableList<FundItem> {
        // A null query returns the same list; an empty or all-space query yields no keywords, and
        // all on an empty set is true, so every item passes.
        return query?.let { q ->
            fundItems.filter { matchesSearch(it, q) }.toImmutableList()
        } ?: fundItems
    }

    private fun matchesSearch(fundItem: FundItem, query: String): Boolean {
        val keywords = query.splitKeywords()
        // Every keyword must be found, but each may match a different field: for "gold etf", gold
        // may hit the title and etf the category.
        return keywords.all { keyword -> matchesFundItem(fundItem.details, keyword) }
    }

    private fun matchesFundItem(details: FundItemDetails, keyword: String): Boolean {
        return details.run {
            // A null description never matches.
            title.matchesIgnoreCase(keyword) ||
                    ticker.matchesIgnoreCase(keyword) ||
                    description?.matchesIgnoreCase(keyword) == true ||
                    category.matchesIgnoreCase(keyword) ||
                    tag.matchesIgnoreCase(keyword)
        }
    }

    private fun String.matchesIgnoreCase(keyword: String): Boolean {
        return contains(keyword, ignoreCase = true)
    }

    private fun String.splitKeywords(): Set<String> {
        // Splitting is on single spaces only, so repeated inner spaces leave empty keywords, which
        // contain-match everything and so do not narrow the result; toSet drops duplicate
        // keywords.
        return split(" ".toRegex()).dropLastWhile { it.isEmpty() }.asSequence().map { it.trim { ch -> ch <= ' ' } }.toSet()
    }

    private fun mapToFundItems(
        funds: List<Fund>,
        selectedFundsIds: List<String>,
        packageName: String
    ): ImmutableList<FundItem> {
        val fundItems = funds.map {
            fundItemFactory.createFundItem(
                fund = it,
                selectedFundsIds = selectedFundsIds,
                packageName = packageName
            )
        }
        return fundItems.sortAlphabetically()
    }

    private fun List<FundItem>.sortAlphabetically(): ImmutableList<FundItem> {
        // Titles are compared lowercased, and sortedBy is stable, so items with equal titles keep
        // their incoming order.
        return sortedBy { fundItem -> fundItem.details.title.lowercase() }.toImmutableList()
    }
}
