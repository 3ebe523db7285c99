package com.pelvonex.savingsportfolio.domain.model.chooseyourfunds

import com.pelvonex.localizations.R

/**
 * The trading sector of a fund, named as the server's sectors are (matched by name). EU stocks
 * have no constant of their own and count as others.
 */
enum class IndustrySector(
    /** The sector's name, a string resource; null for the values the server sends for none. */
    val title: Int?,
    /** Whether the sector has a chip in the filters. */
    val isDisplayed: Boolean,
) {
    TICKER_TRADING_SECTOR_NOT_SET(null, false),
    TICKER_TRADING_SECTOR_US_STOCKS(R.string.industry_sector_us_stocks, true),
    TICKER_TRADING_SECTOR_GLOBAL_STOCKS(R.string.industry_sector_global_stocks, true),
    TICKER_TRADING_SECTOR_NON_US_STOCKS(R.string.industry_sector_non_us_stocks, true),
    TICKER_TRADING_SECTOR_BONDS(R.string.industry_sector_bonds, true),
    TICKER_TRADING_SECTOR_COMMODITIES(R.string.industry_sector_commodities, true),
    TICKER_TRADING_SECTOR_TECH_AND_INNOVATION(R.string.industry_sector_tech_and_innovation, true),
    TICKER_TRADING_SECTOR_DIVIDEND_STOCKS(R.string.industry_sector_dividend_stocks, true),
    TICKER_TRADING_SECTOR_ECO_AND_ESG(R.string.industry_sector_eco_and_esg, true),
    TICKER_TRADING_SECTOR_OTHERS(R.string.industry_sector_others, true),
    TICKER_TRADING_SECTOR_LOW_VOLATILITY(R.string.industry_sector_low_volatility, true),
    TICKER_TRADING_SECTOR_CURRENCY(R.string.industry_sector_currency, true),
    TICKER_TRADING_SECTOR_CRYPTO(R.string.industry_sector_crypto, true),
    TICKER_TRADING_SECTOR_UNRECOGNIZED(null, false);
}
