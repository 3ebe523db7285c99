/*
 * Key-fact row for the P/E ratio; the fund builder gets its value by inverting earnings-to-price.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.keyfacts

import com.pelvonex.localizations.R

class PeRatio(override val value: String) :
    KeyFactsItem(R.string.key_facts_pe_ratio, value) {
    /**
     * Equal to another PeRatio exactly when the value strings match, and hashCode hashes that
     * string alone.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PeRatio) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "PeRatio(value=$value)"
    }
}
