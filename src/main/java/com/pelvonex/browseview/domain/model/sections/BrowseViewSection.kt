/*
 * A sealed class, so a when over the section kinds must handle all five: instruments with a
 * display style, news, themes, market sentiments and daily movers. Every kind except themes
 * carries analytics parameters.
 */
package com.pelvonex.browseview.domain.model.sections

import com.pelvonex.browseview.domain.model.instrument.BrowseInstrument
import com.pelvonex.browseview.domain.model.instrument.Style
import com.pelvonex.browseview.domain.model.news.BrowseNews
import com.pelvonex.browseview.domain.model.theme.Theme

/**
 * One section of the browse screen.
 */
sealed class BrowseViewSection {

    data class InstrumentsSection(
        val title: String,
        val style: Style,
        val instruments: List<BrowseInstrument>,
        val analyticsParameters: Map<String, Any>
    ) : BrowseViewSection()

    data class NewsSection(
        val title: String,
        val news: List<BrowseNews>,
        val analyticsParameters: Map<String, Any>
    ) : BrowseViewSection()

    data class ThemesSection(
        val title: String,
        val themes: List<Theme>
    ) : BrowseViewSection()

    /**
     * Carries no sentiment rows itself, only its title and analytics parameters.
     */
    data class MarketSentimentsSection(
        val title: String,
        val analyticsParameters: Map<String, Any>
    ) : BrowseViewSection()

    /**
     * The day's biggest gainers and losers of one top-movers category, named for display.
     */
    data class DailyMoversSection(
        val title: String,
        val topMoversCategory: String,
        val gainers: List<BrowseInstrument>,
        val losers: List<BrowseInstrument>,
        val analyticsParameters: Map<String, Any>
    ) : BrowseViewSection()
}
