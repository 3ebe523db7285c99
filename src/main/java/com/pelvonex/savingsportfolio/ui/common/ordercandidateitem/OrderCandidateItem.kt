/*
 * Immutable display row for one order candidate, with every value already formatted as text;
 * defaults give "-" for numeric fields, a buy-style badge and no percentage.
 */
package com.pelvonex.savingsportfolio.ui.common.ordercandidateitem

import androidx.compose.runtime.Immutable

import com.pelvonex.designsystem.profit.componentsnew.BadgeNew

/**
 * Marking the class stable lets Compose skip recomposing a row whose fields are unchanged.
 */
@Immutable
data class OrderCandidateItem(
    val id: String = "",
    val title: String = "",
    val nominalValue: String = "-",
    val commission: String = "-",
    val exchangeRateTitle: String = "",
    val exchangeRate: String = "-",
    val isExchangeRateVisible: Boolean = true,
    val volume: String = "-",
    val currency: String = "",
    val volumeDescription: String = "",
    val badgeText: String = "",
    val badgeStyle: BadgeNew.Style = BadgeNew.Style.BUY,
    val percentage: String? = null,
    val category: String = "",
)
