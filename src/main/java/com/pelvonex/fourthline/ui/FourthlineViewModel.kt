/*
 * Receives screen events and answers each button click by pushing a LaunchFourthline effect whose
 * launchOption code names the flow. It starts from a not-loading state, and the code here never
 * updates that state; onStarted only logs.
 */
package com.pelvonex.fourthline.ui

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.onboardingCommon.onbUtils.extension.prefixOnboardingLog
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
internal class FourthlineViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
) : BaseMviFlowViewModel<
        FourthlineState,
        FourthlineEvent,
        FourthlineEffect
        >(
    dispatcherProvider = dispatcherProvider,
    logger = logger,
    initialState =
        FourthlineState(
            isLoading = false,
        ),
) {
    // Writes a verbose log line with the onboarding log prefix to mark startup.
    override fun onStarted() {
        logger.logVerbose(
            message = "FourthlineViewModel initialised".prefixOnboardingLog(),
        )
    }

    // region Business Logic

    override fun onNewEvent(event: FourthlineEvent) {
        // Effects are pushed from a coroutine in viewModelScope, so pending work is cancelled when
        // the view model is cleared.
        viewModelScope.launch {
            when (event) {
                // Identity verification sends IDV, the signature button sends QES and bank account
                // verification sends BAV; any other event is ignored.
                FourthlineEvent.IdentityVerificationClick ->
                    pushEffect(FourthlineEffect.LaunchFourthline(launchOption = "IDV"))

                FourthlineEvent.QualifiedElectronicSignatureClick ->
                    pushEffect(FourthlineEffect.LaunchFourthline(launchOption = "QES"))

                FourthlineEvent.BankAccountVerificationClick ->
                    pushEffect(FourthlineEffect.LaunchFourthline(launchOption = "BAV"))

                else -> Unit
            }
        }
    }

    // endregion
}
