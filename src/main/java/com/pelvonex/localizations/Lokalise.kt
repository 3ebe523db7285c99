package com.pelvonex.localizations

/**
 * String resources of the instrument info financial page under the names of their sections.
 */
object Lokalise {

    object InstrumentInfo {

        object SectionTitles {
            val KEY_FACTS = R.string.instrument_info_key_facts
            val VALUATION = R.string.instrument_info_valuation
            val STRENGTH = R.string.instrument_info_strength
            val PROFITABILITY = R.string.instrument_info_profitability
        }

        object SubSectionTitles {
            val PROFITABILITY_RATIOS = R.string.instrument_info_profitability_ratios
            val MARKET_RETURN = R.string.instrument_info_market_return
        }

        object InstrumentFinancialInfo {
            /** Has a "date" placeholder. */
            val DISCLAIMER = R.string.instrument_info_financial_disclaimer
        }
    }

    object Financial {
        val SHOW_LESS = R.string.financial_show_less
        val SHOW_ALL = R.string.financial_show_all
    }
}
