/*
 * Turns the access-denied screen's log-out click into a call to the logout use case, run through
 * the base MVI view model's launchOnBackgroundResulting. The state stays the fixed
 * FourthlineAccessDeniedState object. A failure is logged with the onboarding prefix, and success
 * does nothing here.
 */
package com.pelvonex.fourthline.ui.statuses

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.onboardingCommon.data.ILogoutUseCase
import com.pelvonex.onboardingCommon.onbUtils.extension.prefixOnboardingLog
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class FourthlineAccessDeniedViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    private val logoutUseCase: ILogoutUseCase
) : BaseMviFlowViewModel<FourthlineAccessDeniedState, FourthlineAccessDeniedEvent, FourthlineAccessDeniedEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = FourthlineAccessDeniedState,
    logger = logger
) {

    override fun onNewEvent(event: FourthlineAccessDeniedEvent) {
        when (event) {
            FourthlineAccessDeniedEvent.OnLogOutButtonClick -> viewModelScope.launchOnBackgroundResulting(
                action = {
                    logoutUseCase()
                },
                onFailure = {
                    logger.logErrorMessage(it, "FourthlineAccessDeniedViewModel logout failed".prefixOnboardingLog())
                },
                onSuccess = { }
            )
        }
    }
}
