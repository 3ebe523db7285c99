/*
 * Drives the onboarding-details screen: it loads currency accounts and required consents, tracks
 * which consents the user ticks, and starts onboarding when Next is pressed. Both loads run from
 * onStarted, share one retry flow and write their results into the state. onNewEvent turns user
 * events into consent updates, navigation or a start request. A successful start is followed by
 * polling the customer status until it is ACTIVE or a timeout passes, and the request phase kept
 * in the state stops a second request while one is loading.
 */
package com.pelvonex.eWallet.ui.onboardingDetails

import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.base.resourceFlow
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.eWallet.data.mapper.toDomainAcceptedConsent
import com.pelvonex.eWallet.domain.model.CustomerStatus
import com.pelvonex.eWallet.domain.model.onboardingConsents.RequiredConsent
import com.pelvonex.eWallet.domain.usecase.GetCurrencies
import com.pelvonex.eWallet.domain.usecase.GetCustomerStatus
import com.pelvonex.eWallet.domain.usecase.GetOnboardingDetailsNavDirection
import com.pelvonex.eWallet.domain.usecase.StartOnboarding
import com.pelvonex.eWallet.domain.usecase.StartOnboardingResult
import com.pelvonex.eWallet.domain.usecase.onboarding.GetRequiredOnboardingConsents
import com.pelvonex.eWallet.exception.onboarding.AcceptConsentsException
import com.pelvonex.eWallet.exception.onboarding.OnboardingStartException
import com.pelvonex.eWallet.exception.onboarding.isOtherError
import com.pelvonex.eWallet.ui.onboardingDetails.EWalletOnboardingDetailsEvent.ConsentClick
import com.pelvonex.eWallet.ui.onboardingDetails.EWalletOnboardingDetailsEvent.Next
import com.pelvonex.eWallet.ui.onboardingDetails.EWalletOnboardingDetailsEvent.TextToDisplayLinkClick
import com.pelvonex.eWallet.ui.onboardingDetails.EWalletOnboardingDetailsState.Consent
import com.pelvonex.eWallet.ui.onboardingDetails.EWalletOnboardingDetailsState.OnboardingStartRequestState
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.settingscommon.IUnlockSettingsUseCase
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.utils.coroutines.createRetrySharedFlow
import com.pelvonex.utils.coroutines.dataOrNull
import com.pelvonex.utils.coroutines.map
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.seconds



@HiltViewModel
internal class EWalletOnboardingDetailsViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    private val getCurrencies: GetCurrencies,
    private val startOnboarding: StartOnboarding,
    private val getCustomerStatus: GetCustomerStatus,
    private val getOnboardingDetailsNavDirection: GetOnboardingDetailsNavDirection,
    private val unlockSettingsUseCase: IUnlockSettingsUseCase,
    private val getRequiredOnboardingConsents: GetRequiredOnboardingConsents,
) : BaseMviFlowViewModel<
        EWalletOnboardingDetailsState,
        EWalletOnboardingDetailsEvent,
        EWalletOnboardingDetailsEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = EWalletOnboardingDetailsState(
        currencyAccounts = Resource.Loading,
        requiredConsentsResource = Resource.Loading,
        onboardingStartRequestState = OnboardingStartRequestState.NotSent,
        showOnboardingFailure = false,
    ),
    logger = logger,
) {

    private val retrySharedFlow = createRetrySharedFlow()

    /**
     * Both flows take the same retrySharedFlow, so one retry() restarts both loads. Each emitted
     * consents list becomes fresh Consent entries, all unticked and error-free, so a reload drops
     * any ticks the user made.
     */
    override fun onStarted() {
        (resourceFlow(retry = retrySharedFlow) { getCurrencies.getCurrencies() }).collectOnBackgroundInViewModelScope(onNext = { currencyAccountsResource ->
                updateState { copy(currencyAccounts = currencyAccountsResource) }
            })
        (resourceFlow(retry = retrySharedFlow) {
                getRequiredOnboardingConsents.getRequiredConsents()
            }).collectOnBackgroundInViewModelScope(onNext = { requiredOnboardingConsentsResource ->
                updateState { let { currentState ->
                    currentState.copy(
                        requiredConsentsResource = requiredOnboardingConsentsResource.map { requiredConsents ->
                            requiredConsents
                                .map(::createConsent)
                                .toImmutableList()
                        },
                    )
                } }
            })
    }

    /**
     * With a 2 second interval and a 10 second timeout, a status call that returns at once gives
     * about five polls, at 0, 2, 4, 6 and 8 seconds, before the timeout ends the loop. A failed
     * status call is swallowed by getOrNull and treated like a non-ACTIVE result.
     */
    private suspend fun getCustomerStatusPeriodically() {
        // The loop only ends early once the status is ACTIVE, so this only yields null when the
        // timeout fires, which then navigates to the main screen.
        withTimeoutOrNull(customerStatusPollingTimeout) {
            while (true) {
                runCatchingOnBackground { getCustomerStatus.getCustomerStatus() }
                    .getOrNull()?.also { customerStatus ->
                        if (customerStatus == CustomerStatus.ACTIVE) {
                            navigateToDashboardOrTurnOnBiometrics()
                            return@withTimeoutOrNull Unit
                        }
                    }
                // Runs after every poll that is not ACTIVE, so otherwise the loop only ends when
                // the timeout cancels it.
                delay(customerStatusPollingInterval)
            }
        } ?: navigate(EWalletOnboardingDetailsFragmentDirections.toMainScreen())
    }

    /**
     * Guards against duplicate requests. While Loading nothing is sent, and after an Error a
     * resend happens only when showOnboardingFailure is set. An error without that flag leaves
     * Next doing nothing here, and only RetryClick can send again.
     */
    private fun sendStartOnboardingRequestIfAllowed() {
        val viewState = currentState
        when (viewState.onboardingStartRequestState) {
            OnboardingStartRequestState.NotSent -> sendStartOnboardingRequest()
            OnboardingStartRequestState.Loading -> {} // No-op, request already in progress
            OnboardingStartRequestState.Error -> {
                if (viewState.showOnboardingFailure) {
                    sendStartOnboardingRequest()
                }
            }
        }
    }

    private suspend fun navigateToDashboardOrTurnOnBiometrics() {
        // Because the comparison is with true, any other unlock status leads to the support-screen
        // direction rather than the dashboard.
        if (unlockSettingsUseCase.getUnlockStatus().await() == true) {
            navigate(EWalletOnboardingDetailsFragmentDirections.toDashboard())
        } else {
            navigate(EWalletOnboardingDetailsFragmentDirections.toSupportScreen())
        }
    }

    /**
     * Does nothing unless the consents have loaded. Every required consent is mapped and sent,
     * whether or not its isGiven flag is set. The state goes to Loading before the coroutine
     * starts, and the success path never leaves Loading, so later Next taps stay no-ops once
     * onboarding has started.
     */
    private fun sendStartOnboardingRequest() {
        currentState.requiredConsentsResource.dataOrNull()?.let { requiredConsents ->
            updateState { let { currentState ->
                currentState.copy(
                    onboardingStartRequestState = OnboardingStartRequestState.Loading,
                )
            } }
            viewModelScope.launch {
                runCatchingOnBackground {
                    startOnboarding.startOnboarding(
                        consents = requiredConsents
                            .map { consent -> consent.consentData.toDomainAcceptedConsent() }
                            .toPersistentList(),
                    )
                }
                    .onFailure { error ->
                        getOnboardingDetailsNavDirection.getNavDirection(error)?.let { navDirections ->
                            navigate(navDirections)
                            // Resetting to NotSent after a mapped error lets a later Next send the
                            // request again through sendStartOnboardingRequestIfAllowed.
                            updateState { let { currentState ->
                                currentState.copy(onboardingStartRequestState = OnboardingStartRequestState.NotSent)
                            } }
                            return@launch
                        }
                        // The failure flag is set only for an OnboardingStartException whose
                        // isOtherError is true, or for an AcceptConsentsException. Any other
                        // exception gives Error with the flag false, so Next then sends nothing.
                        updateState { let { currentState ->
                            currentState.copy(
                                onboardingStartRequestState = OnboardingStartRequestState.Error,
                                showOnboardingFailure = (error as? OnboardingStartException)?.isOtherError ?: false ||
                                        error is AcceptConsentsException,
                            )
                        } }
                    }.onSuccess { result ->
                        when (result) {
                            StartOnboardingResult.Success -> getCustomerStatusPeriodically()
                            StartOnboardingResult.ShouldEnable2FAFirst -> {
                                navigate(EWalletOnboardingDetailsFragmentDirections.toOnboardingRetry())
                            }
                        }
                    }
            }
        }
    }

    /**
     * Marks only unticked consents as errors and leaves ticked ones as they are. Through
     * updateConsentsIfSuccess this does nothing unless the consents have loaded.
     */
    private fun setConsentErrorToAllNotSelected() {
        updateConsentsIfSuccess { currentConsents ->
            currentConsents.map { consent ->
                if (!consent.isGiven) {
                    consent.copy(isError = true)
                } else {
                    consent
                }
            }.toImmutableList()
        }
    }

    /**
     * Matches by id, so every entry sharing that id changes. Ticking clears the error, while
     * unticking keeps the current flag. For example, an entry ticked after an error and then
     * unticked ends with isError false until the next Next marks it again.
     */
    private fun setConsentGiven(consentData: RequiredConsent, isGiven: Boolean) {
        updateConsentsIfSuccess { currentConsents ->
            currentConsents.map { currentConsent ->
                if (currentConsent.consentData.id == consentData.id) {
                    currentConsent.copy(
                        isGiven = isGiven,
                        // Clear the error when the consent is given
                        isError = if (isGiven) false else currentConsent.isError,
                    )
                } else {
                    currentConsent
                }
            }.toImmutableList()
        }
    }

    private fun createConsent(consent: RequiredConsent): Consent {
        return Consent(
            consentData = consent,
            isError = false,
            isGiven = false,
        )
    }

    /**
     * Applies update only to a loaded list. While Loading or Error the resource is kept unchanged,
     * so consent clicks that arrive before the list are dropped.
     */
    private fun updateConsentsIfSuccess(
        update: (ImmutableList<Consent>) -> ImmutableList<Consent>,
    ) {
        updateState { let { currentState ->
            currentState.copy(
                requiredConsentsResource = when (val currentConsents = currentState.requiredConsentsResource) {
                    is Resource.Success -> Resource.Success(update(currentConsents.data))
                    is Resource.Loading, is Resource.Error -> currentConsents
                },
            )
        } }
    }

    /**
     * ConsentClick flips isGiven from the value carried in the event, not from the current state.
     */
    override fun onNewEvent(event: EWalletOnboardingDetailsEvent) {
        when (event) {
            Next -> {
                val consents = currentState.requiredConsentsResource.dataOrNull() ?: return
                // Blocks only when some consent is unticked and no failure is shown. With three
                // consents of which one is unticked, that one is flagged, the screen scrolls down
                // and no request goes out. An empty list, or a failure already shown, falls
                // through to the request even with unticked consents.
                if (consents.isNotEmpty() && consents.any { consent -> !consent.isGiven }) {
                    if (!currentState.showOnboardingFailure) {
                        setConsentErrorToAllNotSelected()
                        viewModelScope.launch {
                            pushEffect(EWalletOnboardingDetailsEffect.ScrollDown)
                        }
                        return
                    }
                }
                sendStartOnboardingRequestIfAllowed()
            }

            is ConsentClick -> setConsentGiven(event.consent.consentData, !event.consent.isGiven)

            is TextToDisplayLinkClick -> {
                navigate(
                    EWalletOnboardingDetailsFragmentDirections.toTextDisplay(
                        topBarText = event.consentData.header,
                        displayFormattedText = event.consentData.htmlText,
                    ),
                )
            }

            EWalletOnboardingDetailsEvent.Back -> {
                navigate(Back)
            }

            EWalletOnboardingDetailsEvent.RetryClick -> {
                // If either load failed, both are retried through the shared flow. Otherwise the
                // request is sent directly, skipping the phase check in
                // sendStartOnboardingRequestIfAllowed, so it is sent even while a request is
                // Loading.
                if (currentState.currencyAccounts is Resource.Error || currentState.requiredConsentsResource is Resource.Error) {
                    retrySharedFlow.retry()
                } else {
                    sendStartOnboardingRequest()
                }
            }
        }
    }
}

/**
 * Timing for getCustomerStatusPeriodically: the status is polled every 2 seconds, and after 10
 * seconds in total polling stops and the main screen is opened.
 */
private val customerStatusPollingInterval = 2.seconds
private val customerStatusPollingTimeout = 10.seconds
