/*
 * Handles the cash reserve help page: each click is reported to analytics, then the page navigates
 * back; the state never changes from the single object passed to the base class.
 */
package com.pelvonex.savingsportfolio.ui.cashreserve

import android.app.Application
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.savingsportfolio.ui.cashreserve.analytics.ICashReserveAnalytics
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The cash reserve help page: both clicks close it, each reported as its own event.
 */
@HiltViewModel
class CashReserveViewModel @Inject constructor(
    private val analytics: ICashReserveAnalytics,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
) : BaseMviViewModel<CashReserveState, CashReserveEvent, CashReserveEffect>(
    application,
    schedulersFacade,
    "CashReserveViewModel",
    CashReserveState,
    logger
) {

    /**
     * OK and back are told apart only in analytics; both end in the same navigation.
     */
    fun onEvent(event: CashReserveEvent) {
        when (event) {
            CashReserveEvent.OnOkClick -> analytics.trackOkUnderstand()
            CashReserveEvent.OnBackClick -> analytics.trackGoBack()
        }
        // Set after the tracking call, so the event is recorded before navigation is requested.
        navigationEvent.value = Back
    }
}
