/*
 * Applies a period button choice to the parent chart menu and then moves the parent to its
 * indicators step.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.chart.menu

import androidx.annotation.IdRes
import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.common.app.XMobileApplication
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SecondPeriodMenuViewModel @Inject constructor(
    application: XMobileApplication,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger
) : BaseViewModel(application, schedulersFacade, logger) {

    lateinit var chartMenuViewModel: IChartMenuViewModel

    fun selectPeriod(@IdRes btn: Int) {
        // The button id is mapped to a period, and that period's minutes value is also sent to the
        // parent.
        val period = MenuPeriodBtnsMapper.fromButtonId(btn)

        chartMenuViewModel.chartPeriodLiveData.postValue(period)
        chartMenuViewModel.setSelectedPeriod(period.minutes)

        // This runs last, after both the LiveData post and setSelectedPeriod.
        chartMenuViewModel.onIndicatorsClicked()
    }
}
