/*
 * Drives a name-confirmation screen in MVI style. Screen events come in through onNewEvent and
 * become copies of NameConfirmationState, while effects and navigation go out. On start and on
 * retry it loads validation rules from GetNameConfiguration. Confirm first trims and validates
 * both names against those rules, then sends them with SendName, and PersonalStepNavigator maps
 * the reply's next step to a direction. The loading and error fields are shared by both calls, so
 * each call resets them before it starts.
 */
package com.pelvonex.activation.personal.ui.name

import androidx.lifecycle.viewModelScope
import com.pelvonex.activation.personal.domain.model.PersonalNextStepResult
import com.pelvonex.activation.personal.domain.usecase.GetNameConfiguration
import com.pelvonex.activation.personal.domain.usecase.SendName
import com.pelvonex.activation.personal.domain.usecase.ValidateField
import com.pelvonex.activation.personal.ui.navigation.PersonalStepNavigator
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
internal class NameConfirmationViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    private val nameConfigurationUseCase: GetNameConfiguration,
    private val validateFieldUseCase: ValidateField,
    private val sendNameUseCase: SendName,
    private val stepNavigator: PersonalStepNavigator,
) : BaseMviFlowViewModel<NameConfirmationState, NameConfirmationEvent, NameConfirmationEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = NameConfirmationState(),
    logger = logger,
) {
    /**
     * Loads the validation rules that validateForm later applies to both names.
     */
    override fun onStarted() {
        fetchConfiguration()
    }

    private fun fetchConfiguration() {
        // Clears any earlier error so that a retry shows the loading state instead of the old
        // failure message.
        updateState { copy(isLoading = true, isError = false, errorMessage = null) }

        viewModelScope.launchOnBackgroundResulting(
            action = { nameConfigurationUseCase() },
            onFailure = { exception ->
                updateState { copy(isLoading = false, isError = true, errorMessage = exception.localizedMessage) }
            },
            onSuccess = { configuration ->
                updateState {
                    copy(
                        isLoading = false,
                        validationRules = configuration.validationRules,
                    )
                }
            },
        )
    }

    /**
     * Sends the names held in state. A Success result navigates to the step that stepNavigator
     * picks, and an Exception result shows its message as the screen error.
     */
    private fun confirmForm() {
        updateState { copy(isLoading = true, isError = false, errorMessage = null) }
        viewModelScope.launchOnBackgroundResulting(
            action = { sendNameUseCase(currentState.firstName, currentState.lastName) },
            onFailure = { error ->
                updateState { copy(isLoading = false, isError = true, errorMessage = error.localizedMessage) }
            },
            onSuccess = { response ->
                val result = response.result
                if (result is PersonalNextStepResult.Success) {
                    navigate(stepNavigator.directionFor(result.nextStep))
                } else if (result is PersonalNextStepResult.Exception) {
                    updateState { copy(isLoading = false, isError = true, errorMessage = result.message) }
                }
            },
        )
    }

    /**
     * Trims both names in state before the rules run, so " Ana " is stored as "Ana". Both fields
     * are checked against the same rule set, and each keeps its own error.
     */
    private fun validateForm(): Boolean {
        // Trim the entered names before validating them
        updateState {
            copy(
                firstName = currentState.firstName.trim(),
                lastName = currentState.lastName.trim(),
            )
        }

        val firstNameError = validateFieldUseCase.validate(currentState.firstName, currentState.validationRules)
        val lastNameError = validateFieldUseCase.validate(currentState.lastName, currentState.validationRules)

        // The form is valid only when neither field has an error, so a first name that passes and
        // a last name that fails still blocks the send.
        val isValid = firstNameError == null && lastNameError == null
        // Both errors are written every time, so a field that now passes has its earlier error
        // cleared to null.
        updateState {
            copy(
                firstNameValidationError = firstNameError,
                lastNameValidationError = lastNameError,
            )
        }
        return isValid
    }

    override fun onNewEvent(event: NameConfirmationEvent) {
        when (event) {
            NameConfirmationEvent.OnConfirmClick -> {
                // Validation gates the send, so SendName is only called after both names have
                // passed the loaded rules.
                if (validateForm()) {
                    confirmForm()
                }
            }

            NameConfirmationEvent.OnBackClick -> {
                navigate(Back)
            }

            NameConfirmationEvent.OnCloseClick -> {
                // Home is pushed as an effect inside a coroutine, instead of going through
                // navigate as Back does.
                viewModelScope.launch { pushEffect(NameConfirmationEffect.NavigateToHome) }
            }

            NameConfirmationEvent.OnRetry -> {
                // Reloads the configuration after a failure and resets the error flags through
                // fetchConfiguration.
                fetchConfiguration()
            }

            is NameConfirmationEvent.OnFirstNameChange -> {
                updateState { copy(firstName = event.firstName) }
            }

            is NameConfirmationEvent.OnLastNameChange -> {
                updateState { copy(lastName = event.lastName) }
            }
        }
    }
}
