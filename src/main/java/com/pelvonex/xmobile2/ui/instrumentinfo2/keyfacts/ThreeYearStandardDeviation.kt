/*
 * Key-fact row for the fund's three-year standard deviation, which the factory formats as a
 * rounded percentage or "-".
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.keyfacts

import com.pelvonex.localizations.R

class ThreeYearStandardDeviation(override val value: String) :
    KeyFactsItem(R.string.key_facts_three_year_standard_deviation, value) {

    /**
     * Equal only to another ThreeYearStandardDeviation with the same string; hashCode uses that
     * string alone.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThreeYearStandardDeviation) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "ThreeYearStandardDeviation(value=$value)"
    }
}
