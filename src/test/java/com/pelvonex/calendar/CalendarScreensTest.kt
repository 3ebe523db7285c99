/*
 * Tests the calendar screens end to end, from view models and navigation down to a real
 * CalendarRepository. Underneath it sit a DataStore for filters and a fake data provider that
 * serves one fixed page and pushes live indicators through a subject. Each test builds a fresh
 * repository, and its elements are loaded when it is constructed, before any view model
 * subscribes. View models post to the Android main thread, so tests read their LiveData through
 * `awaitOnMain`, which runs the main looper and polls. Layout and navigation tests inflate real
 * resources, so a renamed view, layout or destination fails here.
 */
package com.pelvonex.calendar

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import androidx.datastore.rxjava3.RxDataStoreBuilder
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import com.pelvonex.architecture.ui.activity.BaseActivity
import com.pelvonex.backend.abigail.response.GetEconomicCalendarResponse.Page.Indicator
import com.pelvonex.backend.xapi.xapi5.protocol.XIndicator
import com.pelvonex.calendar.data.dataprovider.ICalendarDataProvider
import com.pelvonex.calendar.data.mapper.CalendarIndicatorMapper
import com.pelvonex.calendar.data.mapper.CalendarXIndicatorMapper
import com.pelvonex.calendar.data.repository.CalendarRepository
import com.pelvonex.calendar.databinding.CalendarDetailsFragmentBinding
import com.pelvonex.calendar.databinding.CalendarFilterCountryBinding
import com.pelvonex.calendar.databinding.CalendarFilterFragmentBinding
import com.pelvonex.calendar.domain.model.CalendarElement
import com.pelvonex.calendar.domain.model.CalendarFilters
import com.pelvonex.calendar.domain.usecase.CalendarUseCase
import com.pelvonex.calendar.ui.CalendarFragmentDirections
import com.pelvonex.calendar.ui.analytics.ICalendarAnalytics
import com.pelvonex.calendar.ui.details.CalendarDetailsFragment
import com.pelvonex.calendar.ui.details.CalendarDetailsFragmentArgs
import com.pelvonex.calendar.ui.details.CalendarDetailsViewModel
import com.pelvonex.calendar.ui.filter.CalendarFilterFragment
import com.pelvonex.calendar.ui.filter.CalendarFilterViewModel
import com.pelvonex.calendar.ui.filter.FlagAdapter
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.CalendarFilterDirection
import com.pelvonex.store.datastore.data.calendarfilters.CalendarConfiguration
import com.pelvonex.store.datastore.data.calendarfilters.CalendarFiltersDataStore
import com.pelvonex.store.datastore.data.calendarfilters.CalendarFiltersSerializer
import com.pelvonex.utils.android.ILocaleProvider
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.lang.reflect.Proxy
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.pelvonex.xmobile2.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The calendar's jobs from its view models down to a stand-in for the servers: an event's details
 * screen shows the event and follows its live updates, the filter screen's choice changes what the
 * calendar lists, and the day pager's navigation reaches both screens.
 */
@RunWith(AppTestRunner::class)
class CalendarScreensTest {

    /**
     * The Robolectric application, used as context for DataStore, view models, inflation and
     * navigation.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Like the calculator test's fake, but with a default answer of Unit for every call. `stub()`
     * with no lambda therefore gives an interface that accepts and ignores calls.
     */
    private inline fun <reified T> stub(crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> Unit }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private val logger = stub<ILogger>()

    private fun schedulers(main: Scheduler) = object : ISchedulersFacade {
        override fun getIoScheduler() = Schedulers.trampoline()
        override fun getMainScheduler() = main
    }

    /**
     * The ISO country code is PL; every other locale call answers "en".
     */
    private val localeProvider = stub<ILocaleProvider> { name, _ ->
        if (name == "getIsoCountryCode") "PL" else "en"
    }

    /**
     * Every event falls on one fixed day; the argument picks only the hour.
     */
    private fun at(hour: Int): Long =
        Calendar.getInstance().apply { clear(); set(2026, Calendar.JANUARY, 2, hour, 0) }.timeInMillis

    private val from = at(0)
    /**
     * The range covers exactly that day, from its midnight to the next.
     */
    private val to = at(0) + TimeUnit.DAYS.toMillis(1)

    /**
     * Event n is at hour 8 + n. The published value is null, forecast is "0.5" and previous is
     * "2.0".
     */
    private fun indicator(id: Int, country: String, impact: Int, title: String = "event $id") =
        Indicator(id, "2026-01-02", null, at(8 + id), country, title, "Dec", null, "0.5", "2.0", impact)

    /** The servers: the economic calendar's pages and the live indicator pushes. */
    private val pushes = PublishSubject.create<XIndicator>()
    /**
     * Pushes come only from `pushes`, and a PublishSubject gives only values sent after
     * subscribing.
     */
    private val dataProvider = object : ICalendarDataProvider {
        override fun observeCalendar(language: String): Observable<XIndicator> = pushes
        // Ignores language and range and always returns the same three events: PL high CPI, US
        // high, and PL with impact 1.
        override fun fetchCalendar(language: String, from: Long, to: Long) = Single.just(
            listOf(indicator(1, "PL", 3, "CPI"), indicator(2, "US", 3), indicator(3, "PL", 1)),
        )
    }

    /**
     * Real repository over a DataStore file named "calendar_filters", with trampoline for both IO
     * and main.
     */
    private val repository = CalendarRepository(
        CalendarFiltersDataStore(RxDataStoreBuilder(app, "calendar_filters", CalendarFiltersSerializer(Json)).build()),
        dataProvider,
        CalendarIndicatorMapper(),
        CalendarXIndicatorMapper(),
        localeProvider,
        schedulers(Schedulers.trampoline()),
    ).apply { loadElementsInRange(from, to).blockingGet() }

    /**
     * The same repository instance backs both the use case and the view models, so saved filters
     * reach the listed days.
     */
    private val calendarUseCase = CalendarUseCase(repository, logger)

    /** Runs the main looper until [read] gives a value (the stored filters are read and written on other threads). */
    private fun <T : Any> awaitOnMain(read: () -> T?): T {
        // A five-second real-time limit, so a value that never comes fails the test instead of
        // hanging it.
        val deadline = System.currentTimeMillis() + 5_000
        while (true) {
            // Runs the tasks posted to the main looper, which is where
            // `AndroidSchedulers.mainThread` delivers.
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            // `check` throws with the message once the deadline passes, ending the loop.
            check(System.currentTimeMillis() < deadline) { "no value in time" }
            Thread.sleep(10)
        }
    }

    @Test
    fun `the details screen shows the chosen event, follows its live updates and reports the opening once`() {
        // Records the arguments of each `openCalendarEvent` call.
        val openings = mutableListOf<List<Any?>>()
        val analytics = stub<ICalendarAnalytics> { name, args -> if (name == "openCalendarEvent") openings += args.toList() }
        // Every formatter call resolves its first argument as a string resource of the app.
        val formatter = stub<IStringFormatter> { _, args -> app.getString(args[0] as Int) }
        val viewModel = CalendarDetailsViewModel(
            app, schedulers(AndroidSchedulers.mainThread()), calendarUseCase, formatter, repository, analytics,
            localeProvider, logger,
        )

        viewModel.loadDetails(1)
        viewModel.subscribeToEconomicIndicators()
        // Waits until the view model has posted the details for element 1.
        val details = awaitOnMain { viewModel.details.value }

        // Impact 3 shows as "High", and the PL code is shown with the country's full name.
        assertEquals(listOf("CPI", "2026-01-02", "PL", "Poland", "High"),
            listOf(details.title, details.date, details.country, details.countryTitle, details.impactText))
        // The null published value is shown as "-".
        assertEquals(listOf("Dec", "2.0", "0.5", "-"),
            listOf(details.period, details.previous, details.forecast, details.published))

        // A push for id 1 that carries "3.1" in the published position.
        pushes.onNext(XIndicator(1, "2026-01-02", "09:00", at(9), "PL", "CPI", "Dec", "3.1", "0.5", "2.0", 3))
        // Keeps polling until the pushed value replaces "-", because the update travels through
        // the main looper.
        assertEquals("3.1", awaitOnMain { viewModel.details.value?.published?.takeIf { it != "-" } })
        // Exactly one opening with the title and id, even after the live update.
        assertEquals(listOf(listOf<Any?>("CPI", 1)), openings)
    }

    @Test
    fun `the filter screen starts from the stored filters and what it saves changes the calendar's list`() {
        val days = calendarUseCase.observeCalendarDays(from, to)
            .map { list -> list.flatMap { day -> day.calendarElements.map { (it as CalendarElement).id } } }
        // With the default filters all three events are listed.
        assertEquals(listOf(1, 2, 3), days.blockingFirst())
        val viewModel = CalendarFilterViewModel(repository, app, schedulers(AndroidSchedulers.mainThread()), logger)

        val shown = awaitOnMain { viewModel.filtersLiveData.value }
        // Before anything is saved, the screen shows every impact and every configured country.
        assertEquals(CalendarFilters(low = true, medium = true, high = true, countries = CalendarConfiguration.COUNTRIES), shown)

        // With low off and only PL chosen, event 2 (US) and event 3 (impact 1) should drop out.
        viewModel.saveFilters(shown.copy(low = false, countries = listOf("PL")))
        // `blockingFirst` resubscribes on each poll, so the loop ends once the stored filters have
        // changed and only event 1 is left.
        assertEquals(listOf(1), awaitOnMain { days.blockingFirst().takeIf { it == listOf(1) } })
    }

    @Test
    fun `the countries list by name, and select all picks every country unless all are picked, when it clears them`() {
        val calls = mutableListOf<String>()
        // An anonymous BaseActivity serves as the adapter's context. The listener records which
        // callback fired, and the third argument is an ignoring stub.
        val adapter = FlagAdapter(object : BaseActivity() {}, object : FlagAdapter.OnFlagSelectChangeListener {
            override fun onAllSelected() { calls += "all" }
            override fun onNoneSelected() { calls += "none" }
        }, stub())
        adapter.setCountries(listOf("US", "DE", "PL"))
        adapter.selectCountry("PL")
        // Countries come back in alphabetical order, not in the order they were given.
        assertEquals(listOf("DE", "PL", "US"), adapter.countries)

        // Only PL is picked, so toggling picks all three and reports "all".
        adapter.toggleAll()
        assertEquals(listOf(listOf("DE", "PL", "US"), listOf("all")), listOf(adapter.selectedCountries.sorted(), calls))
        // All are now picked, so toggling clears them and reports "none".
        adapter.toggleAll()
        assertEquals(listOf(emptyList<String>(), listOf("all", "none")), listOf(adapter.selectedCountries, calls))
        assertEquals(0, adapter.selectedCount.value)
    }

    @Test
    fun `the day pager's directions reach the details with the event's id and the filter by its deep link`() {
        val controller = NavHostController(app)
        // Registered under the "fragment" name, so the graph's fragment destinations use this
        // navigator and no fragment manager is needed.
        controller.navigatorProvider.addNavigator(RecordingFragmentNavigator())
        // Looks up the graph by resource name, so renaming the navigation file breaks this lookup.
        controller.graph = controller.navInflater.inflate(
            app.resources.getIdentifier("calendar_navigation", "navigation", app.packageName)
        )
        fun NavDestination?.className() = (this as FragmentNavigator.Destination).className

        // The generated direction carries 7 as the event id argument.
        controller.navigate(CalendarFragmentDirections.toCalendarDetails(7))
        assertEquals(CalendarDetailsFragment::class.java.name, controller.currentDestination.className())
        assertEquals(7, CalendarDetailsFragmentArgs.fromBundle(controller.currentBackStackEntry!!.arguments!!).calendarElementId)

        // Pops the details screen so the deep link starts again from the day pager.
        controller.popBackStack()
        controller.navigate(CalendarFilterDirection.deepLinkRequest)
        assertEquals(CalendarFilterFragment::class.java.name, controller.currentDestination.className())
    }

    /** Stands in for the fragment navigator: keeps the back stack without a fragment manager. */
    @Navigator.Name("fragment")
    private class RecordingFragmentNavigator : Navigator<FragmentNavigator.Destination>() {
        /**
         * Only the destination is overridden, so the destination keeps the class name from the
         * graph and the rest comes from the Navigator base class.
         */
        override fun createDestination() = FragmentNavigator.Destination(this)
    }

    @Test
    fun `the screens' layouts hold every view their bindings look up`() {
        val inflater = LayoutInflater.from(app)
        // A view binding's `bind` throws when a view it expects is missing from the inflated
        // layout.
        CalendarDetailsFragmentBinding.bind(inflater.inflate(R.layout.calendar_details_fragment, null))
        CalendarFilterFragmentBinding.bind(inflater.inflate(R.layout.c, null))
        val country = inflater.inflate(R.layout.calendarFilterCountry, null)
        // The data-binding mapper must map this layout to its generated binding class.
        assertTrue(DataBinderMapperImpl().getDataBinder(null, country, R.layout.calendarFilterCountry) is CalendarFilterCountryBinding)
    }
}
