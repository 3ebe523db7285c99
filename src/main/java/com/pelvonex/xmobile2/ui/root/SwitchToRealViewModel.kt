/*
 * Starts the switch to the user's first real account through the injected use case and reports the
 * result through two one-shot UI events. The screen observes errorEvent and successEvent, then
 * calls switchToFirstReal.
 */
package com.pelvonex.xmobile2.ui.root

import android.app.Application

import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.login.ISwitchToFirstRealUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.schedulers.ISchedulersFacade

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class SwitchToRealViewModel @Inject constructor(
    logger: ILogger,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    private val switchToFirstRealUseCase: ISwitchToFirstRealUseCase,
) : BaseViewModel(application, schedulersFacade, logger) {

    /**
     * Both events carry only Unit, so the throwable from a failed switch never reaches the
     * observers.
     */
    val errorEvent = SingleLiveEvent<Unit>(logger)
    val successEvent = SingleLiveEvent<Unit>(logger)

    fun switchToFirstReal() {
        switchToFirstRealUseCase.switchToFirstRealAccount()
            .withLoadingCompletable()
            .subscribeAndObserveOnBackground(
                onError = { errorEvent.postValue(Unit) },
                onComplete = { successEvent.postValue(Unit) }
            )
    }
}
