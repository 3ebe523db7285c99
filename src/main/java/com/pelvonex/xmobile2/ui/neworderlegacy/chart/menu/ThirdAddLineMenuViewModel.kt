/*
 * Starts one of four line-drawing modes on the shared parent chart menu. Each method sets the
 * drawing action and then calls dismissEditor, and no state is held here beyond the parent
 * reference, which must be assigned first.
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
class ThirdAddLineMenuViewModel @Inject constructor(
    application: XMobileApplication,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger
) : BaseViewModel(application, schedulersFacade, logger) {

    /**
     * Throws UninitializedPropertyAccessException if read before it is assigned.
     */
    lateinit var chartMenuViewModel: IChartMenuViewModel

    fun addHorizontalLine() {
        // The drawing action is passed before dismissEditor runs; new line types should follow the
        // same two-step order.
        chartMenuViewModel.startShapeDrawing(ChartShapeDrawingAction.DRAW_HORIZONTAL_LINE)
        chartMenuViewModel.dismissEditor()
    }

    fun addLine() {
        chartMenuViewModel.startShapeDrawing(ChartShapeDrawingAction.DRAW_LINE)
        chartMenuViewModel.dismissEditor()
    }

    fun addVerticalLine() {
        chartMenuViewModel.startShapeDrawing(ChartShapeDrawingAction.DRAW_VERTICAL_LINE)
        chartMenuViewModel.dismissEditor()
    }

    fun addParallelChannel() {
        chartMenuViewModel.startShapeDrawing(ChartShapeDrawingAction.DRAW_PARALLEL_CHANNEL)
        chartMenuViewModel.dismissEditor()
    }
}
