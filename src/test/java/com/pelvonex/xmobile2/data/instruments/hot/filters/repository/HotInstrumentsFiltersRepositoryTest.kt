/*
 * Tests HotInstrumentsFiltersRepository over an in-memory DAO whose table is a BehaviorSubject of
 * rows, and a login proxy whose getLastLogin gives the account "12345". observeSettings filters
 * that table by account, and saveSettings replaces the account's row. current reads the first
 * value of all three filter streams.
 */
package com.pelvonex.xmobile2.data.instruments.hot.filters.repository

import com.pelvonex.instruments.domain.hotinstruments.HotInstrumentCategory
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.topmovers.domain.model.TopMoversDirection
import com.pelvonex.topmovers.domain.model.TopMoversPeriod
import com.pelvonex.xmobile2.data.instruments.hot.db.HotInstrumentsSettingsRoom
import com.pelvonex.xmobile2.data.instruments.hot.db.IHotInstrumentsSettingsDao
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The hot-instrument filters are kept per account: an account with no row gets the day's winners
 * in the first asset-class category, and saving one filter keeps the other two.
 */
class HotInstrumentsFiltersRepositoryTest {

    /**
     * The table starts empty, so the first reads meet an account with no row. Because it is
     * created with a default, value is never null.
     */
    private val rows = BehaviorSubject.createDefault(emptyList<HotInstrumentsSettingsRoom>())

    private val dao = object : IHotInstrumentsSettingsDao {
        override fun observeSettings(accountId: String): Observable<List<HotInstrumentsSettingsRoom>> =
            rows.map { list -> list.filter { it.accountId == accountId } }

        override fun saveSettings(entity: HotInstrumentsSettingsRoom): Completable = Completable.fromAction {
            // The account's old row is dropped before the new one is appended, so each account
            // holds at most one row.
            rows.onNext(rows.value!!.filter { it.accountId != entity.accountId } + entity)
        }
    }

    /**
     * Every other method answers null, so the account must come from getLastLogin.
     */
    private val login = Proxy.newProxyInstance(ILoginDataUseCase::class.java.classLoader, arrayOf(ILoginDataUseCase::class.java)) { _, method, _ ->
        if (method.name == "getLastLogin") Single.just("12345") else null
    } as ILoginDataUseCase

    private val repository = HotInstrumentsFiltersRepository(dao, login)

    /**
     * The BehaviorSubject replays its current rows to each new subscriber, so a read after saving
     * sees the saved values.
     */
    private fun current() = Triple(
        repository.observeTopMoversDirection().blockingFirst(),
        repository.observeTopMoversPeriod().blockingFirst(),
        repository.observeCategory().blockingFirst(),
    )

    @Test
    fun `an account with no row gets the defaults`() {
        assertEquals(Triple(TopMoversDirection.WINNERS, TopMoversPeriod.DAY, HotInstrumentCategory.FX), current())
        // FX, the default category, is the first entry of this list.
        assertEquals(
            listOf(HotInstrumentCategory.FX, HotInstrumentCategory.CMD, HotInstrumentCategory.IND, HotInstrumentCategory.STC, HotInstrumentCategory.ETF, HotInstrumentCategory.CRT),
            repository.getCategories().blockingGet()
        )
    }

    @Test
    fun `saving one filter keeps the others`() {
        repository.saveCategory(HotInstrumentCategory.ETF).blockingAwait()
        repository.saveTopMoversDirection(TopMoversDirection.LOSERS).blockingAwait()
        // Each save writes a whole row. A save that wrote defaults for the other fields would lose
        // the earlier ETF or LOSERS.
        repository.saveTopMoversPeriod(TopMoversPeriod.WEEK).blockingAwait()

        assertEquals(Triple(TopMoversDirection.LOSERS, TopMoversPeriod.WEEK, HotInstrumentCategory.ETF), current())
        // The row keeps enum names as strings, and three saves still leave a single row.
        assertEquals(listOf(HotInstrumentsSettingsRoom("12345", "LOSERS", "WEEK", "ETF")), rows.value)
    }
}
