/*
 * Key-facts row labelled with the distribution-yield string, holding its value.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.keyfacts

import com.pelvonex.localizations.R

data class DistributionYield(override val value: String) : KeyFactsItem(R.string.key_facts_distribution_yield, value)
