/*
 * Builds the browse screen's sections from the browse repository's fetch result. Each instrument,
 * theme and news item is enriched with ids, a name and a logo URL taken from the instrument
 * repository. Instrument items without quote ids are then removed, followed by sections left
 * empty. The result is combined with a price-details stream, and each price emission produces a
 * fresh section list. mapSectionDetails is the shared helper that rewrites item details per
 * section type, both for the instrument lookup and for the price step. Daily movers for one
 * category are loaded separately, with their descriptions blanked.
 */
package com.pelvonex.browseview.domain.usecase

import com.pelvonex.browseview.domain.IBrowseViewRepository
import com.pelvonex.browseview.domain.model.instrument.BrowseInstrumentDetails
import com.pelvonex.browseview.domain.model.instrument.BrowseItemDetails
import com.pelvonex.browseview.domain.model.price.BrowsePriceDetailsData
import com.pelvonex.browseview.domain.model.sections.BrowseViewSection
import com.pelvonex.browseview.domain.usecase.pricedetailsdata.IBrowsePriceDetailsUseCase
import com.pelvonex.instruments.IInstrumentLogoUseCase
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.domain.ext.getInstrumentIdsByTicker
import com.pelvonex.instruments.domain.ext.getInstrumentNameByTicker
import com.pelvonex.instruments.domain.ext.getQuoteIdsByTicker
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.topmovers.domain.model.TopMoversCategory
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

internal class BrowseViewUseCase @Inject constructor(
    private val instrumentRepository: IInstrumentRepository,
    private val instrumentLogoUseCase: IInstrumentLogoUseCase,
    private val browseViewRepository: IBrowseViewRepository,
    private val dailyMoversUseCase: IDailyMoversUseCase,
    private val priceDetailsUseCase: IBrowsePriceDetailsUseCase,
    private val logger: ILogger
) : IBrowseViewUseCase {

    /**
     * The availability filter runs before the emptiness filter, so an instruments section whose
     * items were all removed is dropped too. Price details are requested once per fetched section
     * list, and every later price emission re-maps that same list.
     */
    override fun loadSections(): Observable<List<BrowseViewSection>> {
        return fetchSections()
            .map { it.sections }
            .flatMap { sections ->
                return@flatMap addInstrumentDetails(sections)
            }
            .filterOutUnavailableInstrumentsInSections()
            .filterOutEmptySections()
            .flatMapObservable { sections -> sections.loadPriceDetailsForSections() }
    }

    /**
     * Gainers and losers keep their details, but instrumentDescription is replaced by an empty
     * string; items whose details are null stay null.
     */
    override fun loadSectionsForCategory(category: TopMoversCategory): Observable<BrowseViewSection.DailyMoversSection> = dailyMoversUseCase.loadDailyMovers(category).map { dailyMovers ->
        dailyMovers.copy(
            gainers = dailyMovers.gainers.map { it.copy(details = it.details?.copy(instrumentDescription = "")) },
            losers = dailyMovers.losers.map { it.copy(details = it.details?.copy(instrumentDescription = "")) }
        )
    }

    private fun fetchSections() = browseViewRepository.fetchBrowseView()

    /**
     * Only the first emission of the repository stream is used, and firstOrError turns a stream
     * that completes without emitting into an error. With an empty lookup result the sections pass
     * through unchanged, so the later filter drops every instrument item that has no quote ids.
     */
    private fun addInstrumentDetails(sections: List<BrowseViewSection>): Single<List<BrowseViewSection>> {
        return instrumentRepository.getInstrumentsByNames(sections.collectInstrumentIds(), false)
            .firstOrError()
            .map { instruments ->
                if (instruments.isEmpty()) {
                    return@map sections // returns the same list without additional details
                }
                // Each item's details are rebuilt from its ticker and replace any earlier details
                // rather than being merged with them.
                return@map sections.mapSectionDetails { item, _ ->
                    BrowseInstrumentDetails(
                        legacyInstrumentIds = instruments.getInstrumentIdsByTicker(item.ticker),
                        instrumentIds = instruments.getQuoteIdsByTicker(item.ticker),
                        friendlyName = instruments.getInstrumentNameByTicker(item.ticker),
                        logoUrl = instrumentLogoUseCase.getLogoUrl(item.ticker)
                    )
                }
            }
    }

    /**
     * Tickers are collected even though the parameter they feed is named for names. Duplicates are
     * kept, so a ticker found in two sections is sent twice. Market sentiment and daily movers
     * sections add nothing.
     */
    private fun List<BrowseViewSection>.collectInstrumentIds(): List<String> = map { section ->
        return@map when (section) {
            is BrowseViewSection.InstrumentsSection -> section.instruments.map { it.ticker }
            is BrowseViewSection.ThemesSection -> section.themes.flatMap { theme -> theme.instruments.map { it.ticker } }
            is BrowseViewSection.MarketSentimentsSection -> emptyList()
            is BrowseViewSection.NewsSection -> {
                // we should never encounter news section at this point
                logger.logVerbose("News section not allowed here")
                // Despite the log line, news tickers are still included in the lookup.
                section.news.map { it.ticker }
            }
            is BrowseViewSection.DailyMoversSection -> emptyList()
        }
    }.flatten()

    /**
     * Takes the first legacy id of each instrument-section item and news item. Items with null
     * details or an empty legacy list are dropped by filterNotNull, so they get no price request.
     */
    private fun List<BrowseViewSection>.collectPrimaryIds(): List<String> = map { section ->
        return@map when (section) {
            is BrowseViewSection.InstrumentsSection -> section.instruments.map { it.details?.legacyInstrumentIds?.firstOrNull() }
            is BrowseViewSection.ThemesSection -> emptyList()
            is BrowseViewSection.MarketSentimentsSection -> emptyList()
            is BrowseViewSection.NewsSection -> section.news.map { it.details?.legacyInstrumentIds?.firstOrNull() }
            is BrowseViewSection.DailyMoversSection -> emptyList()
        }
    }.flatten().filterNotNull()

    /**
     * Daily movers and market sentiment sections are kept whatever they contain.
     */
    private fun Single<List<BrowseViewSection>>.filterOutEmptySections(): Single<List<BrowseViewSection>> =
        map { sections ->
            return@map sections.filter { section ->
                when (section) {
                    is BrowseViewSection.InstrumentsSection -> section.instruments.isNotEmpty()
                    is BrowseViewSection.ThemesSection -> section.themes.isNotEmpty()
                    is BrowseViewSection.NewsSection -> section.news.isNotEmpty()
                    is BrowseViewSection.DailyMoversSection -> true
                    is BrowseViewSection.MarketSentimentsSection -> true
                }
            }
        }

    private fun Single<List<BrowseViewSection>>.filterOutUnavailableInstrumentsInSections(): Single<List<BrowseViewSection>> =
        map { sections ->
            return@map sections.map { section ->
                if (section is BrowseViewSection.InstrumentsSection) {
                    // Only instruments sections are filtered; an item survives when its details
                    // hold a non-empty instrumentIds list. Theme and news items without ids are
                    // left in place.
                    val availableInstruments = section.instruments.filter { browseInstrument ->
                        !browseInstrument.details?.instrumentIds.isNullOrEmpty()
                    }
                    section.copy(instruments = availableInstruments)
                } else {
                    section
                }
            }
        }

    /**
     * createDetails receives the item and its enclosing section, so a theme's items are given the
     * ThemesSection itself. Its return value replaces the item's details outright, and a null
     * return clears them.
     */
    private fun List<BrowseViewSection>.mapSectionDetails(createDetails: (BrowseItemDetails, BrowseViewSection) -> BrowseInstrumentDetails?): List<BrowseViewSection> {
        return map { section ->
            when (section) {
                is BrowseViewSection.InstrumentsSection -> {
                    section.copy(instruments = section.instruments.map { it.copy(details = createDetails.invoke(it, section)) })
                }
                is BrowseViewSection.ThemesSection -> {
                    section.copy(themes = section.themes.map { theme ->
                        return@map theme.copy(instruments = theme.instruments.map { instrument ->
                            return@map instrument.copy(details = createDetails.invoke(instrument, section))
                        })
                    })
                }
                is BrowseViewSection.MarketSentimentsSection -> section
                is BrowseViewSection.NewsSection -> {
                    section.copy(news = section.news.map { it.copy(details = createDetails.invoke(it, section)) })
                }
                is BrowseViewSection.DailyMoversSection -> section
            }
        }
    }

    private fun List<BrowseViewSection>.loadPriceDetailsForSections(): Observable<List<BrowseViewSection>> {
        // The ids requested here are read from the details added by addInstrumentDetails, so this
        // step must run after that enrichment.
        return priceDetailsUseCase.loadPriceDetails(this.collectPrimaryIds()).appendSectionDetails(this)
    }

    private fun Observable<List<BrowsePriceDetailsData>>.appendSectionDetails(sections: List<BrowseViewSection>): Observable<List<BrowseViewSection>> {
        return map { priceDetailsList ->
            return@map sections.mapSectionDetails(createDetails = { browseItemDetails, section ->
                return@mapSectionDetails if (isDetailsApplicable(section, browseItemDetails)) {
                    // When no price entry matches the first legacy id, dailyChange and midPrice
                    // become null and midPriceCurrency becomes an empty string, overwriting any
                    // earlier values.
                    browseItemDetails.details?.let { details ->
                        val price = priceDetailsList.findPriceDetails(details.legacyInstrumentIds?.firstOrNull())
                        val midPriceData = price?.midPriceData
                        details.copy(
                            dailyChange = price?.dailyChange,
                            midPrice = midPriceData?.price,
                            midPriceCurrency = midPriceData?.currency ?: ""
                        )
                    }
                } else {
                    // Theme items, and items without quote ids, keep their details untouched.
                    browseItemDetails.details
                }

            })
        }
    }

    /**
     * For example, a news item whose details hold instrumentIds ["Q1"] qualifies, while a theme
     * item never does, whatever ids it has.
     */
    private fun isDetailsApplicable(section: BrowseViewSection, browseInstrument: BrowseItemDetails): Boolean {
        return (section is BrowseViewSection.NewsSection || section is BrowseViewSection.InstrumentsSection) && browseInstrument.details?.instrumentIds.orEmpty().isNotEmpty()
    }

    /**
     * Linear search where the first match wins if several entries share an id. A null id only
     * matches an entry whose instrumentId is also null.
     */
    private fun List<BrowsePriceDetailsData>.findPriceDetails(instrumentId: String?): BrowsePriceDetailsData? = firstOrNull { it.instrumentId == instrumentId }
}
