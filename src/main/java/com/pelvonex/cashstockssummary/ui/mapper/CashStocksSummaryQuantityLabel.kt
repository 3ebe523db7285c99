package com.pelvonex.cashstockssummary.ui.mapper

import androidx.annotation.StringRes
import com.pelvonex.cashstockssummary.domain.model.CashStocksSummaryQuantity
import com.pelvonex.localizations.R

/**
 * The label shown beside a quantity's value.
 */
@StringRes
internal fun CashStocksSummaryQuantity.toLabelRes(): Int = when (this) {
    is CashStocksSummaryQuantity.Total -> R.string.cash_stocks_summary_quantity_total
    is CashStocksSummaryQuantity.Owned -> R.string.cash_stocks_summary_quantity_owned
    is CashStocksSummaryQuantity.Blocked -> R.string.cash_stocks_summary_quantity_blocked
    is CashStocksSummaryQuantity.Fractional -> R.string.cash_stocks_summary_quantity_fractional
}
