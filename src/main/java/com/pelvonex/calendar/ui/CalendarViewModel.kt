/*
 * Drives a day-by-day calendar screen. It builds a fixed list of days around today, and when a day
 * position is selected it loads calendar elements for any date range around it that has not been
 * loaded yet. Selected positions pass through a relay into one Rx chain, started by initialize,
 * which: finds the unloaded range, loads it through the repository, records it in loadedDays,
 * reads the matching days from the use case, and merges them into calendarData. Header actions,
 * the filter button and element clicks become analytics calls and navigation events.
 */
package com.pelvonex.calendar.ui

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay3.PublishRelay
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.calendar.domain.model.CalendarDay
import com.pelvonex.calendar.domain.model.CalendarElement
import com.pelvonex.calendar.domain.model.CalendarSyncResponse
import com.pelvonex.calendar.domain.repository.ICalendarRepository
import com.pelvonex.calendar.domain.usecase.GetCalendarDaysInDateRange
import com.pelvonex.calendar.domain.usecase.GetMinMaxDaysInDateRange
import com.pelvonex.calendar.domain.usecase.GetTodayIndex
import com.pelvonex.calendar.domain.usecase.ICalendarUseCase
import com.pelvonex.calendar.ui.analytics.ICalendarAnalytics
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.navigationCenter.navigation.ui.direction.CalendarFilterDirection
import com.pelvonex.utils.CompositeDisposableWithLeakDetector
import com.pelvonex.utils.android.extensions.LocaleDateFormatter
import com.pelvonex.utils.formatDayNumber
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xui.header.HeaderAction
import com.pelvonex.xui.header.IHeaderAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Maybe
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList
import java.util.Calendar
import java.util.Date
import java.util.Optional
import javax.inject.Inject

private const val TAG = "CalendarViewModel"

// Number of days shown before and after today
private const val CALENDAR_OFFSET_DAYS = 365

@HiltViewModel
internal class CalendarViewModel @Inject constructor(
    private val calendarRepository: ICalendarRepository,
    private val calendarUseCase: ICalendarUseCase,
    private val headerAnalytics: IHeaderAnalytics,
    private val getMinMaxDaysInDateRange: GetMinMaxDaysInDateRange,
    private val getTodayIndex: GetTodayIndex,
    private val getCalendarDaysInDateRange: GetCalendarDaysInDateRange,
    private val calendarAnalytics: ICalendarAnalytics,
    private val localeDateFormatter: LocaleDateFormatter,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger
) : BaseViewModel(application, schedulersFacade, logger), ICalendarViewModel {

    /**
     * Holds every day loaded so far; each new batch replaces days with the same date and adds the
     * rest.
     */
    override val calendarData: MutableLiveData<List<CalendarDay>> = MutableLiveData()

    override val showErrorState: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Starts true, is set true again when the selected date lies inside the range about to load,
     * and is set false after each merged batch.
     */
    override val liveState: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * Ranges loaded successfully, as pairs of millisecond timestamps; passed to findUnloadedRange
     * on each selection and grown only after a load succeeds.
     */
    private val loadedDays: MutableList<Pair<Long, Long>> = mutableListOf()

    private val days = ArrayList<DayUiModel>()

    /**
     * Copy taken on first access, so populateDays must fill days before anything reads listOfDays,
     * getDateAt or findTodayIndex; days added later never appear here.
     */
    override val listOfDays: ImmutableList<DayUiModel> by lazy { days.toPersistentList() }

    /**
     * Carries selected positions into the chain built by subscribeGetCalendarForDays; positions
     * sent before initialize subscribes are dropped.
     */
    private val positionRelay: PublishRelay<Int> = PublishRelay.create()

    private val disposables = CompositeDisposableWithLeakDetector(TAG, logger = logger)
    override val compositeDisposable: CompositeDisposableWithLeakDetector
        get() = disposables

    override fun getDateAt(index: Int): Date = listOfDays[index].date

    override fun onPositionSelected(position: Int) {
        positionRelay.accept(position)
    }

    override fun findTodayIndex(): Int {
        return getTodayIndex.indexOfToday(listOfDays)
    }

    override fun initialize() {
        subscribeGetCalendarForDays()
        subscribeToEconomicIndicators()
    }

    override fun populateDays() {
        val calendar = CalendarMidnightInstance.midnightPlusDays(-CALENDAR_OFFSET_DAYS)
        val calendarEnd = CalendarMidnightInstance.midnightPlusDays(CALENDAR_OFFSET_DAYS)
        // With both bounds offset from the same base, this adds 730 entries, including the start
        // day but not the end day.
        while (calendar.before(calendarEnd)) {
            val date = calendar.time
            val dayName = with(localeDateFormatter) { date.formatDayOfWeek() }
            val dayNumber = date.formatDayNumber()
            val monthAndYear = with(localeDateFormatter) { date.formatMonthYear() }
            days.add(DayUiModel(
                date = date,
                dayName = dayName,
                dayNumber = dayNumber,
                monthAndYear = monthAndYear
            ))
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }

        // Makes every range count as unloaded again for the next selection.
        loadedDays.clear()
    }

    override fun handleHeaderAction(headerAction: HeaderAction) {
        // Every action is tracked, even unsupported ones, which are only logged and never thrown.
        headerAnalytics.trackAction(headerAction)
        when (headerAction) {
            HeaderAction.BACK -> {
                navigationEvent.value = Back
            }
            else -> {
                val exception = IllegalArgumentException("Unsupported HeaderAction: $headerAction")
                logger.logFatalException(exception)
            }
        }
    }

    override fun handleSecondaryAction(headerAction: HeaderAction) {
        when (headerAction) {
            HeaderAction.FILTER -> {
                calendarAnalytics.openFilters()
                navigationEvent.value = CalendarFilterDirection
            }
            else -> {
                val exception = IllegalArgumentException("Unsupported HeaderAction: $headerAction")
                logger.logFatalException(exception)
            }
        }
    }

    override fun onCalendarElementClicked(calendarElementId: Int) {
        calendarAnalytics.openEventDetails()
        navigationEvent.value = CalendarFragmentDirections.toCalendarDetails(calendarElementId)
    }

    override fun onCleared() {
        calendarRepository.clear()
        super.onCleared()
    }

    /**
     * Passes both timestamps through midnightOfMillis, splits the span into day ranges and appends
     * them to list in place.
     */
    private fun appendDaysInRange(list: MutableList<Pair<Long, Long>>, from: Long, to: Long) {
        val range = getCalendarDaysInDateRange.getDayRanges(
            CalendarMidnightInstance.midnightOfMillis(from),
            CalendarMidnightInstance.midnightOfMillis(to)
        )
        list.addAll(range)
    }

    /**
     * Takes the use case as a parameter so tests can supply their own; a null result from
     * findUnloadedRange becomes an empty Maybe, which ends that selection without loading.
     */
    @VisibleForTesting
    fun findMinMaxDays(
        getMinMaxDaysInDateRange: GetMinMaxDaysInDateRange,
        position: Int,
        loadedDays: List<Pair<Long, Long>>
    ): Maybe<Pair<Long, Long>> {
        return Maybe.fromOptional(
            Optional.ofNullable(
                getMinMaxDaysInDateRange.findUnloadedRange(
                    getDateAt(position),
                    loadedDays
                )
            )
        )
    }

    /**
     * Sorts elements within each day by timestamp, then by lowercase title, so 'beta' and 'Alpha'
     * at the same time become Alpha, beta; the order of days is unchanged.
     */
    private fun sortedByTimestampAndTitle(list: List<CalendarDay>): List<CalendarDay> {
        val comparator = compareBy(CalendarElement::timestamp)
            .thenBy { it.title.lowercase() }

        return list.map { day ->
            day.copy(calendarElements = day.calendarElements.map { it as CalendarElement }.sortedWith(comparator).toPersistentList())
        }
    }

    private fun subscribeGetCalendarForDays() {
        // Clears the error flag on each selection, skips positions with nothing left to load, and
        // reads the days for the synced range once via firstOrError.
        val observable = positionRelay
            .doOnNext { showErrorState.postValue(false) }
            .flatMapMaybe { sync(it) }
            .flatMapSingle { syncResponse ->
                calendarUseCase.observeCalendarDays(
                    syncResponse.from, syncResponse.to
                ).firstOrError()
            }

        // Errors are logged as warnings and switch on the error state. Results merge by date:
        // existing days keep their order and new dates are appended, so [d1, d2] plus [d2', d3]
        // gives [d1, d2', d3].
        observable.subscribeOnIo(
            onError = { exception ->
                logger.logWarningException(exception)
                showErrorState.postValue(true)
            },
            onNext = { newCalendarData ->
                val allDays = calendarData.value.orEmpty()
                    .associateBy { it.date }
                    .toMutableMap()

                newCalendarData.forEach { allDays[it.date] = it }
                calendarData.postValue(sortedByTimestampAndTitle(allDays.values.toList()))
                liveState.postValue(false)
            })
    }

    private fun subscribeToEconomicIndicators() {
        // Feeds each element the repository emits back into its addElement.
        calendarRepository.observeElements().subscribeOnIo(
            onNext = calendarRepository::addElement
        )
    }

    private fun sync(
        position: Int,
    ): Maybe<CalendarSyncResponse> {
        // liveState turns on only when the selected date itself lies in the range; the range joins
        // loadedDays only after loadElementsInRange succeeds, so a failed load leaves it unloaded.
        return findMinMaxDays(getMinMaxDaysInDateRange, position, loadedDays)
            .doOnSuccess { (min, max) ->
                if (listOfDays[position].date.time in min..max) {
                    liveState.postValue(true)
                }
            }.flatMapSingle { (min, max) ->
                calendarRepository.loadElementsInRange(min, max)
                    .doOnSuccess { appendDaysInRange(loadedDays, min, max) }
            }
    }
}
