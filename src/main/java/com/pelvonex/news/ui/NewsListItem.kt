/*
 * Holds one displayed news entry and maps its Type to a localized label through an
 * IStringFormatter.
 */
package com.pelvonex.news.ui

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R

data class NewsListItem(
    val date: String,
    val title: String,
    val body: String,
    val type: Type,
    val teaser: Boolean,
    val key: String,
    val isRtl: Boolean
) {
    enum class Type {
        OPEN,
        MARKET,
        MARKET_PREMIUM,
        MARKET_Z,
        MARKET_PREMIUM_Z;

        /**
         * Each base type shares its label with its _Z variant, so five values yield three strings.
         * For example, MARKET_Z returns the same string as MARKET. The exhaustive when forces any
         * new constant to be mapped here.
         */
        fun toLocallizedString(stringFormatter: IStringFormatter): String {
            return when (this) {
                OPEN -> {
                    stringFormatter.getString(R.string.nv)
                }
                MARKET, MARKET_Z -> {
                    stringFormatter.getString(R.string.mv)
                }
                MARKET_PREMIUM, MARKET_PREMIUM_Z -> {
                    stringFormatter.getString(R.string.ov)
                }
            }
        }
    }
}
