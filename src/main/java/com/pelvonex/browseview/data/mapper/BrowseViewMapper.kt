/*
 * Converts the browse-view service response into domain models, with one extension function per
 * response type. toBrowseView walks the sections and sends each one to a section mapper chosen by
 * its concrete subclass. Section types it does not handle are dropped, so they are skipped rather
 * than causing a failure. Nested instruments, news and themes are mapped item by item, keeping
 * list order, and titles and analytics parameters are passed through.
 */
package com.pelvonex.browseview.data.mapper

import com.pelvonex.browseview.data.service.response.GetBrowseViewResponse
import com.pelvonex.browseview.domain.model.BrowseView
import com.pelvonex.browseview.domain.model.instrument.BrowseInstrument
import com.pelvonex.browseview.domain.model.instrument.Layout
import com.pelvonex.browseview.domain.model.instrument.Style
import com.pelvonex.browseview.domain.model.news.BrowseNews
import com.pelvonex.browseview.domain.model.sections.BrowseViewSection
import com.pelvonex.browseview.domain.model.theme.Theme

internal fun GetBrowseViewResponse.toBrowseView() =
    BrowseView(
        sections.mapNotNull { section ->
            section.toSection()
        }
    )

/**
 * Returns null for any Section subtype other than the five listed, which is how unsupported
 * sections get filtered out.
 */
private fun GetBrowseViewResponse.Section.toSection(): BrowseViewSection? =
    when (val resolvedSection = this) {
        is GetBrowseViewResponse.TopMoversSection -> {
            resolvedSection.toDailyMoversSection()
        }

        is GetBrowseViewResponse.InstrumentsSection -> {
            resolvedSection.toInstrumentsSection()
        }

        is GetBrowseViewResponse.MarketSentimentsSection -> {
            resolvedSection.toMarketSentimentsSection()
        }

        is GetBrowseViewResponse.NewsSection -> {
            resolvedSection.toNewsSection()
        }

        is GetBrowseViewResponse.ThemesSection -> {
            resolvedSection.toThemesSection()
        }

        else -> null
    }

/**
 * Only title and analytics come from the response; the category, gainers and losers are not read
 * here and are filled with empty values.
 */
internal fun GetBrowseViewResponse.TopMoversSection.toDailyMoversSection() =
    BrowseViewSection.DailyMoversSection(
        title = title,
        topMoversCategory = "",
        gainers = emptyList(),
        losers = emptyList(),
        analyticsParameters = analyticsParameters
    )

internal fun GetBrowseViewResponse.InstrumentsSection.toInstrumentsSection() =
    BrowseViewSection.InstrumentsSection(
        title = title,
        style = style.toStyle(),
        instruments = instruments.map { instrument ->
            instrument.toBrowseInstrument()
        },
        analyticsParameters = analyticsParameters
    )

internal fun GetBrowseViewResponse.MarketSentimentsSection.toMarketSentimentsSection() =
    BrowseViewSection.MarketSentimentsSection(
        title = title,
        analyticsParameters = analyticsParameters
    )

internal fun GetBrowseViewResponse.NewsSection.toNewsSection() =
    BrowseViewSection.NewsSection(
        title = title,
        news = news.map { news -> news.toBrowseNews() },
        analyticsParameters = analyticsParameters
    )

/**
 * Unlike the other section mappers, this passes no analytics parameters to the domain model.
 */
internal fun GetBrowseViewResponse.ThemesSection.toThemesSection() =
    BrowseViewSection.ThemesSection(
        title = title,
        themes = themes.map { theme -> theme.toTheme() }
    )

internal fun GetBrowseViewResponse.Style.toStyle() =
    Style(
        layout = layout.toLayout(),
        isDescriptionVisible = isDescriptionVisible,
        isTeaserVisible = isTeaserVisible,
    )

/**
 * The receiver is nullable, so a missing layout maps to Layout.UNKNOWN; the when has no else
 * branch, so it must cover both enum values plus null.
 */
internal fun GetBrowseViewResponse.Layout?.toLayout() =
        when (this) {
            GetBrowseViewResponse.Layout.HORIZONTAL -> Layout.HORIZONTAL
            GetBrowseViewResponse.Layout.VERTICAL -> Layout.VERTICAL
            null -> Layout.UNKNOWN
        }

/**
 * Used by both instruments sections and themes, so a change here affects both.
 */
internal fun GetBrowseViewResponse.Instrument.toBrowseInstrument() =
    BrowseInstrument(
        ticker = ticker,
        teaser = teaser,
        analyticsParameters = analyticsParameters
    )

internal fun GetBrowseViewResponse.News.toBrowseNews() =
    BrowseNews(
        title = title,
        imageUrl = imageUrl,
        ticker = ticker,
        cmsKey = cmsKey,
        analyticsParameters = analyticsParameters
    )

/**
 * The response field logo becomes logoUrl, and the analytics parameters are copied into a new
 * mutable map typed String to Any.
 */
internal fun GetBrowseViewResponse.Theme.toTheme() =
    Theme(
        title = title,
        logoUrl = logo,
        instruments = instruments.map { instrument ->
            instrument.toBrowseInstrument()
        },
        analyticsParameters = analyticsParameters.toMutableMap<String, Any>()
    )
