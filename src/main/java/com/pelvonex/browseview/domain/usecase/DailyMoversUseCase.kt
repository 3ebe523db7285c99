/*
 * Builds the daily movers section of the browse view for one top-movers category. Riser and faller
 * ticker names from the top-movers stream are resolved to instruments and ordered by their place
 * in that name list. The instruments are then joined with live daily price changes into gainer and
 * loser lists. Each stage uses switchMap, so a new top-movers emission or a new instrument list
 * replaces the inner stream. The section is rebuilt on every daily-change emission.
 */
package com.pelvonex.browseview.domain.usecase

import com.pelvonex.browseview.domain.model.instrument.BrowseInstrument
import com.pelvonex.browseview.domain.model.instrument.BrowseInstrumentDetails
import com.pelvonex.browseview.domain.model.sections.BrowseViewSection
import com.pelvonex.closepricechange.IClosePriceChangeUseCase
import com.pelvonex.instruments.IInstrumentLogoUseCase
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.instruments.domain.ext.getInstrumentIdsByTicker
import com.pelvonex.instruments.domain.ext.getQuoteIdsByTicker
import com.pelvonex.instruments.domain.instrumentlist.model.DailyChange
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.topmovers.ITopMoversCategoryTranslationUseCase
import com.pelvonex.topmovers.ITopMoversUseCase
import com.pelvonex.topmovers.domain.model.DailyMoversData
import com.pelvonex.topmovers.domain.model.TopMoversCategory
import io.reactivex.rxjava3.core.Observable
import kotlinx.serialization.json.JsonPrimitive
import java.math.BigDecimal
import javax.inject.Inject

class DailyMoversUseCase @Inject constructor(
    private val instrumentLogoUseCase: IInstrumentLogoUseCase,
    private val closePriceChangeUseCase: IClosePriceChangeUseCase,
    private val topMoversUseCase: ITopMoversUseCase,
    private val instrumentRepository: IInstrumentRepository,
    private val stringFormatter: IStringFormatter,
    private val topMoversCategoryTranslationUseCase: ITopMoversCategoryTranslationUseCase,
) : IDailyMoversUseCase {

    override fun loadDailyMovers(category: TopMoversCategory): Observable<BrowseViewSection.DailyMoversSection> =
        createDailyMoversSection(
            topMoversUseCase.observeTopMoversWithLimit(category, TOP_MOVERS_LIMIT),
        )

    private fun createDailyMoversSection(source: Observable<DailyMoversData>): Observable<BrowseViewSection.DailyMoversSection> =
        source.switchMap { dailyMoversData ->
            val instrumentNames = dailyMoversData.risers + dailyMoversData.fallers
            sortInstruments(
                instrumentRepository.getInstrumentsByNames(
                    instrumentNames,
                    includeCloseOnly = false,
                ),
                instrumentNames,
            ).switchMap { instruments: List<Instrument> ->
                mapToDailyMoversSection(
                    filterNullDailyChanges(
                        closePriceChangeUseCase.observeDailyChanges(instruments.map { it.code }),
                        instruments,
                    ),
                    instruments,
                    dailyMoversData.risers,
                    dailyMoversData.fallers,
                    dailyMoversData.category,
                )
            }
        }

    /**
     * Empty change lists are dropped while instruments exist, so no section is built before prices
     * arrive. With no instruments, an empty list still passes, so a section with empty gainers and
     * losers is emitted.
     */
    private fun filterNullDailyChanges(
        source: Observable<List<DailyChange>>,
        instruments: List<Instrument>,
    ): Observable<List<DailyChange>> =
        source.filter { dailyChanges -> dailyChanges.isNotEmpty() || instruments.isEmpty() }

    private fun mapToDailyMoversSection(
        source: Observable<List<DailyChange>>,
        instruments: List<Instrument>,
        riserInstruments: List<String>,
        fallerInstruments: List<String>,
        category: TopMoversCategory,
    ): Observable<BrowseViewSection.DailyMoversSection> =
        source.map { dailyChanges ->
            val risers: List<Instrument> = instruments.filter { riserInstruments.contains(it.name) }
            // Membership is by name, so an instrument whose name is in both lists shows up among
            // both gainers and losers.
            val fallers: List<Instrument> = instruments.filter { fallerInstruments.contains(it.name) }

            BrowseViewSection.DailyMoversSection(
                title = stringFormatter.getString(R.string.daily_movers_title),
                topMoversCategory = topMoversCategoryTranslationUseCase.toDisplayName(category),
                gainers = buildBrowseInstruments(risers, dailyChanges),
                losers = buildBrowseInstruments(fallers, dailyChanges),
                analyticsParameters = mapOf("value" to JsonPrimitive("SeeTopMovers")),
            )
        }

    /**
     * Orders by position in names, then by descending asset class id. For example, names [A, B]
     * with B(1), A(2), A(5) gives A(5), A(2), B(1). A name missing from the list gets index -1 and
     * sorts first.
     */
    private fun sortInstruments(source: Observable<List<Instrument>>, names: List<String>): Observable<List<Instrument>> =
        source.map { instruments ->
            instruments.sortedWith(
                compareBy<Instrument> { names.indexOf(it.name) }
                    .thenByDescending { it.assetClass.id },
            )
        }

    /**
     * The distinctBy call keeps the first instrument per ticker, which after sorting is the one
     * with the highest asset class id.
     */
    private fun buildBrowseInstruments(instruments: List<Instrument>, priceChanges: List<DailyChange>): List<BrowseInstrument> =
        instruments.distinctBy { it.name }.let { uniqueInstruments ->
            uniqueInstruments.map { instrument ->
                val instrumentIds = instruments.getInstrumentIdsByTicker(instrument.name)
                val quoteIds = instruments.getQuoteIdsByTicker(instrument.name)
                val logoUrl = instrumentLogoUseCase.getLogoUrl(instrument.name)
                // The daily change is looked up by the first id only, so it is null when there are
                // no ids or no change matches that id.
                val instrumentId: String? = instrumentIds.firstOrNull()
                val change = findChangeValue(priceChanges, instrumentId)
                val instrumentDetails = BrowseInstrumentDetails(
                    friendlyName = instrument.friendlyName,
                    legacyInstrumentIds = instrumentIds,
                    instrumentIds = quoteIds,
                    instrumentDescription = instrument.description,
                    logoUrl = logoUrl,
                    dailyChange = change,
                )
                BrowseInstrument(
                    ticker = instrument.name,
                    details = instrumentDetails,
                    analyticsParameters = emptyMap(),
                )
            }
        }

    /**
     * Returns the value of the first change whose instrument id equals the given one, or null when
     * none matches.
     */
    private fun findChangeValue(priceChanges: List<DailyChange>, instrumentId: String?): BigDecimal? =
        priceChanges.find { instrumentId == it.instrumentId }?.value

    companion object {
        /**
         * Passed to the top-movers source with each category request.
         */
        private const val TOP_MOVERS_LIMIT: Int = 3
    }
}
