/*
 * Key-facts row labelled with the effective-duration string, holding its value.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.keyfacts

import com.pelvonex.localizations.R

data class EffectiveDuration(override val value: String) : KeyFactsItem(R.string.key_facts_effective_duration, value)
