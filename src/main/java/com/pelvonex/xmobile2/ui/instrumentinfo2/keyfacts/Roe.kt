/*
 * Key-fact row for the roe field, which both builders format as a rounded percentage.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.keyfacts

import com.pelvonex.localizations.R

class Roe(override val value: String) :
    KeyFactsItem(R.string.key_facts_roe, value) {
    /**
     * Equal only to another Roe with the same string, whichever builder produced it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Roe) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "Roe(value=$value)"
    }
}
