/*
 * Turns an account type into its header label by picking a string resource and resolving it
 * through IStringFormatter, so the text follows the formatter's current language. The when has a
 * branch for every enum value, so a new type will not compile until it gets a label.
 */
package com.pelvonex.cashstockssummary.ui.mapper

import com.pelvonex.cashstockssummary.domain.model.CashStocksSummaryAccountType
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import javax.inject.Inject

/**
 * The label of an account type in the summary's account headers; an unknown type reads as my
 * trades.
 */
internal class MapAccountTypeToString @Inject constructor(
    private val stringFormatter: IStringFormatter,
) {
    /**
     * The view model builds the header name from this label, and expansion is keyed on that name.
     * If the text changes between two results, the accounts lose their expanded state.
     */
    fun map(accountType: CashStocksSummaryAccountType): String = stringFormatter.getString(
        when (accountType) {
            CashStocksSummaryAccountType.SOCIAL_COMMUNITY -> R.string.cash_stocks_summary_account_social_community
            CashStocksSummaryAccountType.BOND -> R.string.cash_stocks_summary_account_bond
            CashStocksSummaryAccountType.IKE -> R.string.cash_stocks_summary_account_ike
            CashStocksSummaryAccountType.IKZE -> R.string.cash_stocks_summary_account_ikze
            CashStocksSummaryAccountType.PEA -> R.string.cash_stocks_summary_account_pea
            CashStocksSummaryAccountType.ISA -> R.string.cash_stocks_summary_account_isa
            CashStocksSummaryAccountType.INVESTMENT_PLANS -> R.string.cash_stocks_summary_account_investment_plans
            // Because these two share a label, accounts of either type differ only by the id
            // suffix the view model appends.
            CashStocksSummaryAccountType.MY_TRADES,
            CashStocksSummaryAccountType.UNKNOWN -> R.string.cash_stocks_summary_account_my_trades
        }
    )
}
