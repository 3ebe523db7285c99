/*
 * Drives the onboarding screen: the load run by onStarted reads the account type and its annual
 * limit and hands both, with onNewEvent as the event callback, to mapToOnboardingState, so clicks
 * in the built state come back here. Content starts as Loading and is replaced by the mapped state
 * on success. Events become navigation: going back, opening the account by account type, showing a
 * bottom sheet, or repeating the load.
 */
package com.pelvonex.retirement.ui.onboarding

import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.retirement.domain.usecase.common.GetRetirementAccountType
import com.pelvonex.retirement.ui.common.DynamicBottomSheetState
import com.pelvonex.retirement.ui.onboarding.analytics.IOnboardingAnalytics
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import com.pelvonex.retirementAccount.domain.usecase.GetAnnualLimit
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.Resource
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
internal class OnboardingViewModel @Inject constructor(
    private val mapToOnboardingState: MapToOnboardingState,
    private val getRetirementAccountType: GetRetirementAccountType,
    private val onboardingAnalytics: IOnboardingAnalytics,
    private val getAnnualLimit: GetAnnualLimit,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : BaseMviFlowViewModel<OnboardingState, OnboardingEvent, OnboardingEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = OnboardingState(Resource.Loading),
    logger = logger,
) {

    private fun openAccount() {
        // The account type is read again on every click, and only the IKE branch records an
        // analytics event before navigating.
        when (getRetirementAccountType.getAccountType()) {
            RetirementAccountType.IKE -> {
                onboardingAnalytics.trackOpenRetirementTemp()
                val action = OnboardingFragmentDirections.toNextScreen()
                navigate(action)
            }

            RetirementAccountType.ISA -> {
                val action = OnboardingFragmentDirections.toAlternateScreen()
                navigate(action)
            }
        }
    }

    private fun openBottomSheet(bottomSheetState: DynamicBottomSheetState) {
        val action = OnboardingFragmentDirections.toDynamicBottomSheet(bottomSheetState)

        navigate(action)
    }

    private fun navigateBack() {
        navigate(Back)
    }

    private fun setOnboardingData() {
        // The same load runs on start and on reload, so a retry reads the account type and the
        // limit again.
        viewModelScope.launchOnBackgroundResulting(
            action = {
                val accountType = getRetirementAccountType.getAccountType()
                mapToOnboardingState.createState(
                    accountType,
                    ::onNewEvent,
                    getAnnualLimit.getAnnualLimit(accountType),
                )
            },
            onFailure = { exception ->
                logger.logWarningException(exception)
                updateState {
                    // The failure is logged as a warning, and copy keeps every other field of the
                    // current state so that only content turns into Error.
                    copy(
                        content = Resource.Error(
                            exception
                        )
                    )
                }
            },
            onSuccess = { onboardingState ->
                updateState { onboardingState }
            },
        )
    }

    override fun onNewEvent(event: OnboardingEvent) {
        when (event) {
            OnboardingEvent.OnBackClick -> navigateBack()
            OnboardingEvent.OnOpenAccountButtonClick -> openAccount()
            is OnboardingEvent.OnDynamicBottomSheetClick -> openBottomSheet(
                event.bottomSheetState,
            )

            OnboardingEvent.OnReloadClick -> setOnboardingData()
        }
    }

    override fun onStarted() {
        setOnboardingData()
    }
}
