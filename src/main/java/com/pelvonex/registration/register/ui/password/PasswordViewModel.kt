/*
 * Drives the password step of registration. On start it loads the configured password rules, then
 * re-checks them on each keystroke. On Next, once every rule passes, it hands the password to the
 * save use case and navigates on. All state lives in PasswordState and changes through
 * updateState, and validation reads the current rule list from stateFlow.
 */
package com.pelvonex.registration.register.ui.password

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.onboardingCommon.onbUtils.extension.prefixOnboardingLog
import com.pelvonex.registration.register.domain.model.ConfigurationResult
import com.pelvonex.registration.register.domain.model.PasswordRegexValidation
import com.pelvonex.registration.register.domain.usecase.GetRegistrationConfiguration
import com.pelvonex.registration.register.domain.usecase.SaveEncryptedPassword
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class PasswordViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    private val registrationConfigurationUseCase: GetRegistrationConfiguration,
    private val saveEncryptedPasswordUseCase: SaveEncryptedPassword
) : BaseMviFlowViewModel<PasswordState, PasswordEvent, PasswordEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = PasswordState(),
    logger = logger
) {
    private fun fetchConfiguration() {
        // Clears any previous error before loading, so OnRetry starts from a clean state.
        updateState { copy(isLoading = true, isError = false, errorMessage = null) }
        viewModelScope.launchOnBackgroundResulting(
            action = { registrationConfigurationUseCase.fetchConfiguration() },
            onFailure = {
                logger.logErrorMessage(it, "There was an error while fetching configuration ".prefixOnboardingLog())
                updateState { copy(isLoading = false, isError = true, errorMessage = it.localizedMessage) }
            },
            onSuccess = {
                when (val configurationResult = it.configurationResult) {
                    is ConfigurationResult.Success -> {
                        // Only a Success result replaces the rule list with the configured
                        // validations; any other result sets isError without an errorMessage.
                        with(configurationResult) {
                            updateState {
                                copy(
                                    isLoading = false,
                                    regexValidator = passwordRegexValidations
                                )
                            }
                        }
                    }

                    else -> { updateState { copy(isLoading = false, isError = true) } }
                }
            }
        )
    }

    private fun validatePassword(password: String, hasNextBeenClicked: Boolean): List<PasswordRegexValidation> {
        // Unmatched rules stay neutral (null) until the user has tried to proceed
        return stateFlow.value.regexValidator.map {
            // Results are three-valued. For example, with rule value "[0-9]" and password "abc"
            // there is no match, so isValid is null while typing and false after Next; "abc1"
            // gives true.
            it.copy(isValid = when {
                // Each rule's value is compiled as a regex on every call, and a pattern that fails
                // to compile throws; containsMatchIn accepts a match anywhere in the password.
                Regex(it.value).containsMatchIn(password) -> true
                hasNextBeenClicked -> false
                else -> null
            })
        }
    }

    override fun onStarted() {
        super.onStarted()
        // Loads the rules once the base class reports start; until then regexValidator is empty
        // and validation maps nothing.
        fetchConfiguration()
    }

    override fun onNewEvent(event: PasswordEvent) {
        when (event) {
            PasswordEvent.OnBackButtonClick -> {
                navigate(Back)
            }
            PasswordEvent.OnNextClick -> {
                // Validation runs with hasNextBeenClicked set to true, so unmatched rules turn
                // false immediately instead of staying null.
                val previewRegexValidation = validatePassword(stateFlow.value.password, true)
                updateState {
                    copy(
                        regexValidator = previewRegexValidation,
                        hasNextBeenClicked = true
                    )
                }

                // Requires every rule to be exactly true, so null or false blocks saving. An empty
                // rule list makes all return true, so Next would save if no rules were loaded.
                if (previewRegexValidation.all { pass -> pass.isValid == true }) {
                    updateState {
                        copy(isLoading = true)
                    }
                    // On success the state is reset to defaults before navigating, which clears
                    // the password from state; a failure logs a warning and shows the error
                    // message.
                    viewModelScope.launchOnBackground(
                        onFailure = {
                            logger.logWarningWithMessage(it, "There was an error while saving encrypted password ".prefixOnboardingLog())
                            updateState { copy(isLoading = false, isError = true, errorMessage = it.localizedMessage) }
                        },
                        action = {
                            saveEncryptedPasswordUseCase.saveEncryptedPassword(stateFlow.value.password)
                            updateState { PasswordState() }
                            navigate(PasswordFragmentDirections.getDirections())
                        }
                    )
                }

            }
            is PasswordEvent.OnPasswordChange -> {
                // Keeps the stored hasNextBeenClicked, so after a first Next attempt, failing
                // rules stay marked false while the user edits.
                val previewRegexValidation = validatePassword(event.password, stateFlow.value.hasNextBeenClicked)
                updateState {
                    copy(
                        password = event.password,
                        regexValidator = previewRegexValidation
                    )
                }
            }
            PasswordEvent.OnPasswordVisibilityToggle -> {
                updateState {
                    copy(
                        isPasswordVisible = !stateFlow.value.isPasswordVisible
                    )
                }
            }
            // Retry re-runs the whole configuration load, including resetting the error fields.
            PasswordEvent.OnRetry -> fetchConfiguration()
        }
    }
}
