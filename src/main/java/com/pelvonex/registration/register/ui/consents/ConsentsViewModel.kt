/*
 * Runs the registration consents screen as an MVI view model. When started, or on retry, it loads
 * consent entries from the registration configuration and shows a loading or error state while it
 * does. The user can toggle entries by key, and "next" either flags validation errors or saves the
 * consents and moves on. Every change goes through updateState on one ConsentsState held by the
 * base class, and handleNextClick reads stateFlow.value, so it sees the latest toggles.
 */
package com.pelvonex.registration.register.ui.consents

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.onboardingCommon.onbUtils.extension.prefixOnboardingLog
import com.pelvonex.registration.register.domain.model.ConfigurationResult
import com.pelvonex.registration.register.domain.usecase.GetRegistrationConfiguration
import com.pelvonex.registration.register.domain.usecase.SaveConsents
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ConsentsViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    private val getRegistrationConfiguration: GetRegistrationConfiguration,
    private val saveConsents: SaveConsents
) : BaseMviFlowViewModel<ConsentsState, ConsentsEvent, ConsentsEffect>(
    dispatcherProvider,
    ConsentsState(isLoading = false),
    logger
) {
    /**
     * Loading starts only after the base class has finished its own start handling.
     */
    override fun onStarted() {
        super.onStarted()
        fetchConfiguration()
    }

    override fun onNewEvent(event: ConsentsEvent) {
        when (event) {
            ConsentsEvent.OnBackButtonClick -> navigate(Back)
            is ConsentsEvent.OnConsentsChange -> acceptConsents(event.content)
            ConsentsEvent.OnNextClick -> handleNextClick()
            ConsentsEvent.OnRetry -> fetchConfiguration()
        }
    }

    /**
     * Flips accepted on every entry whose key matches. An unknown key leaves the list as it is,
     * and duplicate keys all flip together.
     */
    private fun acceptConsents(consentKey: String) {
        updateState {
            copy(consents = consents.map {
                if (it.key == consentKey) {
                    it.copy(accepted = !it.accepted)
                } else {
                    it
                }
            })
        }
    }

    private fun fetchConfiguration() {
        // Clears any earlier error before the request, so a retry begins from a clean state.
        updateState {
            copy(isLoading = true, isError = false, errorMessage = null)
        }

        viewModelScope.launchOnBackgroundResulting(
            action = {
                getRegistrationConfiguration.fetchConfiguration()
            },
            onFailure = { throwable ->
                logger.logErrorMessage(
                    throwable,
                    prefixOnboardingLog("There was an error while fetching configuration ")
                )
                updateState {
                    copy(
                        isLoading = false,
                        isError = true,
                        errorMessage = throwable.localizedMessage
                    )
                }
            },
            onSuccess = { response ->
                if (response.configurationResult is ConfigurationResult.Success) {
                    // Only a Success result carries consents. Any other result ends loading as an
                    // error.
                    updateState {
                        copy(
                            isLoading = false,
                            consents = response.configurationResult.consents
                        )
                    }
                } else {
                    // errorMessage stays null here, because it was cleared when loading began.
                    updateState { copy(isLoading = false, isError = true) }
                }
            }
        )
    }

    private fun handleNextClick() {
        var showConsentValidationErrors = false
        // Suppose two entries are required and one is not accepted: errors are shown and nothing
        // is saved. With no required entries, the save runs straight away.
        val mandatoryTerms = stateFlow.value.consents.filter { it.required }
        if (mandatoryTerms.isNotEmpty()) {
            for (consent in mandatoryTerms) {
                if (!consent.accepted) {
                    showConsentValidationErrors = true
                    break
                }
            }
        }

        if (showConsentValidationErrors) {
            // This class never sets the flag back to false, so the errors stay shown after later
            // toggles.
            updateState { copy(showConsentValidationErrors = true) }
        } else {
            // Saves the whole list, including optional entries the user declined, before
            // navigating forward.
            saveConsents.saveConsents(stateFlow.value.consents)
            navigate(ConsentsFragmentDirections.actionConsents())
        }
    }
}
