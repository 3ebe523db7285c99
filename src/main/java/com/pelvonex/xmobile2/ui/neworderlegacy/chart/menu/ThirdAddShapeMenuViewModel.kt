/*
 * Starts rectangle, triangle or circle drawing on the shared parent chart menu, then closes the
 * menu. The parent must be assigned to chartMenuViewModel before any method is called.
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
class ThirdAddShapeMenuViewModel @Inject constructor(
    application: XMobileApplication,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger
) : BaseViewModel(application, schedulersFacade, logger) {

    lateinit var chartMenuViewModel: IChartMenuViewModel

    fun addRectangle() {
        // The drawing mode is set before closeMenu, and every method here repeats that order with
        // only the action changed.
        chartMenuViewModel.startShapeDrawing(ChartShapeDrawingAction.DRAW_RECTANGLE)
        chartMenuViewModel.closeMenu()
    }

    fun addTriangle() {
        chartMenuViewModel.startShapeDrawing(ChartShapeDrawingAction.DRAW_TRIANGLE)
        chartMenuViewModel.closeMenu()
    }

    fun addCircle() {
        chartMenuViewModel.startShapeDrawing(ChartShapeDrawingAction.DRAW_CIRCLE)
        chartMenuViewModel.closeMenu()
    }
}
