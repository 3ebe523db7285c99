/*
 * Key-facts row labelled with the beta string, holding its value.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.keyfacts

import com.pelvonex.localizations.R

data class Beta(override val value: String) : KeyFactsItem(R.string.key_facts_beta, value)
