/*
 * Turns the first main menu's buttons into calls on a shared IChartMenuViewModel, each one
 * resetting the menu state before forwarding its action.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.chart.menu

import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.common.app.XMobileApplication
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FirstMainMenuViewModel @Inject constructor(
    application: XMobileApplication,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger
) : BaseViewModel(application, schedulersFacade, logger) {

    /**
     * The owner sets this before any button is handled; the lateinit property throws if it is read
     * while unset.
     */
    lateinit var chartMenuViewModel: IChartMenuViewModel

    fun applyChanges() {
        // In this method and each one below, the action runs after resetMenuState, so whatever
        // state the action sets is the state left standing.
        chartMenuViewModel.resetMenuState()
        chartMenuViewModel.applyShapeChanges()
    }

    fun openPeriodMenu() {
        chartMenuViewModel.resetMenuState()
        chartMenuViewModel.openPeriodMenu()
    }

    fun openShapeMenu() {
        chartMenuViewModel.resetMenuState()
        chartMenuViewModel.openShapeMenu()
    }

    fun openIndicators() {
        chartMenuViewModel.resetMenuState()
        chartMenuViewModel.onIndicatorsClicked()
    }

    fun navigateBack() {
        chartMenuViewModel.resetMenuState()
        chartMenuViewModel.navigateBack()
    }
}
