/*
 * Checks two stages of the browse screen. First, a JSON reply is decoded with
 * kotlinx.serialization into GetBrowseViewResponse and mapped by toBrowseView into typed sections.
 * Second, BrowseViewUseCase is built from hand-written fakes and reflection proxies and fed a
 * fixed BrowseView. The test then asserts the sections it returns, the instrument ids it asks
 * prices for, and how it trims mover details.
 */
package com.pelvonex.browseview

import com.pelvonex.browseview.data.mapper.toBrowseView
import com.pelvonex.browseview.data.service.response.GetBrowseViewResponse
import com.pelvonex.browseview.domain.IBrowseViewRepository
import com.pelvonex.browseview.domain.model.BrowseView
import com.pelvonex.browseview.domain.model.instrument.BrowseInstrument
import com.pelvonex.browseview.domain.model.instrument.BrowseInstrumentDetails
import com.pelvonex.browseview.domain.model.instrument.Layout
import com.pelvonex.browseview.domain.model.instrument.Style
import com.pelvonex.browseview.domain.model.news.BrowseNews
import com.pelvonex.browseview.domain.model.price.BrowsePriceDetailsData
import com.pelvonex.browseview.domain.model.sections.BrowseViewSection
import com.pelvonex.browseview.domain.model.theme.Theme
import com.pelvonex.browseview.domain.usecase.BrowseViewUseCase
import com.pelvonex.browseview.domain.usecase.IDailyMoversUseCase
import com.pelvonex.browseview.domain.usecase.pricedetailsdata.IBrowsePriceDetailsUseCase
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.topmovers.domain.model.TopMoversCategory
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The rules the browse screen rests on: how the server's sections are read, and which sections and
 * instruments are shown.
 */
class BrowseViewRulesTest {

    /**
     * Builds a reflection proxy implementing interface T and routes every call by method name to
     * answer, with null argument arrays replaced by empty ones; the default answers null, which a
     * method with a primitive return type cannot unbox.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Keys the response classes do not declare are skipped, so fields such as miniChartVisible do
     * not fail decoding.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun `sections are read by their type, in the server's order, and an unknown type fails the reply`() {
        // One section of each known type, in the order the mapped list must keep.
        val reply = """
            {"sections": [
              {"type": "INSTRUMENTS", "data": {"title": "Popular", "style": {"layout": null, "miniChartVisible": false,
                "descriptionVisible": true, "teaserVisible": false},
                "instruments": [{"ticker": "AAA", "teaser": null, "analyticsParameters": {}}], "analyticsParameters": {}}},
              {"type": "TOP_MOVERS", "data": {"title": "Movers", "analyticsParameters": {"value": "m"}}},
              {"type": "THEMES", "data": {"title": "Themes", "themes": [{"title": "AI", "logo": "logo.png",
                "instruments": [], "analyticsParameters": {"value": "ai"}}]}},
              {"type": "NEWS", "data": {"title": "News", "news": [{"title": "T", "imageURL": "img", "ticker": "AAA",
                "cmsKey": "k1", "analyticsParameters": {}}], "analyticsParameters": {}}}
            ]}
        """.trimIndent()

        val sections = json.decodeFromString(GetBrowseViewResponse.serializer(), reply).toBrowseView().sections

        // TOP_MOVERS maps to DailyMoversSection; the other types keep their names.
        assertEquals(
            listOf("InstrumentsSection", "DailyMoversSection", "ThemesSection", "NewsSection"),
            sections.map { it::class.simpleName }
        )
        val instruments = sections[0] as BrowseViewSection.InstrumentsSection
        // A null layout becomes Layout.UNKNOWN, and the two visibility flags are copied from the
        // reply.
        assertEquals(Style(Layout.UNKNOWN, isDescriptionVisible = true, isTeaserVisible = false), instruments.style)
        assertEquals("AAA", instruments.instruments.single().ticker)
        val movers = sections[1] as BrowseViewSection.DailyMoversSection
        // The reply's movers data carries only a title and analytics, so both mover lists start
        // empty.
        assertTrue(movers.gainers.isEmpty() && movers.losers.isEmpty())
        val theme = (sections[2] as BrowseViewSection.ThemesSection).themes.single()
        assertEquals("logo.png", theme.logoUrl)
        // The theme's analytics "value" entry becomes analyticsValue.
        assertEquals("ai", theme.analyticsValue)
        assertEquals("k1", (sections[3] as BrowseViewSection.NewsSection).news.single().cmsKey)

        // If decoding succeeded, exceptionOrNull gives null, and the type check below fails.
        val unknown = runCatching {
            json.decodeFromString(GetBrowseViewResponse.serializer(), """{"sections": [{"type": "VIDEOS", "data": {}}]}""")
        }.exceptionOrNull()
        assertTrue(unknown is SerializationException)
    }

    @Test
    fun `instruments unknown to the app are left out with their emptied sections, and movers show no descriptions`() {
        // ZZZ is the section's only instrument, and the fake repository below knows no instrument
        // at all.
        val instrumentsOnly = BrowseViewSection.InstrumentsSection(
            "Popular", Style(Layout.VERTICAL, true, true), listOf(BrowseInstrument("ZZZ", analyticsParameters = emptyMap())), emptyMap()
        )
        // A theme with no instruments, which is still expected in the output.
        val themes = BrowseViewSection.ThemesSection("Themes", listOf(Theme("AI", "logo", emptyList(), mutableMapOf())))
        // A news section with no articles, which is expected to be dropped.
        val emptyNews = BrowseViewSection.NewsSection("News", emptyList(), emptyMap())
        // The article's ticker ZZZ is unknown, yet this section is expected to be kept.
        val news = BrowseViewSection.NewsSection("News", listOf(BrowseNews("T", "img", "ZZZ", "k1", emptyMap())), emptyMap())
        val sentiments = BrowseViewSection.MarketSentimentsSection("Sentiments", emptyMap())
        val repository = object : IBrowseViewRepository {
            override fun fetchBrowseView() = Single.just(BrowseView(listOf(instrumentsOnly, themes, emptyNews, news, sentiments)))
        }
        // Each list of ids the use case asks prices for, in call order.
        val requestedPrices = mutableListOf<List<String>>()
        val prices = object : IBrowsePriceDetailsUseCase {
            override fun loadPriceDetails(instrumentIds: List<String>): Observable<List<BrowsePriceDetailsData>> {
                requestedPrices += instrumentIds
                return Observable.just(emptyList())
            }
        }
        // The description set here is expected to come back blank.
        val details = BrowseInstrumentDetails("Gainer", listOf("1_AAA_5"), listOf(5), instrumentDescription = "long text")
        val movers = object : IDailyMoversUseCase {
            override fun loadDailyMovers(category: TopMoversCategory) = Observable.just(
                BrowseViewSection.DailyMoversSection(
                    "Movers", "Stocks", listOf(BrowseInstrument("AAA", details = details, analyticsParameters = emptyMap())),
                    listOf(BrowseInstrument("BBB", analyticsParameters = emptyMap())), emptyMap()
                )
            )
        }
        // getInstrumentsByNames yields an empty list, so every ticker counts as unknown; any other
        // call returns null.
        val instrumentRepository = fake<IInstrumentRepository> { name, _ ->
            if (name == "getInstrumentsByNames") Observable.just(emptyList<Any>()) else null
        }
        // The second dependency is a proxy of the type the constructor expects, and it answers
        // null to every call.
        val useCase = BrowseViewUseCase(instrumentRepository, fake(), repository, movers, prices, fake<ILogger>())

        // The instruments section is dropped because its only instrument is unknown, and the empty
        // news section is dropped too; the rest keep their order.
        assertEquals(listOf(themes, news, sentiments), useCase.loadSections().blockingFirst())
        // Exactly one price request is made, and it has no ids, since no known instrument remains.
        assertEquals(listOf(emptyList<String>()), requestedPrices)

        val section = useCase.loadSectionsForCategory(TopMoversCategory.STC).blockingFirst()
        // The gainer's details are kept with every other field unchanged and only the description
        // emptied.
        assertEquals(details.copy(instrumentDescription = ""), section.gainers.single().details)
        // A loser without details stays null.
        assertEquals(null, section.losers.single().details)
    }
}
