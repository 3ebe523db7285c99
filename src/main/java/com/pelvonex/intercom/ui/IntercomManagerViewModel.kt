/*
 * Hilt-injected view model that opens either the messenger or the help center through the intercom
 * use case. It shows a loading state from subscription until the call completes or fails.
 * Subscription goes through subscribeAndObserveOnBackground from BaseViewModel. Only the
 * help-center path also records an analytics event.
 */
package com.pelvonex.intercom.ui

import android.app.Application
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.intercom.IIntercomUseCase
import com.pelvonex.intercom.analytics.IIntercomAnalytics
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class IntercomManagerViewModel @Inject constructor(
    private val intercomUseCase: IIntercomUseCase,
    private val analytics: IIntercomAnalytics,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger
) : BaseViewModel(application = application, schedulersFacade = schedulersFacade, logger = logger), IIntercomManagerViewModel {

    /**
     * showLoading runs in doOnSubscribe, so loading appears before openMessenger does its work. It
     * is hidden on both error and completion, and the error itself is not otherwise handled here.
     */
    fun openChat() {
        intercomUseCase.openMessenger()
            .doOnSubscribe { this.showLoading() }
            .subscribeAndObserveOnBackground(
                onError = { this.hideLoading() },
                onComplete = { this.hideLoading() }
            )
    }

    /**
     * The help-center analytics event fires only after openHelpCenter completes; on error, loading is
     * only hidden.
     */
    fun openHome() {
        // Each call starts a new subscription, so repeated calls each show loading and request the
        // help center again.
        intercomUseCase.openHelpCenter()
            .doOnSubscribe { this.showLoading() }
            .subscribeAndObserveOnBackground(
                onError = { this.hideLoading() },
                onComplete = {
                    analytics.openHelpCenter()
                    this.hideLoading()
                }
            )
    }
}
