/*
 * Builds the selectable period rows for the hot-instruments filter and handles a tap on one of
 * them. At construction it pairs the list of available periods with the first value of the saved
 * period. It turns each period into a row marked selected when it equals the saved one, and
 * publishes the list through rows. A toggle on an unselected row turns the name back into a
 * period, tracks it, saves it and navigates Back once the save completes. A toggle on a selected
 * row navigates Back with nothing saved.
 */
package com.pelvonex.xmobile2.ui.hotinstruments.filter.period

import androidx.lifecycle.MutableLiveData

import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.instruments.analytics.IHotInstrumentsAnalytics
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.topmovers.ITopMoversPeriodTranslationUseCase
import com.pelvonex.topmovers.domain.model.TopMoversPeriod
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.common.app.XMobileApplication
import com.pelvonex.xmobile2.domain.usecase.hotinstruments.filters.IHotInstrumentsFiltersUseCase

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import io.reactivex.rxjava3.kotlin.Singles

@HiltViewModel
class HotInstrumentPeriodFilterViewModel
@Inject constructor(
    application: XMobileApplication,
    schedulersFacade: ISchedulersFacade,
    private val hotInstrumentsFiltersUseCase: IHotInstrumentsFiltersUseCase,
    private val stringFormatter: IStringFormatter,
    private val hotInstrumentAnalytics: IHotInstrumentsAnalytics,
    private val topMoversPeriodTranslationUseCase: ITopMoversPeriodTranslationUseCase,
    logger: ILogger
) : BaseViewModel(application, schedulersFacade, logger, "HotInstrumentPeriodFilterViewModel"), IHotInstrumentPeriodFilterViewModel {

    // Stays unset until the zip in init emits, and keeps the order in which getTopMoversPeriods
    // returns the periods.
    override val rows = MutableLiveData<List<InstrumentPeriodFilterRow>>()

    init {
        // Both sources are read once, because observeTopMoversPeriod is cut to its first value, so
        // a later change of the saved period does not rebuild the rows.
        Singles.zip(
            hotInstrumentsFiltersUseCase.getTopMoversPeriods().map { it as List<TopMoversPeriod> },
            hotInstrumentsFiltersUseCase.observeTopMoversPeriod().firstOrError().map { it as TopMoversPeriod }
        ) { periods, selectedPeriod ->
            periods.map { period -> createRow(period, selectedPeriod) }
        }.subscribeOnBackground {
            rows.value = it
        }
    }

    // If fromName returns null for the name, nothing is tracked, nothing is saved and no Back
    // event is sent, so the screen stays open.
    override fun onPeriodToggled(periodName: String, isSelected: Boolean) {
        if (isSelected.not()) {
            topMoversPeriodTranslationUseCase.fromName(periodName)?.let(::confirm)
        } else {
            navigationEvent.value = Back
        }
    }

    // Tracking runs before the save starts, so the event is recorded whatever the save's outcome,
    // while Back is set only in the save's completion callback.
    private fun confirm(period: TopMoversPeriod) {
        trackPeriod(period)
        hotInstrumentsFiltersUseCase
            .saveTopMoversPeriod(period)
            .subscribeOnBackground { navigationEvent.value = Back }
    }

    // The row text comes from getDisplayName; for example, with WEEK saved, the WEEK row gets
    // isSelected true and every other period gets false.
    private fun createRow(period: TopMoversPeriod, selectedPeriod: TopMoversPeriod) = InstrumentPeriodFilterRow(
        topMoversPeriodTranslationUseCase.getDisplayName(period),
        period == selectedPeriod
    )

    // Only DAY, WEEK and THIRTY_DAYS send an analytics event; any other period is still saved,
    // just without one.
    private fun trackPeriod(period: TopMoversPeriod) {
        when (period) {
            TopMoversPeriod.DAY -> hotInstrumentAnalytics.trackFilterD1()
            TopMoversPeriod.WEEK -> hotInstrumentAnalytics.trackFilterW1()
            TopMoversPeriod.THIRTY_DAYS -> hotInstrumentAnalytics.trackFilterM1()
            else -> { /* other periods are not tracked */ }
        }
    }
}
