/*
 * Holds the date filter for the legacy closed-positions history and stores it in the shared
 * IClosedPositionsFilterDateRangeUseCase. init must run first: it preselects the last-three-months
 * entry and subscribes to the use case, so each emitted range rewrites the selected index and the
 * range text. Picking a preset maps its FilterDate to a DateRange and pushes that range to the use
 * case. Picking the custom entry only fires customDateEvent, and the chosen dates then come back
 * through onCustomDatesSelected. apply resets the use case's range and then navigates Back, and
 * the back button navigates Back directly.
 */
package com.pelvonex.portfolio.ui.history.legacy.closedPositions.filters

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.portfolio.domain.filter.DateRange
import com.pelvonex.portfolio.domain.usecase.legacy.closedPositions.IClosedPositionsFilterDateRangeUseCase
import com.pelvonex.portfolio.domain.usecase.legacy.filter.IGetDateRangeUseCase
import com.pelvonex.portfolio.ui.history.legacy.filters.FilterDate
import com.pelvonex.portfolio.ui.history.legacy.filters.MapFilterDateToDateRange
import com.pelvonex.portfolio.ui.history.legacy.filters.indexOfFilterDate
import com.pelvonex.portfolio.ui.history.legacy.filters.nameResIds
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject

@HiltViewModel
internal class NewClosedPositionsFilterViewModel @Inject constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    private val closedPositionsFilterDateRangeUseCase: IClosedPositionsFilterDateRangeUseCase,
    private val mapFilterDateToDateRange: MapFilterDateToDateRange,
    private val getDateRangeUseCase: IGetDateRangeUseCase,
) : BaseViewModel(application, schedulersFacade, logger), IHistoryFilterViewModel {

    private companion object {
        /**
         * These are positions in FilterDate.entries, and selectDateFilter compares and indexes in
         * the same order, so reordering the enum changes which index means custom.
         */
        private val LAST_THREE_MONTHS_INDEX = FilterDate.entries.indexOf(FilterDate.LAST_THREE_MONTHS)
        private val CUSTOM_DATE_INDEX = FilterDate.entries.indexOf(FilterDate.CUSTOM_DATE)
    }

    private var changed = false

    override val filterDateNameResIds: Array<Int> = nameResIds()
    override val isChanged: Boolean
        get() = changed
    override val customDateEvent = SingleLiveEvent<Unit>(logger)
    override val dateRangeText = MutableLiveData<String>()
    override val dateRangeSubtitle = MutableLiveData<String>()
    override val selectedFilterIndex = MutableLiveData<Int>()
    override val isFilterEnabled = MutableLiveData(true)

    /**
     * Pushes a range to the shared use case and shows its text at once, without waiting for the
     * observer that init sets up.
     */
    private fun applyDateRange(dateRange: DateRange) {
        closedPositionsFilterDateRangeUseCase.setDateRange(dateRange)
        dateRangeText.value = dateRange.toString()
    }

    override fun selectDateFilter(index: Int) {
        selectedFilterIndex.value = index
        // The custom entry has no fixed range, so only the event is raised, and the use case keeps
        // its previous range until dates arrive.
        if (index == CUSTOM_DATE_INDEX) {
            customDateEvent.value = Unit
        } else {
            val dateRange = mapFilterDateToDateRange.toDateRange(FilterDate.entries[index])
            closedPositionsFilterDateRangeUseCase.setDateRange(dateRange)
            dateRangeText.value = dateRange.toString()
        }
    }

    override fun onBackClick() {
        navigationEvent.value = Back
    }

    override fun onInstrumentSelected(instrumentId: String) {

    }

    override fun apply() {
        closedPositionsFilterDateRangeUseCase.resetDateRange()
        navigationEvent.value = Back
    }

    override fun init() {
        selectedFilterIndex.value = LAST_THREE_MONTHS_INDEX
        closedPositionsFilterDateRangeUseCase.observeDateRange().subscribeOnIo(onNext = { newDateRange ->
            selectedFilterIndex.value = newDateRange.indexOfFilterDate()
            dateRangeText.value = newDateRange.toString()
        })
    }

    override fun onCustomDateCancelled() {

    }

    override fun onCustomDatesSelected(firstDate: Calendar?, secondDate: Calendar?) {
        // A single first date gives a one-day range, and two dates give the range between them.
        // With no first date nothing is applied, so for example (null, date) is ignored.
        if (firstDate != null && secondDate == null) {
            applyDateRange(getDateRangeUseCase.getDateRangeForDay(firstDate.time))
        } else if (firstDate != null && secondDate != null) {
            applyDateRange(getDateRangeUseCase.getDateRangeBetween(firstDate.time, secondDate.time))
        }
    }

}
