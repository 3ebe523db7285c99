/*
 * Key-fact row for the P/B ratio, created by both factory builders from a preformatted string.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.keyfacts

import com.pelvonex.localizations.R

class PbRatio(override val value: String) :
    KeyFactsItem(R.string.key_facts_pb_ratio, value) {
    /**
     * Equality ignores which builder made the row; only the class and the value string matter.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PbRatio) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "PbRatio(value=$value)"
    }
}
