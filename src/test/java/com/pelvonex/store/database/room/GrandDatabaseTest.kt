package com.pelvonex.store.database.room

import androidx.test.core.app.ApplicationProvider
import com.pelvonex.store.database.room.account.LoggedAccountRoom
import com.pelvonex.store.database.room.chartsettings.ChartSettings
import com.pelvonex.store.database.room.tgt.TgtDaoBackground
import com.pelvonex.store.database.room.tgt.TgtRoom
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.pelvonex.xmobile2.AppTestRunner

/**
 * The main store database opens from Room's generated classes: the TGT and the logged account the
 * login keeps come back as stored, and chart settings are found by the key the repository gives
 * them (account id and instrument id joined).
 */
@RunWith(AppTestRunner::class)
class GrandDatabaseTest {

    private val database = GrandDatabase.create(ApplicationProvider.getApplicationContext(), inMemory = true)

    // Room refuses queries on the main thread, so the DAOs' work goes to the IO scheduler.
    private val schedulers = object : ISchedulersFacade {
        override fun getIoScheduler(): Scheduler = Schedulers.io()
        override fun getMainScheduler(): Scheduler = Schedulers.trampoline()
    }

    @After
    fun tearDown() {
        database.close()
    }

    @Test
    fun `the login's TGT and logged account come back as stored`() {
        val tgtDao = TgtDaoBackground(database, schedulers)
        tgtDao.insert(TgtRoom(tgt = "first")).blockingAwait()
        tgtDao.insert(TgtRoom(tgt = "second")).blockingAwait()
        assertEquals(listOf(TgtRoom(tgt = "second")), tgtDao.getTgts().blockingGet())

        val loggedAccountDao = database.getLoggedAccountDao()
        loggedAccountDao.insertAccount(LoggedAccountRoom(1, "12345", "demo"))
            .subscribeOn(Schedulers.io()).blockingAwait()
        assertEquals(
            LoggedAccountRoom(1, "12345", "demo"),
            loggedAccountDao.getLoggedAccount().subscribeOn(Schedulers.io()).blockingGet(),
        )
    }

    @Test
    fun `chart settings are updated and read by account and instrument`() {
        val chartDao = database.getChartSettingsDao()
        chartDao.insertSettings(ChartSettings("12345" + "EURUSD"))
            .andThen(chartDao.updateChartPeriod("12345", "EURUSD", 15))
            .andThen(chartDao.updateEnabled("12345", "EURUSD", true))
            .subscribeOn(Schedulers.io()).blockingAwait()

        val settings = chartDao.getSettings("12345", "EURUSD").subscribeOn(Schedulers.io()).blockingGet()
        assertEquals(15, settings.periodInMinutes)
        assertTrue(settings.isPointerEnabled)
    }
}
