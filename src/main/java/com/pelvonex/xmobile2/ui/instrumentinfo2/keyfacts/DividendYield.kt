/*
 * Key-facts row labelled with the dividend-yield string, holding its value.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.keyfacts

import com.pelvonex.localizations.R

data class DividendYield(override val value: String) : KeyFactsItem(R.string.key_facts_dividend_yield, value)
