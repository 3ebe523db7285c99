/*
 * Drives the cash-operations filter screen over two layers of state. The working selections live
 * in the date, type and instrument filter use cases, which the screen edits as the user goes. The
 * accepted selections live in the three repositories. init subscribes to the working values and
 * turns them into the selected index, the range label and the badges. apply copies a snapshot of
 * the working values into the accepted repositories. onBackClick copies the accepted values back
 * into the working ones, which drops unapplied edits, and both then navigate back.
 */
package com.pelvonex.portfolio.ui.history.legacy.cashOperations.filters

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.SearchType
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.navigationCenter.navigation.ui.direction.portfolio.CashOperationsTypeSearchDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.portfolio.WalletInstrumentFilterInstrumentSearchDirection
import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationType
import com.pelvonex.portfolio.domain.cashOperations.filter.IAcceptedDateRangeRepository
import com.pelvonex.portfolio.domain.cashOperations.filter.IAcceptedInstrumentsRepository
import com.pelvonex.portfolio.domain.cashOperations.filter.IAcceptedTypesRepository
import com.pelvonex.portfolio.domain.filter.DateRange
import com.pelvonex.portfolio.domain.usecase.legacy.cashOperations.ICashOperationsDateFilterUseCase
import com.pelvonex.portfolio.domain.usecase.legacy.cashOperations.ICashOperationsInstrumentFilterUseCase
import com.pelvonex.portfolio.domain.usecase.legacy.cashOperations.ICashOperationsTypeFilterUseCase
import com.pelvonex.portfolio.domain.usecase.legacy.filter.IGetDateRangeUseCase
import com.pelvonex.portfolio.ui.history.legacy.cashOperations.filters.instrument.InstrumentBadgeItem
import com.pelvonex.portfolio.ui.history.legacy.filters.FilterDate
import com.pelvonex.portfolio.ui.history.legacy.filters.MapFilterDateToDateRange
import com.pelvonex.portfolio.ui.history.legacy.filters.indexOfFilterDate
import com.pelvonex.portfolio.ui.history.legacy.filters.nameResIds
import com.pelvonex.utils.extensions.combineLatestPair
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.addTo
import java.util.Calendar
import javax.inject.Inject

@HiltViewModel
internal class NewCashOperationsFilterViewModel @Inject constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    private val dateFilterUseCase: ICashOperationsDateFilterUseCase,
    private val mapFilterDateToDateRange: MapFilterDateToDateRange,
    private val getDateRangeUseCase: IGetDateRangeUseCase,
    private val instrumentFilterUseCase: ICashOperationsInstrumentFilterUseCase,
    private val typeFilterUseCase: ICashOperationsTypeFilterUseCase,
    private val acceptedDateRangeRepository: IAcceptedDateRangeRepository,
    private val acceptedTypesRepository: IAcceptedTypesRepository,
    private val acceptedInstrumentsRepository: IAcceptedInstrumentsRepository,
) : BaseViewModel(application, schedulersFacade, logger), ICashOperationsFilterViewModel {

    override val filterDateOptions: Array<Int> = nameResIds()
    private val dateRangeLiveData: MutableLiveData<String> = MutableLiveData()
    override val dateRangeLabel: MutableLiveData<String> get() = dateRangeLiveData

    private val badgesLiveData = MutableLiveData<CashOperationsFilterBadges>()

    /**
     * Holds a position in FilterDate.entries; it can point at the custom entry before any custom
     * range is chosen.
     */
    override val selectedDateIndex = MutableLiveData<Int>()

    override val customDateEvent = SingleLiveEvent<Unit?>(logger)

    override val badges: MutableLiveData<CashOperationsFilterBadges> get() = badgesLiveData

    override val applyEnabled = MutableLiveData(true)

    /**
     * Holds only the badge subscription; onBackClick clears it, which stops any further badge
     * updates.
     */
    private val disposables = CompositeDisposable()

    override fun init() {
        initDates()
        initTypesAndInstruments()
    }

    private fun initDates() {
        // Shows the last-three-months option before the use case emits any range.
        selectedDateIndex.value = lastThreeMonthsIndex
        // Each emitted range is turned back into its option index, and its toString gives the
        // label text.
        dateFilterUseCase.observeDateRange().subscribeOnIo(onNext = { newDateRange ->
            selectedDateIndex.value = newDateRange.indexOfFilterDate()
            dateRangeLiveData.value = newDateRange.toString()
        })
    }

    // Subscribe and compose selected instruments and types into CashOperationsFilterBadges
    private fun initTypesAndInstruments() {
        // Pairs the latest instrument list with the latest type set. Each instrument becomes a
        // badge whose value is its id as a string, which removeInstrument later parses back with
        // toInt.
        instrumentFilterUseCase.observeSelectedInstruments().combineLatestPair(
            typeFilterUseCase.observeSelectedTypes(),
        ).map { (instruments, types) ->
            val instrumentBadges =
                instruments.map { instrument ->
                    InstrumentBadgeItem(
                        value = instrument.id.toString(),
                        name = instrument.name,
                    )
                }.toSet()
            CashOperationsFilterBadges(types, instrumentBadges)
        }
            .subscribeOnBackground(onNext = { badgeItem ->
                badgesLiveData.postValue(badgeItem)
            }).addTo(disposables)
    }

    /**
     * Used for custom ranges: it passes the range to the use case and also sets the label
     * directly, like the preset branch of selectDate.
     */
    private fun applyDateRange(dateRange: DateRange) {
        dateFilterUseCase.setDateRange(dateRange)
        dateRangeLiveData.value = dateRange.toString()
    }

    override fun selectDate(position: Int) {
        selectedDateIndex.value = position
        // Picking the custom entry only selects it and fires customDateEvent, and the working
        // range stays unchanged until setCustomDateRange runs. Any other position indexes
        // FilterDate.entries directly, so it must lie within the bounds of the entries.
        if (position == customDateIndex) {
            customDateEvent.value = Unit
        } else {
            val dateRange = mapFilterDateToDateRange.toDateRange(FilterDate.entries[position])
            dateFilterUseCase.setDateRange(dateRange)
            dateRangeLiveData.value = dateRange.toString()
        }
    }

    override fun onBackClick() {
        // Because the badge subscription is dropped first, the restores below no longer reach the
        // badges.
        disposables.clear()
        // Takes the first value from each accepted repository and writes it back into the working
        // use cases, so unapplied edits are discarded. If any of the three fails, a warning is
        // logged and the screen still closes, with the working values left as they were.
        Singles.zip(
            acceptedDateRangeRepository.dateRangeObservable.firstOrError(),
            acceptedTypesRepository.typesObservable.firstOrError(),
            acceptedInstrumentsRepository.instrumentsObservable.firstOrError(),
        ).subscribeOnIo(
            onSuccess = { (dateRange, types, instruments) ->
                navigationEvent.value = Back
                dateFilterUseCase.setDateRange(dateRange)
                typeFilterUseCase.setSelectedTypes(types)
                instrumentFilterUseCase.setSelectedInstruments(instruments)
            },
            onError = {
                logger.logWarningException(it)
                navigationEvent.value = Back
            }
        )
    }

    override fun openTypeSearch() {
        navigationEvent.value = CashOperationsTypeSearchDirection(isNewPortfolio = true)
    }

    override fun removeInstrument(instrumentId: String) {
        // The id comes from a badge value built in initTypesAndInstruments; a non-numeric string
        // makes toInt throw NumberFormatException.
        instrumentFilterUseCase.removeInstrument(instrumentId.toInt())
    }

    override fun openInstrumentSearch() {
        navigationEvent.value = WalletInstrumentFilterInstrumentSearchDirection(
            searchType = SearchType.CASH_OPERATIONS,
            isNewPortfolio = true,
        )
    }

    override fun toggleType(cashOperationType: CashOperationType) {
        // Reads one snapshot of the working types and flips membership: a type that is present is
        // removed, otherwise it is added. Errors are only logged, so the selection stays
        // unchanged.
        typeFilterUseCase.observeSelectedTypes().firstOrError().subscribeOnIo(
            onSuccess = { types ->
                if (cashOperationType in types) {
                    typeFilterUseCase.removeType(cashOperationType)
                } else {
                    typeFilterUseCase.addType(cashOperationType)
                }
            },
            onError = {
                logger.logWarningException(it)
            }
        )
    }

    override fun apply() {
        // Snapshots the working date range, types and instruments and stores them as the accepted
        // filter before navigating back. If any snapshot fails, nothing is stored; the warning is
        // logged and the screen still navigates back.
        Singles.zip(
            dateFilterUseCase.observeDateRange().firstOrError(),
            typeFilterUseCase.observeSelectedTypes().firstOrError(),
            instrumentFilterUseCase.observeSelectedInstruments().firstOrError(),
        ).subscribeOnIo(
            onSuccess = { (dateRange, types, instruments) ->
                acceptedDateRangeRepository.setDateRange(dateRange)
                acceptedInstrumentsRepository.setInstruments(instruments)
                acceptedTypesRepository.setTypes(types)
                navigationEvent.value = Back
            },
            onError = {
                logger.logWarningException(it)
                navigationEvent.value = Back
            }
        )
    }

    override fun setCustomDateRange(first: Calendar?, second: Calendar?) {
        // One date gives a single-day range and two dates give the range between them. A null
        // first date changes nothing, whether or not a second date is given, so the previous range
        // and label stay.
        if (first != null && second == null) {
            applyDateRange(getDateRangeUseCase.getDateRangeForDay(first.time))
        } else if (first != null && second != null) {
            applyDateRange(
                getDateRangeUseCase.getDateRangeBetween(
                    first.time, second.time,
                )
            )
        }
    }

    companion object {
        /**
         * These are positions in FilterDate.entries, so they follow the enum's declaration order;
         * initDates and selectDate compare option indices against them.
         */
        private val lastThreeMonthsIndex =
            FilterDate.entries.indexOf(FilterDate.LAST_THREE_MONTHS)
        private val customDateIndex = FilterDate.entries.indexOf(FilterDate.CUSTOM_DATE)
    }
}
