/*
 * Filters, deduplicates, sorts and pages a fund list into FundItems for the choose-your-funds
 * screen. withFilters keeps the funds that match the risk range and chip groups, collapses
 * near-duplicates through smartFilter, and sorts by net assets descending. countFilteredFunds
 * returns the size of that list. loadFundItems cuts one page from it and, once the recommended
 * portfolio arrives, builds each item with the factory, marking the funds already in the
 * portfolio.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds

import java.math.BigDecimal
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.savingsportfolio.domain.model.DistributionType
import com.pelvonex.savingsportfolio.domain.model.Fund
import com.pelvonex.savingsportfolio.domain.model.chooseyourfunds.FilterChip
import com.pelvonex.savingsportfolio.domain.model.chooseyourfunds.Filters
import com.pelvonex.savingsportfolio.domain.usecase.chooseyourfunds.IRecommendedFundsUseCase
import com.pelvonex.savingsportfolio.ui.adapter.chooseyourfunds.FundItem

import io.reactivex.rxjava3.core.Single

import kotlin.ranges.IntRange
import javax.inject.Inject

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

internal class FundItemsSource @Inject constructor(
    private val fundsUseCase: IRecommendedFundsUseCase,
    private val fundItemFactory: IFundItemFactory,
    private val stringFormatter: IStringFormatter,
) : IFundItemsSource {

    companion object {
        /**
         * The order sets smartFilter's last tie-break, where earlier entries score higher: EUR
         * gives 4 - 0 = 4 and PLN gives 4 - 3 = 1.
         */
        private val supportedCurrencies = persistentListOf(
            "EUR",
            "USD",
            "GBP",
            "PLN",
        )

        private const val MAX_VISIBLE_FUNDS = 10
    }


    override fun loadFundItems(
        funds: List<Fund>,
        accountCurrency: String,
        offset: Int,
        range: IntRange,
        filters: Filters,
        packageName: String,
    ): Single<List<FundItem>> {
        val filtered = funds.withFilters(filters, accountCurrency, range)
        return fundsUseCase.getRecommendedPortfolio()
            .map { selectedFunds ->
                funds.withFilters(filters, accountCurrency, range).subList(
                    (offset * MAX_VISIBLE_FUNDS).coerceAtMost(
                        calculateEndIndex(offset, filtered)
                    ),
                    calculateEndIndex(offset, filtered)
                )
                    .map {
                        fundItemFactory.createFundItem(
                            fund = it,
                            selectedFundsIds = selectedFunds.funds.map { it.id.orEmpty() },
                            packageName = packageName
                        )
                    }
            }
    }

    /**
     * Exclusive end of the page. With 23 funds, offset 1 gives 20, and offset 2 gives 23 because
     * 30 >= 23.
     */
    private fun calculateEndIndex(offset: Int, filtered: List<Fund>) =
        if (offset * MAX_VISIBLE_FUNDS + MAX_VISIBLE_FUNDS >= filtered.size) {
            filtered.size
        } else {
            offset * MAX_VISIBLE_FUNDS + MAX_VISIBLE_FUNDS
        }


    private fun List<Fund>.smartFilter(
        accountCurrency: String,
        filters: Filters,
    ):
            List<Fund> =
        if (filters.longHistory) {
            // Groups funds by similarIndices and keeps one per group: the largest netAssets wins,
            // then a fund in the account currency, then the earlier supported currency. The result
            // follows group order, which is why withFilters sorts afterwards.
            this
                .groupBy { it.similarIndices }
                .values
                .map { group ->
                    group.maxWith(
                        compareBy({ it.netAssets },
                            { it.currency == accountCurrency },
                            { (supportedCurrencies.size - supportedCurrencies.indexOf(it.currency)) }
                        )
                    )
                }
        } else {
            this
        }

    /**
     * A fund passes only if its risk score is in range, its currency, rating and sector match the
     * selected chips, its accumulation flag equals hasEarnings, and its net assets are positive.
     * The sector title is converted to an int, used as a string resource id, and compared by its
     * localized text. A fund whose sector has no title is dropped.
     */
    private fun List<Fund>.withFilters(
        filters: Filters,
        accountCurrency: String,
        range: IntRange
    ): List<Fund> = filter { fund ->
        fund.riskScore in range &&
                filters.currency.getSelectedChipValues().contains(fund.currency) &&
                filters.rating.getSelectedChipValues().contains(fund.rating.toString()) &&
                fund.industrySector.title?.let { title ->
                    filters.sectors.getSelectedChipValues().contains(stringFormatter.getString(title.toInt()))
                } == true &&
                (fund.distributionType == DistributionType.ACCUMULATED) == filters.hasEarnings &&
                fund.netAssets > BigDecimal.ZERO
    }.smartFilter(accountCurrency, filters).sortedByDescending { it.netAssets }


    // With no chip selected, every chip of the group counts as selected.
    private fun ImmutableList<FilterChip>.getSelectedChipValues() =
        (if (any { it.isSelected }) filter { it.isSelected } else this).map { it.name }

    /**
     * Uses the same withFilters pipeline as loadFundItems, so the count is the total across all
     * pages.
     */
    override fun countFilteredFunds(
        funds: List<Fund>,
        accountCurrency: String,
        range: IntRange,
        filters: Filters
    ): Int = funds.withFilters(filters, accountCurrency, range).size
}
