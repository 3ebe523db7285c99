/*
 * Starts one of two Fibonacci drawing modes on the shared parent chart menu, which must be
 * assigned to chartMenuViewModel first.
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
class ThirdAddFibonacciMenuViewModel @Inject constructor(
    application: XMobileApplication,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger
) : BaseViewModel(application, schedulersFacade, logger) {

    /**
     * Access before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var chartMenuViewModel: IChartMenuViewModel

    fun addFibonacciTimeZones() {
        // Drawing starts before onMenuDismissed is called. Both methods keep this order and differ
        // only in the drawing action.
        chartMenuViewModel.startShapeDrawing(ChartShapeDrawingAction.DRAW_FIBONACCI_TIME_ZONES)
        chartMenuViewModel.onMenuDismissed()
    }

    fun addFibonacciLevels() {
        chartMenuViewModel.startShapeDrawing(ChartShapeDrawingAction.DRAW_FIBONACCI_LEVELS)
        chartMenuViewModel.onMenuDismissed()
    }
}
