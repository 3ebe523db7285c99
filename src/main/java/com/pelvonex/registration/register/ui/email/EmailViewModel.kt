/*
 * Drives the email step of registration as an MVI view model: screen events arrive in onNewEvent,
 * change EmailState through updateState, and lead to navigation or one-off effects. On start it
 * saves the country code given through the assisted factory and loads the registration
 * configuration, marking an error state if the call throws or returns a non-Success result.
 * Tapping next verifies the typed email. Only an AVAILABLE status saves the email and moves on,
 * while other statuses set flags that the screen reacts to. Back first clears any error or status
 * flag, and leaves the screen only when none is set.
 */
package com.pelvonex.registration.register.ui.email

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.onboardingCommon.onbUtils.extension.prefixOnboardingLog
import com.pelvonex.registration.register.domain.model.ConfigurationResult
import com.pelvonex.registration.register.domain.model.EmailVerificationStatus
import com.pelvonex.registration.register.domain.usecase.ClearRegistration
import com.pelvonex.registration.register.domain.usecase.GetRegistrationConfiguration
import com.pelvonex.registration.register.domain.usecase.SaveEncryptedEmail
import com.pelvonex.registration.register.domain.usecase.SaveSelectedCountry
import com.pelvonex.registration.register.domain.usecase.VerifyEmail
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch

/**
 * The country code comes from Factory at creation time rather than from the dependency graph, so
 * each instance is bound to one selected country.
 */
@HiltViewModel(assistedFactory = EmailViewModel.Factory::class)
internal class EmailViewModel @AssistedInject constructor(
    @Assisted private val countryCode: String,
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    private val verifyEmail: VerifyEmail,
    private val getRegistrationConfiguration: GetRegistrationConfiguration,
    private val saveSelectedCountry: SaveSelectedCountry,
    private val saveEncryptedEmail: SaveEncryptedEmail,
    private val clearRegistration: ClearRegistration
) : BaseMviFlowViewModel<EmailState, EmailEvent, EmailEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = EmailState(isLoading = false),
    logger = logger
) {

    /**
     * The country is saved before the configuration request is launched, and both steps run on
     * every onStarted call.
     */
    override fun onStarted() {
        super.onStarted()
        saveSelectedCountry.saveSelectedCountry(countryCode)
        fetchConfiguration()
    }

    /**
     * Error fields are reset and loading is shown before the launch, so a retry from
     * OnRefreshClick starts from a clean state.
     */
    private fun fetchConfiguration() {
        updateState {
            copy(
                isLoading = true,
                isError = false,
                errorMessage = null
            )
        }
        viewModelScope.launchOnBackgroundResulting(
            action = { getRegistrationConfiguration.fetchConfiguration() },
            onFailure = { throwable ->
                logger.logErrorMessage(
                    throwable,
                    "There was an error while fetching configuration ".prefixOnboardingLog()
                )
                updateState {
                    // A thrown failure keeps its localized message so the screen can show it.
                    copy(
                        isLoading = false,
                        isError = true,
                        errorMessage = throwable.localizedMessage,
                    )
                }
            },
            onSuccess = { response ->
                if (response.configurationResult is ConfigurationResult.Success) {
                    updateState {
                        copy(isLoading = false)
                    }
                } else {
                    // Any configurationResult other than Success counts as an error, but
                    // errorMessage stays null because there is no throwable to read it from.
                    updateState {
                        copy(
                            isLoading = false,
                            isError = true,
                        )
                    }
                }
            }
        )
    }

    /**
     * Called only from the AVAILABLE branch of verifyEmail. The email is read from the current
     * state when the action runs, not captured when verification started.
     */
    private fun proceedToPassword() {
        viewModelScope.launchOnBackground(
            onFailure = { throwable ->
                logger.logErrorMessage(
                    throwable,
                    "There was an error while saving encrypted email".prefixOnboardingLog()
                )
                updateState {
                    copy(
                        isLoading = false,
                        isError = true
                    )
                }
            },
            action = {
                val email = stateFlow.value.email
                saveEncryptedEmail.saveEncryptedEmail(email)
                updateState {
                    // The whole state is replaced by a fresh EmailState, dropping the typed email
                    // and every flag, before navigating on.
                    EmailState(isLoading = false)
                }
                navigate(EmailFragmentDirections.actionOnly())
            }
        )
    }


    /**
     * Clears flags and texts but leaves email untouched, so the user's input survives a back press
     * out of an error view.
     */
    private fun updateStateToInitial() {
        updateState {
            copy(
                isLoading = false,
                isError = false,
                isEmailNotAvailable = false,
                isPendingRegistration = false,
                inputErrorText = null,
                errorMessage = null
            )
        }
    }

    /**
     * errorMessage and inputErrorText are left as they were here. isLoading stays true on
     * AVAILABLE until proceedToPassword resets it.
     */
    private fun verifyEmail() {
        updateState {
            copy(
                isLoading = true,
                isError = false,
                isEmailNotAvailable = false,
                isPendingRegistration = false
            )
        }
        // Statuses other than the four named ones fall to else and change nothing, so isLoading
        // keeps the true value set above.
        viewModelScope.launchOnBackgroundResulting(
            action = {
                val email = stateFlow.value.email
                verifyEmail.verifyEmail(email, "2")
            },
            onFailure = { throwable ->
                updateState {
                    copy(
                        isLoading = false,
                        isError = true,
                        errorMessage = throwable.localizedMessage
                    )
                }
            },
            onSuccess = { verificationResult ->
                when (verificationResult.emailVerificationStatus) {
                    // NOT_SET is shown as a generic error with no message.
                    EmailVerificationStatus.NOT_SET -> {
                        updateState {
                            copy(isLoading = false, isError = true)
                        }
                    }

                    EmailVerificationStatus.AVAILABLE -> {
                        proceedToPassword()
                    }

                    EmailVerificationStatus.PENDING_REGISTRATION -> {
                        updateState {
                            copy(
                                isLoading = false, isPendingRegistration = true
                            )
                        }
                    }

                    EmailVerificationStatus.NOT_AVAILABLE -> {
                        updateState {
                            copy(
                                isLoading = false, isEmailNotAvailable = true
                            )
                        }
                    }

                    else -> Unit
                }
            }
        )
    }

    override fun onNewEvent(event: EmailEvent) {
        when (event) {
            EmailEvent.OnBackButtonClick -> {
                // Back works as a dismiss for any of the three flag states. For example, after
                // NOT_AVAILABLE sets isEmailNotAvailable, the first back returns to input with the
                // email kept, and a second back clears registration and navigates away.
                if (stateFlow.value.isError || stateFlow.value.isEmailNotAvailable || stateFlow.value.isPendingRegistration) {
                    updateStateToInitial()
                } else {
                    // Reached only when no error or status flag is set.
                    clearRegistration.clear()
                    navigate(Back)
                }
            }

            EmailEvent.OnNextClick -> {
                verifyEmail()
            }

            is EmailEvent.OnEmailChange -> {
                // Only email is replaced. Flags from an earlier verification remain until the next
                // click or back press.
                updateState {
                    copy(
                        email = event.email
                    )
                }
            }

            EmailEvent.OnLoginClick -> {
                // Login and welcome are reached through effects handled by the screen, unlike Back
                // and the password step, which go through navigate.
                viewModelScope.launch {
                    pushEffect(
                        effect = EmailEffect.NavigateToLogin
                    )
                }
            }

            EmailEvent.OnCloseClick -> {
                viewModelScope.launch {
                    pushEffect(
                        effect = EmailEffect.NavigateToWelcome
                    )
                }
            }

            // Retries the configuration load after an error.
            EmailEvent.OnRefreshClick -> {
                fetchConfiguration()
            }
        }
    }

    /**
     * Named in the HiltViewModel annotation, so Hilt builds the view model through this factory
     * with a country code supplied at runtime.
     */
    @AssistedFactory
    interface Factory {
        fun create(countryCode: String): EmailViewModel
    }
}
