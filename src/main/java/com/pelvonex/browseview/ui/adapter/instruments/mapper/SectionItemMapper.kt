/*
 * Converts each domain browse section into the section model the list displays, and hands the rows
 * to InstrumentItemMapper. mapSection dispatches on the section type. An instruments section takes
 * its AdapterType from its style and is dropped as null when that layout is unsupported. The other
 * section kinds use a fixed adapter type. Market sentiments sections are created with empty,
 * hidden buyer and seller lists and a hidden empty view.
 */
package com.pelvonex.browseview.ui.adapter.instruments.mapper

import com.pelvonex.browseview.R
import com.pelvonex.browseview.domain.model.instrument.BrowseInstrument
import com.pelvonex.browseview.domain.model.news.BrowseNews
import com.pelvonex.browseview.domain.model.sections.BrowseViewSection
import com.pelvonex.browseview.ui.adapter.instruments.base.InstrumentItem
import com.pelvonex.browseview.ui.adapter.news.NewsItem
import com.pelvonex.browseview.ui.adapter.sections.DailyMoversSectionItem
import com.pelvonex.browseview.ui.adapter.sections.ISectionItem
import com.pelvonex.browseview.ui.adapter.sections.InstrumentsSectionItem
import com.pelvonex.browseview.ui.adapter.sections.MarketSentimentsSectionItem
import com.pelvonex.browseview.ui.adapter.sections.NewsSectionItem
import com.pelvonex.browseview.ui.adapter.sections.ThemeSectionItem
import com.pelvonex.localizations.R as XtbStrings
import com.pelvonex.xui.empty.EmptyViewSettings
import javax.inject.Inject

class SectionItemMapper @Inject constructor(
    private val instrumentItemMapper: InstrumentItemMapper
) {
    /**
     * Every instrument is mapped with the same adapter type and description flag, and an empty
     * input gives an empty list.
     */
    private fun mapInstruments(
        instruments: List<BrowseInstrument>,
        adapterType: AdapterType,
        isDescriptionVisible: Boolean
    ): List<InstrumentItem> {
        return instruments.map { instrument ->
            instrumentItemMapper.createInstrumentItem(
                adapterType = adapterType,
                instrument = instrument,
                isDescriptionVisible = isDescriptionVisible
            )
        }
    }

    private fun mapNews(newsList: List<BrowseNews>): List<NewsItem> {
        return newsList.map { news ->
            instrumentItemMapper.createNewsItem(news)
        }
    }

    private fun mapInstrumentsSection(section: BrowseViewSection.InstrumentsSection): InstrumentsSectionItem? {
        // When forStyle returns null for an unsupported layout, the whole section is skipped and
        // no item is mapped.
        val adapterType = AdapterType.forStyle(section.style) ?: return null
        val instrumentItems = mapInstruments(
            instruments = section.instruments,
            adapterType = adapterType,
            isDescriptionVisible = section.style.isDescriptionVisible
        )

        return InstrumentsSectionItem(
            title = section.title,
            adapterType = adapterType,
            analyticsParameters = section.analyticsParameters.toMutableMap(),
            instruments = instrumentItems
        )
    }

    private fun mapMarketSentimentsSection(
        sentimentsSection: BrowseViewSection.MarketSentimentsSection
    ): MarketSentimentsSectionItem {
        // Only the title and analytics come from the domain section here; the icon and message of
        // the empty view are fixed resources.
        return MarketSentimentsSectionItem(
            title = sentimentsSection.title,
            analyticsParameters = sentimentsSection.analyticsParameters.toMutableMap(),
            adapterType = AdapterType.TwoVerticalLists,
            emptyViewSettings = EmptyViewSettings(
                iconId = R.drawable.a,
                messageId = XtbStrings.string.Z1
            ),
            buyersVisible = false,
            sellersVisible = false,
            buyers = emptyList(),
            emptyViewVisible = false,
            sellers = emptyList()
        )
    }

    /**
     * News rows always use the Vertical adapter type, whatever the section's style.
     */
    private fun mapNewsSection(section: BrowseViewSection.NewsSection): NewsSectionItem {
        val instrumentItems = mapNews(
            newsList = section.news
        )

        return NewsSectionItem(
            title = section.title,
            adapterType = AdapterType.Vertical,
            analyticsParameters = section.analyticsParameters.toMutableMap(),
            news = instrumentItems
        )
    }

    /**
     * Both lists are mapped with TwoVerticalLists and descriptions turned on. The flags follow the
     * raw list contents: showMessage is true when there are losers, showMovers when there are
     * gainers, and showEmpty only when both lists are empty. For example, 3 gainers and 0 losers
     * give showMovers true, showMessage false and showEmpty false.
     */
    fun mapDailyMoversSection(dailyMoversSection: BrowseViewSection.DailyMoversSection): DailyMoversSectionItem {
        val adapterType = AdapterType.TwoVerticalLists

        val gainers = mapInstruments(
            dailyMoversSection.gainers,
            adapterType,
            true
        )
        val loser = mapInstruments(
            dailyMoversSection.losers,
            adapterType,
            true
        )

        return DailyMoversSectionItem(
            title = dailyMoversSection.title,
            adapterType = adapterType,
            analyticsParameters = dailyMoversSection.analyticsParameters.toMutableMap(),
            category = dailyMoversSection.topMoversCategory,
            losers = loser,
            winners = gainers,
            emptyViewSettings = EmptyViewSettings(
                iconId = R.drawable.a,
                messageId = XtbStrings.string.X1
            ),
            showMessage = dailyMoversSection.losers.isNotEmpty(),
            showMovers = dailyMoversSection.gainers.isNotEmpty(),
            showEmpty = (dailyMoversSection.losers + dailyMoversSection.gainers).isEmpty()
        )
    }

    /**
     * The when has no else branch, so adding a new section subtype stops compiling until it is
     * handled here. Only instruments sections can produce null.
     */
    fun mapSection(section: BrowseViewSection): ISectionItem? {
        return when (section) {
            is BrowseViewSection.DailyMoversSection -> mapDailyMoversSection(section)
            is BrowseViewSection.InstrumentsSection -> mapInstrumentsSection(section)
            is BrowseViewSection.MarketSentimentsSection -> mapMarketSentimentsSection(section)
            is BrowseViewSection.NewsSection -> mapNewsSection(section)
            is BrowseViewSection.ThemesSection -> mapThemesSection(section)
        }
    }

    /**
     * Splits the themes at size / 2 using integer division, so an odd count puts the extra theme
     * on the second line: 5 themes give 2 and 3, and 0 themes give two empty lists. subList
     * returns views backed by the domain list, and analyticsParameters is always an empty map.
     */
    fun mapThemesSection(themesSection: BrowseViewSection.ThemesSection): ThemeSectionItem {
        val midIndex = themesSection.themes.size / 2
        return ThemeSectionItem(
            title = themesSection.title,
            themesFirstLine = themesSection.themes.subList(0, midIndex),
            themesSecondLine = themesSection.themes.subList(midIndex, themesSection.themes.size),
            adapterType = AdapterType.Vertical,
            analyticsParameters = mutableMapOf()
        )
    }
}
