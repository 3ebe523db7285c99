/*
 * View model for the risk disclaimer screen: handleEvent takes each RiskDisclaimerEvent, records
 * analytics and emits navigation through navigationEvent. Its state is the single
 * RiskDisclaimerState object, so the screen never changes state. The confirm path runs
 * confirmRecommendedFunds before going to allocation; the back path navigates back at once.
 */
package com.pelvonex.savingsportfolio.ui.riskdisclaimer

import android.app.Application
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.savingsportfolio.domain.model.allocation.PopAllocationDestination
import com.pelvonex.savingsportfolio.domain.usecase.chooseyourfunds.IRecommendedFundsUseCase
import com.pelvonex.savingsportfolio.ui.riskdisclaimer.analytics.IRiskDisclaimerAnalytics
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class RiskDisclaimerViewModel @Inject constructor(
    private val riskDisclaimerAnalytics: IRiskDisclaimerAnalytics,
    private val recommendedFundsUseCase: IRecommendedFundsUseCase,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger
) : BaseMviViewModel<RiskDisclaimerState, RiskDisclaimerEvent, RiskDisclaimerEffect>(
    application = application,
    schedulersFacade = schedulersFacade,
    leakDetectorId = "RiskDisclaimerViewModel",
    initialState = RiskDisclaimerState,
    logger = logger
) {

    private fun onOkClick() {
        riskDisclaimerAnalytics.trackOkUnderstand()

        // Analytics are recorded before the use case runs, so the tap is tracked whatever the
        // confirmation's outcome; navigation to allocation happens only inside the subscribeOnIo
        // callback, after confirmRecommendedFunds, not on the tap itself.
        recommendedFundsUseCase.confirmRecommendedFunds().subscribeOnIo {
            navigationEvent.postValue(
                RiskDisclaimerFragmentDirections.actionRiskDisclaimerToAllocation(
                    PopAllocationDestination.Back
                ))
        }
    }

    private fun onBackClick() {
        riskDisclaimerAnalytics.trackGoBack()

        // Back needs no use-case call, so the navigation value is set directly right after
        // tracking.
        navigationEvent.value = Back
    }

    /**
     * Each event maps to exactly one private handler; the when covers both OnOkClick and
     * OnBackClick.
     */
    fun handleEvent(event: RiskDisclaimerEvent) {
        when (event) {
            RiskDisclaimerEvent.OnOkClick -> onOkClick()
            RiskDisclaimerEvent.OnBackClick -> onBackClick()
        }
    }

}
