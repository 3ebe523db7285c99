/*
 * Key-fact row for the roic field from fundamentals, shown as a rounded percentage string.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.keyfacts

import com.pelvonex.localizations.R

class Roic(override val value: String) :
    KeyFactsItem(R.string.key_facts_roic, value) {
    /**
     * Matches only another Roic with an identical value; hashCode hashes that value alone.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Roic) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "Roic(value=$value)"
    }
}
