/*
 * Forwards the first edit-shape menu's actions to a shared IChartMenuViewModel, one call per
 * action, without keeping any state of its own.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.chart.menu

import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.common.app.XMobileApplication
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FirstEditShapeMenuViewModel @Inject constructor(
    application: XMobileApplication,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger
) : BaseViewModel(application, schedulersFacade, logger) {

    /**
     * Must be assigned before any method runs; reading the unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var chartMenuViewModel: IChartMenuViewModel

    fun requestShapeEdit() {
        chartMenuViewModel.onShapeEditRequested()
    }

    fun removeShape() {
        chartMenuViewModel.onShapeRemoved()
    }
    
    /**
     * Differs from removeShape: this calls onRemoveShapeClicked, while removeShape calls
     * onShapeRemoved.
     */
    fun deleteShape() {
       chartMenuViewModel.onRemoveShapeClicked()
    }

    fun openSettings() {
        chartMenuViewModel.onSettingsClicked()
    }
}
