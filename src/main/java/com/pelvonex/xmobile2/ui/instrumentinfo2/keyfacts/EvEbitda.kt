/*
 * Key-facts row labelled with the EV/EBITDA string, holding its value.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.keyfacts

import com.pelvonex.localizations.R

data class EvEbitda(override val value: String) : KeyFactsItem(R.string.key_facts_ev_ebitda, value)
