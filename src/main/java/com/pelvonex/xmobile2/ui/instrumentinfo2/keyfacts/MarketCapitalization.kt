/*
 * Key-fact row for market capitalization, with a fixed label resource and a preformatted display
 * value.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.keyfacts

import com.pelvonex.localizations.R

class MarketCapitalization(override val value: String) :
    KeyFactsItem(R.string.key_facts_market_capitalization, value) {
    /**
     * Equal only to another MarketCapitalization with the same value; hashCode agrees by hashing
     * value alone.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarketCapitalization) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "MarketCapitalization(value=$value)"
    }
}
