/*
 * Tests the economic calendar's rules: how days are built from filtered events, which date range a
 * load still needs, how server indicators map to elements, and how calendar pages are fetched.
 * Most tests use the real use cases and mappers over an in-memory `Repository` or reflection
 * proxies, so no network is touched. The fetch tests either intercept OkHttp with a canned page or
 * replace the computation scheduler with a `TestScheduler`, so timing is virtual and
 * deterministic. `at` builds every instant used, so expected day boundaries and event times share
 * one clock and time zone.
 */
package com.pelvonex.calendar

import com.pelvonex.backend.abigail.AbigailDataProvider
import com.pelvonex.backend.abigail.IAbigailDataProvider
import com.pelvonex.backend.abigail.di.AbigailModule
import com.pelvonex.backend.abigail.request.GetEconomicCalendarRequest
import com.pelvonex.backend.abigail.response.GetEconomicCalendarResponse
import com.pelvonex.backend.xapi.xapi5.IXAPI5
import com.pelvonex.calendar.data.dataprovider.CalendarDataProvider
import com.pelvonex.calendar.data.mapper.CalendarIndicatorMapper
import com.pelvonex.calendar.domain.model.CalendarElement
import com.pelvonex.calendar.domain.model.CalendarFilters
import com.pelvonex.calendar.domain.model.CalendarSyncResponse
import com.pelvonex.calendar.domain.model.Impact
import com.pelvonex.calendar.domain.repository.ICalendarRepository
import com.pelvonex.calendar.domain.usecase.CalendarUseCase
import com.pelvonex.calendar.domain.usecase.GetCalendarDaysInDateRange
import com.pelvonex.calendar.domain.usecase.GetMinMaxDaysInDateRange
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.remoteconfiguration.IAbigailConfigurationRepository
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.lang.reflect.Proxy
import java.util.Calendar
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The rules the economic calendar rests on: which events a day shows, which days a load asks for,
 * and which indicators are dropped.
 */
class CalendarRulesTest {

    /**
     * A logger proxy that ignores every call and returns Unit.
     */
    private val logger = Proxy.newProxyInstance(ILogger::class.java.classLoader, arrayOf(ILogger::class.java)) { _, _, _ -> Unit } as ILogger

    /**
     * Clears the calendar first so minutes, seconds and milliseconds are zero. All instants fall
     * in one fixed month in the default time zone, so `at(d, 0)` is the midnight that starts day
     * d.
     */
    private fun at(day: Int, hour: Int): Long =
        Calendar.getInstance().apply { clear(); set(2026, Calendar.JANUARY, day, hour, 0) }.timeInMillis

    /**
     * Only id, time, country and impact vary; every other field is a fixed placeholder.
     */
    private fun element(id: Int, day: Int, hour: Int, country: String, impact: Impact) =
        CalendarElement(id, "d", "t", at(day, hour), country, "title $id", impact, "p", null, null, null)

    /**
     * Repository fake: filters are fixed, writes are no-ops, and the element list never changes.
     */
    private class Repository(
        val elements: List<CalendarElement>,
        val filters: CalendarFilters,
    ) : ICalendarRepository {
        override fun saveFilters(filters: CalendarFilters) = Completable.complete()
        override fun observeFilters() = Observable.just(filters)
        // A load simply reports back the range it was given.
        override fun loadElementsInRange(lowerRange: Long, higherRange: Long) =
            Single.just(CalendarSyncResponse(lowerRange, higherRange))
        // Ignores the range and returns every element, so all date filtering seen in the test
        // comes from the use case.
        override fun observeElementsInRange(lowerRange: Long, higherRange: Long) = Observable.just(elements)
        override fun observeElement(id: Int) = Observable.fromIterable(elements.filter { it.id == id })
        override fun observeElements() = Observable.fromIterable(elements)
        override fun addElement(newElement: CalendarElement) = Unit
        override fun clear() = Unit
    }

    @Test
    fun `a day shows the events of the chosen countries and impacts, in time order, up to the last day`() {
        // Element 2 is US and element 3 has low impact, so the filters below drop both. Elements 5
        // and 6 share day 2 but are listed out of time order.
        val elements = listOf(
            element(1, 1, 12, "PL", Impact.HIGH),
            element(2, 2, 9, "US", Impact.HIGH),
            element(3, 2, 10, "PL", Impact.LOW),
            element(4, 3, 8, "PL", Impact.MEDIUM),
            element(5, 2, 15, "PL", Impact.HIGH),
            element(6, 2, 7, "PL", Impact.MEDIUM),
            element(7, 4, 7, "PL", Impact.HIGH),
        )
        // Low impact is off and only PL is chosen.
        val filters = CalendarFilters(low = false, medium = true, high = true, countries = listOf("PL"))

        // The range runs from day 1 at 10:00 to day 4 at 08:00. Element 1 (day 1, 12:00) and
        // element 7 (day 4, 07:00) both lie inside it.
        val days = CalendarUseCase(Repository(elements, filters), logger)
            .observeCalendarDays(at(1, 10), at(4, 8))
            .blockingFirst()

        // Each day is keyed by its midnight, not by the range's start hour.
        assertEquals(listOf(at(1, 0), at(2, 0), at(3, 0), at(4, 0)), days.map { it.date.time })
        // Day 2 lists 6 (07:00) before 5 (15:00): sorted by time, not by input order.
        assertEquals(
            listOf(listOf(1), listOf(6, 5), listOf(4), listOf(7)),
            days.map { day -> day.calendarElements.map { (it as CalendarElement).id } }
        )
    }

    @Test
    fun `a load asks for the days around the chosen one that are not loaded yet`() {
        // Takes a chosen day and the ranges already loaded, and returns the span still to load, or
        // null when nothing is missing.
        val range = GetMinMaxDaysInDateRange(GetCalendarDaysInDateRange())
        val day = java.util.Date(at(10, 15))

        // With nothing loaded, the span for day 10 runs from midnight of day 7 to midnight of day
        // 13, three days either side with an exclusive end.
        assertEquals(at(7, 0) to at(13, 0), range.findUnloadedRange(day, emptyList()))
        val firstTwo = listOf(at(7, 0) to at(8, 0), at(8, 0) to at(9, 0))
        // Days 7 and 8 are loaded, so the missing span starts at day 9 and keeps the same end.
        assertEquals(at(9, 0) to at(13, 0), range.findUnloadedRange(day, firstTwo))
        val all = (7..12).map { at(it, 0) to at(it + 1, 0) }
        // All six one-day spans from 7 to 12 are loaded, so nothing is asked.
        assertNull(range.findUnloadedRange(day, all))
    }

    @Test
    fun `an indicator without its title is dropped, and its impact number picks the level`() {
        val mapper = CalendarIndicatorMapper()
        // The null in the seventh position is the period, and the last argument is the impact
        // number.
        fun indicator(title: String?, impact: Int) = GetEconomicCalendarResponse.Page.Indicator(
            7, "2026-01-02", "10:00", at(2, 10), "PL", title, null, "1.0", "2.0", "0.5", impact,
        )

        // A null title makes the mapper return null instead of an element.
        assertNull(mapper.map(indicator(null, 3)))
        val element = mapper.map(indicator("CPI", 3))!!
        assertEquals(Impact.HIGH, element.impact)
        assertEquals("10:00", element.time)
        // A null period comes out as an empty string.
        assertEquals("", element.period)
        // Impact number 0 maps to LOW, while 3 maps to HIGH.
        assertEquals(Impact.LOW, mapper.map(indicator("CPI", 0))!!.impact)
    }

    @Test
    fun `a calendar page is fetched on the io scheduler, not the main one`() {
        // IO runs tasks on the calling thread. Main is a TestScheduler that is never advanced, so
        // anything sent there would never run, and the value below would never arrive.
        val schedulers = object : ISchedulersFacade {
            override fun getIoScheduler() = Schedulers.trampoline()
            override fun getMainScheduler() = TestScheduler()
        }
        val config = object : IAbigailConfigurationRepository {
            override fun getAbigailConfigValue() = "https://abigail.test"
        }
        // An empty page that is both first and last, so a single request ends the fetch.
        val page = """{"page":{"content":[],"first":true,"last":true,"number":0,"numberOfElements":0,""" +
            """"size":1000,"totalElements":0,"totalPages":1}}"""
        // Answers every request with the canned page before it reaches the network, whatever the
        // base URL.
        val server = Interceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(page.toResponseBody("application/json".toMediaType())).build()
        }
        val module = AbigailModule()
        val service = module.provideAbigailService(
            module.provideRetrofit(schedulers, config, OkHttpClient.Builder().addInterceptor(server).build())
        )

        // `test()` checks synchronously, so this passes only if the whole chain ran on the
        // trampoline and none of it waited on the stalled main scheduler.
        AbigailDataProvider(service).getEconomicCalendar(GetEconomicCalendarRequest("EN", 0, 1, 0, 1000))
            .test()
            .assertValue { it.page.last }
    }

    @Test
    fun `each calendar page has its own time limit, so pages that take long together still load`() {
        // Virtual clock: time moves only when `advanceTimeBy` is called.
        val time = TestScheduler()
        // Routes the default computation scheduler to the virtual clock, so timers and timeouts
        // that use it follow virtual time.
        RxJavaPlugins.setComputationSchedulerHandler { time }
        try {
            fun indicator(id: Int) = GetEconomicCalendarResponse.Page.Indicator(
                id, "2026-01-02", "10:00", at(2, 10), "PL", "CPI", null, "1.0", "2.0", "0.5", 3,
            )
            val requested = mutableListOf<Long>()
            // Two pages, each answered after two seconds: within the three-second limit of one request.
            val abigail = Proxy.newProxyInstance(IAbigailDataProvider::class.java.classLoader, arrayOf(IAbigailDataProvider::class.java)) { _, _, args ->
                val page = (args[0] as GetEconomicCalendarRequest).page
                // Records the order in which pages are requested.
                requested += page
                // Each page answers after two virtual seconds on the same clock the computation
                // scheduler now uses.
                Single.timer(2, TimeUnit.SECONDS, time).map {
                    // Page 0 is marked first and page 1 last, so the provider should stop after
                    // page 1.
                    GetEconomicCalendarResponse(GetEconomicCalendarResponse.Page(
                        listOf(indicator(page.toInt())), page == 0L, page == 1L, page.toInt(), 1, 1_000, 2, 2,
                    ))
                }
            } as IAbigailDataProvider
            // A server proxy whose every call returns Unit; the fetch under test does not need it.
            val xapi5 = Proxy.newProxyInstance(IXAPI5::class.java.classLoader, arrayOf(IXAPI5::class.java)) { _, _, _ -> Unit } as IXAPI5

            // `test()` subscribes at once; nothing arrives until the clock moves.
            val result = CalendarDataProvider(abigail, xapi5).fetchCalendar("en", at(1, 0), at(3, 0)).test()
            // Four seconds covers two sequential two-second pages, but would exceed one
            // three-second limit if it applied to both pages together.
            time.advanceTimeBy(4, TimeUnit.SECONDS)

            result.assertValue(listOf(indicator(0), indicator(1)))
            // Pages are asked one after another, starting at 0.
            assertEquals(listOf(0L, 1L), requested)
        } finally {
            // Restores the global schedulers even if an assertion fails, so later tests do not run
            // on the virtual clock.
            RxJavaPlugins.reset()
        }
    }
}
