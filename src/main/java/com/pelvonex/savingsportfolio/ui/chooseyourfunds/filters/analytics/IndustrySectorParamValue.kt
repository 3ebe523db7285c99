/*
 * Gives each industry sector chip its analytics label, matched by declaration order, so a chip's
 * position selects its label.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds.filters.analytics

internal enum class IndustrySectorParamValue(val value: String) {
    ALL_SECTORS("AllSectors"),
    US_STOCKS("USStocks"),
    GLOBAL_STOCKS("GlobalStocks"),
    NON_US_STOCKS("NonUSStocks"),
    BONDS("Bonds"),
    COMMODITIES("Commodities"),
    TECH_AND_INNOVATION("TechAndInnovation"),
    BY_INDUSTRY("Industry"),
    DIVIDEND_STOCKS("DividendStocks"),
    ECO_AND_ESG("EcoAndESG"),
    OTHERS("Others"),
    LOW_VOLATILITY("LowVolatility"),
    CURRENCY("Currency"),
    CRYPTO("Crypto");

    companion object {
        /**
         * Looks the entry up by ordinal; a negative or too-large index returns null instead of
         * throwing.
         */
        fun valueAt(index: Int) = entries.getOrNull(index)?.value
    }
}
