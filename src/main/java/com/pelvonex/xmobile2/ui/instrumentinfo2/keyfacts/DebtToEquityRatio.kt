/*
 * Key-facts row labelled with the debt-to-equity string, holding its value.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.keyfacts

import com.pelvonex.localizations.R

data class DebtToEquityRatio(override val value: String) : KeyFactsItem(R.string.key_facts_debt_to_equity_ratio, value)
