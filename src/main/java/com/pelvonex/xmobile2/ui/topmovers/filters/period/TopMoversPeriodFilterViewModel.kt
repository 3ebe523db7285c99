/*
 * Drives the top movers period filter screen. loadPeriodRows zips the period list from the initial
 * filters with the first currently observed period, turns each period into a display row flagged
 * when it equals that period, and posts the list to periodRows. When a row is toggled with
 * isSelected false, its name is resolved back to a period, tracked in analytics and stored as the
 * new filter. Every toggle then ends by navigating back.
 */
package com.pelvonex.xmobile2.ui.topmovers.filters.period

import androidx.lifecycle.MutableLiveData

import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.topmovers.ITopMoversFiltersUseCase
import com.pelvonex.topmovers.ITopMoversPeriodTranslationUseCase
import com.pelvonex.topmovers.domain.model.TopMoversPeriod
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.common.app.XMobileApplication
import com.pelvonex.xmobile2.ui.hotinstruments.filter.period.InstrumentPeriodFilterRow
import com.pelvonex.xmobile2.ui.topmovers.filters.analytics.ITopMoversFiltersAnalytics

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

@HiltViewModel
class TopMoversPeriodFilterViewModel @Inject constructor(
    application: XMobileApplication,
    schedulersFacade: ISchedulersFacade,
    private val topMoversFiltersUseCase: ITopMoversFiltersUseCase,
    private val topMoversFiltersAnalytics: ITopMoversFiltersAnalytics,
    private val topMoversPeriodTranslationUseCase: ITopMoversPeriodTranslationUseCase,
    logger: ILogger,
) : BaseViewModel(application, schedulersFacade, logger, "TopMoversPeriodViewModel"),
    ITopMoversPeriodFilterViewModel {

    private val periodRows = MutableLiveData<List<InstrumentPeriodFilterRow>>()

    fun getPeriodRows(): MutableLiveData<List<InstrumentPeriodFilterRow>> = periodRows

    /**
     * isSelected true means the row is already the active period, so nothing is applied and the
     * screen just closes.
     */
    override fun onPeriodToggled(periodName: String, isSelected: Boolean) {
        if (!isSelected) {
            applyPeriod(periodName)
        }
        // Runs on every toggle, including ones that change nothing or whose name fails to resolve.
        navigationEvent.value = Back
    }

    /**
     * firstOrError takes only the current period, so later period changes do not rebuild the rows.
     * If either source fails, or observePeriod completes without a value, the zip fails and
     * periodRows is left unchanged.
     */
    fun loadPeriodRows() {
        // Combines the available periods with the currently selected one into rows
        Single.zip(
            topMoversFiltersUseCase.getInitialFilters().map { it.periods },
            topMoversFiltersUseCase.observePeriod().firstOrError(),
            ::mapPeriodRows,
        ).subscribeOnBackground(onSuccess = { periodRows.value = it })
    }

    private fun mapPeriodRows(
        periods: List<TopMoversPeriod>,
        selectedPeriod: TopMoversPeriod,
    ): List<InstrumentPeriodFilterRow> = periods.map { period -> period.toPeriodRow(selectedPeriod) }

    private fun applyPeriod(periodName: String) {
        // A name that does not translate to a period is dropped silently: no analytics event and
        // no filter change.
        val period = topMoversPeriodTranslationUseCase.fromName(periodName) ?: return
        // Analytics records the choice before the use case stores it.
        topMoversFiltersAnalytics.trackPeriodSelected(period)
        topMoversFiltersUseCase.setPeriod(period)
    }

    /**
     * Example: periods [day, week, month] with week selected give three rows with display names,
     * and only the week row has isSelected true. The match uses ==.
     */
    private fun TopMoversPeriod.toPeriodRow(selectedPeriod: TopMoversPeriod): InstrumentPeriodFilterRow =
        InstrumentPeriodFilterRow(
            periodName = topMoversPeriodTranslationUseCase.getDisplayName(this),
            isSelected = this == selectedPeriod,
        )
}
