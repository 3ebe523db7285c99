/*
 * Checks TopMoversRepository over an IXAPI5 proxy that records the requested keys and returns the
 * same three entries for every call. It also checks TopMoversFiltersRepository and
 * TopMoversFiltersUseCase over an in-memory DAO keyed by account. A login proxy supplies the
 * account id, which the test can switch. The first test shows which entries and directions a
 * request keeps and what the limit cuts. The second covers per-account categories, their fallback,
 * the offered categories, a period shared between use cases, and translation round trips.
 */
package com.pelvonex.topmovers

import com.pelvonex.backend.xapi.persistence.IGrandDataProvider
import com.pelvonex.backend.xapi.xapi5.IXAPI5
import com.pelvonex.backend.xapi.xapi5.protocol.TopMoverXapi
import com.pelvonex.backend.xapi.xapi5.protocol.TopMoversPeriodXapi
import com.pelvonex.backend.xapi.xapi5.protocol.TopMoversXapi
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase
import com.pelvonex.topmovers.data.db.ITopMoversSettingsDao
import com.pelvonex.topmovers.data.db.TopMoversSettings
import com.pelvonex.topmovers.data.network.TopMoversDataProvider
import com.pelvonex.topmovers.data.repository.TopMoversFiltersRepository
import com.pelvonex.topmovers.data.repository.TopMoversRepository
import com.pelvonex.topmovers.domain.model.DailyMoversData
import com.pelvonex.topmovers.domain.model.TopMoversCategory
import com.pelvonex.topmovers.domain.model.TopMoversDirection
import com.pelvonex.topmovers.domain.model.TopMoversPeriod
import com.pelvonex.topmovers.domain.usecase.TopMoversCategoryTranslationUseCase
import com.pelvonex.topmovers.domain.usecase.TopMoversFiltersUseCase
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.lang.reflect.Proxy
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The rules top movers rest on: which server entries a request keeps, the daily movers' cap, and
 * the filters each account keeps.
 */
class TopMoversRulesTest {

    /**
     * The default answer is null, so any method whose result the code uses needs an explicit
     * answer.
     */
    private inline fun <reified T : Any> fake(crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Every ticker gets BigDecimal.ONE and the entry gets a 0L value; plus and minus become the
     * entry's two ticker lists.
     */
    private fun movers(category: String, period: TopMoversPeriodXapi, plus: List<String>, minus: List<String>) =
        TopMoversXapi(category, period, 0L, plus.map { TopMoverXapi(it, BigDecimal.ONE) }, minus.map { TopMoverXapi(it, BigDecimal.ONE) })

    @Test
    fun `a request keeps the entries of its category and period, and the daily section is capped`() {
        val keys = mutableListOf<String>()
        // Whatever method is called, its first argument is read as a list of strings and appended
        // to keys. The answer ignores what was asked, so any narrowing to category and period has
        // to happen in the repository.
        val xapi5 = fake<IXAPI5> { _, args ->
            keys += (args[0] as List<*>).map { it as String }
            Single.just(
                listOf(
                    movers("STC", TopMoversPeriodXapi.SEVEN_DAYS, listOf("A", "B", "C"), listOf("D", "E")),
                    movers("STC", TopMoversPeriodXapi.ONE_DAY, listOf("F", "G", "H"), listOf("I")),
                    movers("FX", TopMoversPeriodXapi.SEVEN_DAYS, listOf("J"), listOf("K")),
                )
            )
        }
        val repository = TopMoversRepository(TopMoversDataProvider(xapi5))

        // For LOSERS, WEEK and STC, only the STC SEVEN_DAYS entry's minus list, D and E, is
        // expected. The ONE_DAY and FX entries are dropped.
        val losers = repository.loadTopMovers(TopMoversDirection.LOSERS, TopMoversPeriod.WEEK, TopMoversCategory.STC).blockingGet()
        assertEquals(listOf("D", "E"), losers.map { it.ticker })
        assertEquals(setOf(TopMoversDirection.LOSERS), losers.map { it.direction }.toSet())
        assertEquals(
            DailyMoversData(TopMoversCategory.STC, listOf("F", "G"), listOf("I")),
            repository.loadTopMoversWithLimit(TopMoversCategory.STC, 2).blockingGet()
        )
        // A category absent from the answer gives empty lists rather than an error.
        assertEquals(
            DailyMoversData(TopMoversCategory.CRT, emptyList(), emptyList()),
            repository.loadTopMoversWithLimit(TopMoversCategory.CRT, 2).blockingGet()
        )
        // Keys in request order: the week request sent STC_1, and each daily request sent its
        // category with _0.
        assertEquals(listOf("STC_1", "STC_0", "CRT_0"), keys)
    }

    /**
     * Keeps one BehaviorSubject per account, created on first use. getSettings fails with
     * NoSuchElementException until a row has been saved. observeSettings emits the current row and
     * every later save.
     */
    private class FakeDao : ITopMoversSettingsDao {
        val rows = mutableMapOf<String, BehaviorSubject<TopMoversSettings>>()
        private fun row(accountId: String) = rows.getOrPut(accountId) { BehaviorSubject.create() }
        override fun getSettings(accountId: String): Single<TopMoversSettings> =
            row(accountId).value?.let { Single.just(it) } ?: Single.error(NoSuchElementException())
        override fun observeSettings(accountId: String): Observable<TopMoversSettings> = row(accountId)
        /**
         * fromAction runs only on subscription, so a save takes effect only after something such
         * as blockingAwait subscribes.
         */
        override fun saveSettings(entity: TopMoversSettings) = Completable.fromAction { row(entity.accountId).onNext(entity) }
    }

    @Test
    fun `each account keeps its category, starting from the first one not hidden, and the period is shared`() {
        // Read each time the login Single is subscribed, because of fromCallable, so changing it
        // moves later lookups to another account.
        var account = "1"
        val dao = FakeDao()
        // The formatter proxy returns "text " plus its first argument for every call, and the
        // logger answers null.
        val translation = TopMoversCategoryTranslationUseCase(fake<ILogger>(), fake<IStringFormatter> { _, args -> "text ${args[0]}" })
        // Remote configuration answers FX and STC_CFD to any call. FX is missing from the expected
        // categories below.
        val repository = TopMoversFiltersRepository(
            fake<ISchedulersFacade> { _, _ -> Schedulers.trampoline() },
            fake<IGrandDataProvider>(),
            dao,
            fake<ILoginDataUseCase> { _, _ -> Single.fromCallable { account } },
            fake<IRemoteConfigurationUseCase> { _, _ -> Single.just(listOf("FX", "STC_CFD")) },
            translation,
        )
        val filters = TopMoversFiltersUseCase(repository)
        // A second use case on the same repository, used to show that the period is not held per
        // use case.
        val otherScreen = TopMoversFiltersUseCase(repository)

        // Account 1 has no saved row, so the first expected category, CMD, is used.
        assertEquals(TopMoversCategory.CMD, filters.observeCategory().blockingFirst())
        filters.selectCategory(TopMoversCategory.ETF).blockingAwait()
        assertEquals(TopMoversCategory.ETF, filters.observeCategory().blockingFirst())
        // Account 2 has no row of its own, so account 1's ETF does not carry over and CMD comes
        // back.
        account = "2"
        assertEquals(TopMoversCategory.CMD, filters.observeCategory().blockingFirst())
        // A stored name that fromName cannot resolve (see the last assertion) also falls back to
        // CMD.
        dao.saveSettings(TopMoversSettings("2", "gone")).blockingAwait()
        assertEquals(TopMoversCategory.CMD, filters.observeCategory().blockingFirst())

        val initial = filters.getInitialFilters().blockingGet()
        assertEquals(TopMoversPeriod.entries, initial.periods)
        assertEquals(listOf(TopMoversCategory.CMD, TopMoversCategory.IND, TopMoversCategory.STC, TopMoversCategory.ETF, TopMoversCategory.CRT), initial.categories)

        filters.setPeriod(TopMoversPeriod.THIRTY_DAYS)
        // The period set through one use case is read back through the other.
        assertEquals(TopMoversPeriod.THIRTY_DAYS, otherScreen.getPeriod().blockingGet())
        // Turning a category into its display name and reading that back gives the same category.
        assertEquals(TopMoversCategory.IND, translation.fromFullName(translation.toDisplayName(TopMoversCategory.IND)))
        assertEquals(null, translation.fromName("gone"))
    }
}
