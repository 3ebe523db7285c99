/*
 * Key-fact row holding the net profit margin string, already rounded and suffixed with "%" by the
 * factory.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.keyfacts

import com.pelvonex.localizations.R

class NetProfitMargin(override val value: String) :
    KeyFactsItem(R.string.key_facts_net_profit_margin, value) {
    /**
     * Equal when both are NetProfitMargin with identical strings, so two "-" rows of this type are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetProfitMargin) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "NetProfitMargin(value=$value)"
    }
}
