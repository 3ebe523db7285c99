/*
 * Tests the legacy instrument search on five hand-built instruments: the communicate repository's
 * query filter, and the edit use case that groups instruments into categories. Collaborators are
 * JDK proxies built by fake, which answer by method name, so each test decides exactly what the
 * instrument repository and remote configuration return. The filter test records every emission of
 * one subscription in order. The category test takes one blocking result and checks its order at
 * each level.
 */
package com.pelvonex.searchlegacy

import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.instruments.domain.base.model.instrument.LotsSettings
import com.pelvonex.instruments.domain.base.model.instrument.PipsSettings
import com.pelvonex.instruments.domain.base.model.instrument.ProfitMode
import com.pelvonex.instruments.domain.base.model.instrument.SubAssetClass
import com.pelvonex.instruments.domain.base.model.instrument.SwapType
import com.pelvonex.instruments.domain.base.model.instrument.VolumeParameters
import com.pelvonex.instruments.domain.sessiontype.model.SessionType
import com.pelvonex.instruments.domain.sessiontype.model.SessionTypes
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase
import com.pelvonex.remoteconfiguration.domain.model.instrument.OrderAssetClass
import com.pelvonex.remoteconfiguration.domain.model.instrument.OrderCategory
import com.pelvonex.searchlegacy.data.mapper.toSearchInstrumentList
import com.pelvonex.searchlegacy.data.repository.SearchInstrumentCommunicateRepository
import com.pelvonex.searchlegacy.domain.model.SearchFilter
import com.pelvonex.searchlegacy.domain.model.SearchInstrumentCategoryFromAssetClass
import com.pelvonex.searchlegacy.domain.usecase.EditSearchInstrumentsListUseCase
import com.pelvonex.searchlegacy.ui.SearchInstrumentFilter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The rules of the legacy instrument search: which instruments a typed query keeps, and how the
 * instruments are grouped into categories, asset classes and sub asset classes and ordered by the
 * remote configuration.
 */
class SearchLegacyRulesTest {

    /**
     * Builds a JDK dynamic proxy for interface T that sends every call to answer with the method
     * name and its arguments. Proxy passes null for a call with no arguments, so that becomes an
     * empty array. Overloads are told apart only by name.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Every field is fixed except code, names, category, asset class, sub asset class and tags, so
     * the search and grouping rules can depend only on these; the friendly name is the name plus "
     * friendly".
     */
    private fun instrument(code: String, name: String, category: String, assetClass: AssetClass, subAssetClass: String, tags: String = "") =
        Instrument(
            code, 0, name, "$name friendly", name, category, SubAssetClass(subAssetClass), assetClass,
            PipsSettings(5, 4),
            LotsSettings(
                VolumeParameters(BigDecimal.ONE, BigDecimal.TEN, BigDecimal.ONE, BigDecimal.ONE, 0),
                VolumeParameters(BigDecimal.ONE, BigDecimal.TEN, BigDecimal.ONE, BigDecimal.ONE, 0),
                BigDecimal.ONE,
            ),
            false, "", "", tags, SessionTypes(SessionType.OPEN, SessionType.OPEN), BigDecimal.ONE, BigDecimal.ZERO,
            false, "USD", ProfitMode(0, "FOREX"), 0, "", false, "", "", true, true, false, SwapType.PIPS, false, false,
        )

    /**
     * EURUSD and GBPJPY share category FX but differ in sub asset class, which the category test
     * uses to check ordering by name.
     */
    private val eurUsd = instrument("1_EURUSD_1", "EURUSD", "FX", AssetClass.FX, "MAJOR")
    private val gbpJpy = instrument("1_GBPJPY_1", "GBPJPY", "FX", AssetClass.FX, "MINOR")
    private val us500 = instrument("3_US500_1", "US500", "IND", AssetClass.IND, "US")
    private val de40 = instrument("3_DE40_1", "DE40", "IND", AssetClass.IND, "EU")
    /**
     * GOLD is the only fixture with tags, so a query that matches only "bullion" can find it only
     * through its tags.
     */
    private val gold = instrument("2_GOLD_1", "GOLD", "CMD", AssetClass.CMD, "METALS", tags = "xau bullion")

    @Test
    fun `a query keeps the instruments holding every one of its words, and an empty one keeps all`() {
        // Every logger call returns Unit, so logging has no effect on the results.
        val repository = SearchInstrumentCommunicateRepository(SearchInstrumentFilter(), fake<ILogger> { _, _ -> Unit })
        // The first recorded value pairs the empty query with all three instruments, which is the
        // first entry the assertion expects.
        repository.clearFilter()
        val instruments = listOf(eurUsd, gbpJpy, gold).toSearchInstrumentList()
        // The TestObserver records each emitted pair of found instruments and query, and the
        // assertion destructures the pair as (found, query).
        val results = repository.filterInstruments(instruments).test()

        // Words match in any case and in any order: EURUSD holds both "usd" and "eur", while
        // GBPJPY holds neither.
        repository.applyFilter(SearchFilter("usd EUR"))
        // EURUSD has "eur" but not "jpy", and GBPJPY has the reverse, so no instrument holds both
        // words.
        repository.applyFilter(SearchFilter("eur jpy"))
        // Tags and categories are searched too.
        repository.applyFilter(SearchFilter("BULLION"))
        // "fx" matches the shared category FX and keeps both pairs, but not GOLD, whose category
        // is CMD.
        repository.applyFilter(SearchFilter("fx"))

        assertEquals(
            listOf(
                "" to listOf("EURUSD", "GBPJPY", "GOLD"),
                "usd EUR" to listOf("EURUSD"),
                "eur jpy" to emptyList(),
                "BULLION" to listOf("GOLD"),
                "fx" to listOf("EURUSD", "GBPJPY"),
            ),
            results.values().map { (found, query) -> query to found.map { it.name } },
        )
    }

    @Test
    fun `categories follow the configured order, most popular by name among the rest, and their contents are grouped and sorted`() {
        // The input order is scrambled, so every order the test asserts has to come from the use
        // case.
        val all = listOf(gold, us500, gbpJpy, de40, eurUsd)
        // Only these two methods are answered; any other call throws an IllegalStateException
        // carrying the method name. getInstrumentsByIds keeps the instruments whose code appears
        // in its first argument.
        val instrumentRepository = fake<IInstrumentRepository> { name, args ->
            when (name) {
                "observeAllInstruments" -> Observable.just(all)
                "getInstrumentsByIds" -> Observable.just(all.filter { it.code in (args[0] as List<*>) })
                else -> error(name)
            }
        }
        // The deposit config lists US500 before EURUSD. The portfolio config puts IND before FX,
        // gives IND one asset class "Indices" ordered US then EU, and gives FX no asset classes.
        val remoteConfiguration = fake<IRemoteConfigurationUseCase> { name, _ ->
            when (name) {
                "fetchDepositConfig" -> Single.just(listOf("3_US500_1", "1_EURUSD_1"))
                "fetchPortfolioConfig" -> Single.just(
                    listOf(
                        OrderCategory("IND", listOf(OrderAssetClass("Indices", listOf("US", "EU")))),
                        OrderCategory("FX", emptyList()),
                    )
                )
                else -> error(name)
            }
        }
        // Only the IND name resource maps to "Indices", the name the portfolio config uses; every
        // other resource formats to "other".
        val names = mapOf(AssetClass.IND.getNameRes() to "Indices")
        val stringFormatter = fake<IStringFormatter> { _, args -> names[args[0] as Int] ?: "other" }
        // The four dependencies built from error fakes throw "not used" on any call.
        val useCase = EditSearchInstrumentsListUseCase(
            fake { _, _ -> error("not used") }, instrumentRepository, remoteConfiguration,
            fake { _, _ -> error("not used") }, fake { _, _ -> error("not used") }, fake { _, _ -> error("not used") },
            stringFormatter,
        )

        val categories = useCase.getInstruments().blockingGet()

        // IND and FX come in configured order, CMD has no configured place and follows them, and
        // MOST_POPULAR comes last.
        assertEquals(listOf("IND", "FX", "CMD", "MOST_POPULAR"), categories.map { it.name })
        // The most popular category holds the deposit-config instruments sorted by name, so EURUSD
        // comes before US500 even though the config lists US500 first.
        assertEquals(listOf("EURUSD", "US500"), categories.last().instruments.map { it.name })
        val indices = categories.first() as SearchInstrumentCategoryFromAssetClass
        // US500 comes before DE40 because the configured order is US then EU, although DE40 would
        // sort first by name.
        assertEquals(listOf("US500", "DE40"), indices.instruments.map { it.name })
        assertEquals(listOf("US", "EU"), indices.assetClasses.single().subassetClasses.map { it.subAssetClass.value })
        // Without a configured order, sub asset classes go by name.
        val forex = categories[1] as SearchInstrumentCategoryFromAssetClass
        // categories[1] is FX by the order asserted above; its one asset class takes MAJOR from
        // EURUSD and MINOR from GBPJPY.
        assertEquals(listOf("MAJOR", "MINOR"), forex.assetClasses.single().subassetClasses.map { it.subAssetClass.value })
    }
}
