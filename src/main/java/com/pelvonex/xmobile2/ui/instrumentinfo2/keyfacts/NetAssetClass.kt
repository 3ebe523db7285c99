/*
 * Key-fact row for fund net assets, with its label resource fixed and its display string passed
 * in.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.keyfacts

import com.pelvonex.localizations.R

class NetAssetClass(override val value: String) :
    KeyFactsItem(R.string.key_facts_net_asset_class, value) {
    /**
     * The label is fixed per class, so comparing class and value is enough; hashCode uses value
     * alone to match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetAssetClass) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "NetAssetClass(value=$value)"
    }
}
