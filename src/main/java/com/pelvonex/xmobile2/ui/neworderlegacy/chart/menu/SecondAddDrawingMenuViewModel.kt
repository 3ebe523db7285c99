/*
 * Forwards drawing-menu button actions to a shared IChartMenuViewModel. Every method only calls
 * that parent and keeps no state of its own, so chartMenuViewModel must be assigned before any
 * action runs.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.chart.menu

import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.common.app.XMobileApplication
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.ChartShapeDrawingAction
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SecondAddDrawingMenuViewModel @Inject constructor(
    application: XMobileApplication,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger
) : BaseViewModel(application, schedulersFacade, logger) {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var chartMenuViewModel: IChartMenuViewModel

    fun undoLastDrawing() {
        chartMenuViewModel.dismissEditor()
    }

    fun redoLastDrawing() {
        chartMenuViewModel.closeMenu()
    }

    /**
     * Starts text-label drawing and then applies shape changes, in that order.
     */
    fun addTextLabel() {
        chartMenuViewModel.startShapeDrawing(ChartShapeDrawingAction.DRAW_TEXT_LABEL)
        chartMenuViewModel.applyShapeChanges()
    }

    fun clearDrawingsMenu() {
        chartMenuViewModel.onMenuDismissed()
    }
}
