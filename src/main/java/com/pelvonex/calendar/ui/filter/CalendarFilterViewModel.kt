/*
 * Holds the filter screen's data. At creation it reads the stored calendar filters once, it
 * exposes a country list from CalendarConfiguration, and it writes edited filters back through
 * ICalendarRepository.
 */
package com.pelvonex.calendar.ui.filter

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.calendar.domain.model.CalendarFilters
import com.pelvonex.calendar.domain.repository.ICalendarRepository
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.store.datastore.data.calendarfilters.CalendarConfiguration
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

@HiltViewModel
class CalendarFilterViewModel @Inject constructor(
    private val calendarRepository: ICalendarRepository,

    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger
) : BaseViewModel(
    application = application,
    schedulersFacade = schedulersFacade,
    logger = logger
) {
    private val mutableFiltersLiveData = MutableLiveData<CalendarFilters>()
    val filtersLiveData: LiveData<CalendarFilters> get() = mutableFiltersLiveData

    val countriesLiveData = MutableLiveData<List<String>>()

    init {
        // firstOrError takes only the first value of the filters stream, so filters saved later
        // are not pushed to this screen. The Single errors if the stream completes without a
        // value.
        calendarRepository.observeFilters()
            .firstOrError()
            .subscribeOnBackground { mutableFiltersLiveData.setValue(it) }
    }

    fun loadConfiguration() {
        // Publishes the country list from CalendarConfiguration.COUNTRIES; the fragment calls this
        // on every resume.
        countriesLiveData.setValue(CalendarConfiguration.COUNTRIES)
    }

    fun saveFilters(calendarFilters: CalendarFilters): Disposable {
        // Starts the repository save with subscribeOnIo and hands the resulting Disposable to the
        // caller.
        return calendarRepository.saveFilters(calendarFilters).subscribeOnIo()
    }
}
