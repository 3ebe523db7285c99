/*
 * Key-fact row for the fund-selector roa field, shown as a rounded percentage string.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.keyfacts

import com.pelvonex.localizations.R

class Roa(override val value: String) :
    KeyFactsItem(R.string.key_facts_roa, value) {
    /**
     * Matches only another Roa with the same string; hashCode uses the string alone, in line with
     * equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Roa) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "Roa(value=$value)"
    }
}
