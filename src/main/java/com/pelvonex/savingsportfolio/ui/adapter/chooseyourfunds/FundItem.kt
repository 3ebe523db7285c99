/*
 * Immutable row model for a fund in the fund-choosing list, combining its ticker class and shared
 * details with an integer return-rate color and two flags.
 */
package com.pelvonex.savingsportfolio.ui.adapter.chooseyourfunds

import androidx.compose.runtime.Immutable
import com.pelvonex.savingsportfolio.domain.model.TickerClass
import com.pelvonex.savingsportfolio.ui.adapter.FundItemDetails

@Immutable
data class FundItem(
    val id: String,
    val tickerClass: TickerClass,
    val details: FundItemDetails,
    val returnRateColor: Int,
    val isMostPopular: Boolean,
    val isAddedToPortfolio: Boolean,
)
