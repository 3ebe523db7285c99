/*
 * Turns the calendar element found by id into display-ready details, publishes them to a LiveData
 * and records an analytics event for the first one. loadDetails builds one mapped Observable and
 * makes two subscriptions to it: one takes only the first value for analytics, and the other
 * pushes every update to the screen. Null or empty text fields become a dash, and the impact
 * becomes a localized label.
 */
package com.pelvonex.calendar.ui.details

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.calendar.domain.model.CalendarDetails
import com.pelvonex.calendar.domain.model.CalendarElement
import com.pelvonex.calendar.domain.model.Impact
import com.pelvonex.calendar.domain.repository.ICalendarRepository
import com.pelvonex.calendar.domain.usecase.ICalendarUseCase
import com.pelvonex.calendar.ui.analytics.ICalendarAnalytics
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.android.ILocaleProvider
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class CalendarDetailsViewModel @Inject internal constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    private val calendarUseCase: ICalendarUseCase,
    private val stringFormatter: IStringFormatter,
    private val calendarRepository: ICalendarRepository,
    private val calendarAnalytics: ICalendarAnalytics,
    private val localeProvider: ILocaleProvider,
    logger: ILogger,
) : BaseViewModel(application, schedulersFacade, logger), ICalendarDetailsViewModel {

    /**
     * This is exposed through the interface as read-only LiveData, and only setDetails writes it.
     */
    override val details: MutableLiveData<CalendarDetails> = MutableLiveData()

    /**
     * Each element emitted by the repository's stream is passed back into the same repository
     * through addElement.
     */
    override fun subscribeToEconomicIndicators() {
        calendarRepository.observeElements()
            .subscribeOnIo(onNext = calendarRepository::addElement)
    }

    override fun loadDetails(calendarElementId: Int) {
        val calendarDetails = calendarUseCase.observeElement(calendarElementId)
            .map { buildDetails(it) }
        // Analytics is subscribed before the details stream, but the two subscriptions run
        // independently.
        setAnalytics(calendarDetails, calendarElementId)
        setDetails(calendarDetails)
    }

    private fun setDetails(calendarDetails: Observable<CalendarDetails>) {
        calendarDetails.subscribeOnBackground(
            onNext = { details.value = it },
        )
    }

    private fun setAnalytics(calendarDetails: Observable<CalendarDetails>, calendarElementId: Int) {
        // firstOrError takes one value, or signals an error if the stream completes empty, so the
        // event is sent at most once per loadDetails call.
        calendarDetails.firstOrError().subscribeOnBackground(
            onSuccess = { calendarAnalytics.openCalendarEvent(it.title, calendarElementId) }
        )
    }

    private fun buildDetails(calendarElement: CalendarElement): CalendarDetails =
        with(calendarElement) {
            CalendarDetails(
                title = title.dashIfEmpty(),
                date = date.dashIfEmpty(),
                time = time.dashIfEmpty(),
                country = country.dashIfEmpty(),
                countryTitle = Locale(localeProvider.getLanguageCode(), country).displayCountry,
                impact = impact,
                impactText = impact.getImpactLabel(),
                period = period.dashIfEmpty(),
                previous = previous.dashIfEmpty(),
                forecast = forecast.dashIfEmpty(),
                published = current.dashIfEmpty()
            )
        }

    private fun Impact.getImpactLabel() = stringFormatter.getString(
        when (this) {
            Impact.LOW -> R.string.calendar_td_impact_l
            Impact.MEDIUM -> R.string.calendar_td_impact_m
            Impact.HIGH -> R.string.calendar_td_impact_h
        }
    )

    /**
     * Both null and "" map to "-". A string of only whitespace is returned unchanged.
     */
    private fun String?.dashIfEmpty(): String =
        if (isNullOrEmpty()) DASH else this

    private companion object {
        private const val DASH = "-"
    }
}
