package com.pelvonex.xmobile2.ui.instrumentinfo2.keyfacts

import com.pelvonex.localizations.R

/**
 * Shown as given; the label comes from key_facts_three_years_beta.
 */
data class ThreeYearsBeta(override val value: String) : KeyFactsItem(R.string.key_facts_three_years_beta, value)
