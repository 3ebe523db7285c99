/*
 * Contract for producing the choose-your-funds list. loadFundItems asynchronously yields one page
 * of filtered items for a given offset. countFilteredFunds synchronously returns how many funds
 * pass the given filters and risk range.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds

import com.pelvonex.savingsportfolio.domain.model.Fund
import com.pelvonex.savingsportfolio.domain.model.chooseyourfunds.Filters
import com.pelvonex.savingsportfolio.ui.adapter.chooseyourfunds.FundItem

import io.reactivex.rxjava3.core.Single

import kotlin.ranges.IntRange

interface IFundItemsSource {
    fun loadFundItems(
        funds: List<Fund>,
        accountCurrency: String,
        offset: Int,
        range: IntRange,
        filters: Filters,
        packageName: String
    ): Single<List<FundItem>>

    fun countFilteredFunds(
        funds: List<Fund>,
        accountCurrency: String,
        range: IntRange,
        filters: Filters
    ): Int
}
