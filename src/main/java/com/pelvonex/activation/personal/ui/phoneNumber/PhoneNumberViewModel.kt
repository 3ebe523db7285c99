/*
 * Runs the phone-number entry screen of the personal activation flow as an MVI view model: UI
 * events arrive in onNewEvent, change immutable state through updateState, and lead to navigation
 * or one-off effects. On start it loads a configuration that supplies a default prefix and a list
 * of regex rules. Those rules are kept in state and checked locally before the number is sent.
 * Sending shows a loading state, runs the use case in the background, and then either routes on
 * the returned next step or switches the screen to its error state.
 */
package com.pelvonex.activation.personal.ui.phoneNumber

import androidx.lifecycle.viewModelScope
import com.pelvonex.activation.personal.domain.model.PersonalNextStepResult
import com.pelvonex.activation.personal.domain.model.PersonalStep
import com.pelvonex.activation.personal.domain.usecase.GetPhoneNumberConfiguration
import com.pelvonex.activation.personal.domain.usecase.SendPhoneNumber
import com.pelvonex.activation.personal.ui.navigation.direction.NameConfirmationDirection
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
internal class PhoneNumberViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    private val configurationUseCase: GetPhoneNumberConfiguration,
    private val sendPhoneNumberUseCase: SendPhoneNumber,
) : BaseMviFlowViewModel<PhoneNumberState, PhoneNumberEvent, PhoneNumberEffect>(
    dispatcherProvider,
    PhoneNumberState(),
    logger,
) {

    private fun confirmPhoneNumber() {
        // Clears any earlier error so no stale message stays visible while the request runs.
        updateState {
            copy(
                isLoading = true,
                isError = false,
                inputErrorText = null,
            )
        }

        // The action reads the phone number from state when it runs in the background, so it sends
        // whatever the state holds at that moment.
        viewModelScope.launchOnBackgroundResulting(
            action = { sendPhoneNumberUseCase(stateFlow.value.phoneNumber) },
            onFailure = { error ->
                setErrorState(error.localizedMessage)
            },
            onSuccess = { result ->
                when (val res = result.result) {
                    is PersonalNextStepResult.Success -> handleNextStep(res.nextStep)
                    else -> setErrorState(null)
                }
            }
        )
    }

    /**
     * Loading and error flags flip together; a null errorText shows the error state with no
     * message under the field.
     */
    private fun setErrorState(errorText: String?) {
        updateState {
            copy(
                isLoading = false,
                isError = true,
                inputErrorText = errorText
            )
        }
    }

    // Returns the message of the first rule the number does not match, or null when all match
    private fun findValidationError(phoneNumber: String): String? {
        val validators = stateFlow.value.regexValidator

        for (validator in validators) {
            // The rule is compiled on every call, and matches needs the whole number to fit, so a
            // rule "[0-9]+" rejects "+1 555".
            val regex = validator.regex.toRegex()
            if (!regex.matches(phoneNumber)) return validator.message
        }
        return null
    }

    private fun handleNextStep(step: PersonalStep) {
        when (step) {
            // An unset step is shown as the error state with no field message.
            PersonalStep.STEP_NOT_SET -> setErrorState(null)
            PersonalStep.STEP_PHONE -> TODO()
            PersonalStep.STEP_PHONE_VERIFICATION -> TODO()
            PersonalStep.STEP_NAME -> navigate(NameConfirmationDirection())
            PersonalStep.STEP_BIRTH_DATE -> TODO()
            PersonalStep.STEP_ADDRESS -> TODO()
            // The email step leaves through the fragment's default action.
            PersonalStep.STEP_EMAIL -> navigate(PhoneNumberFragmentDirections.getDefaultAction())
            PersonalStep.STEP_FINISH_PROCESS -> TODO()
        }
    }

    /**
     * Besides returning the result, this writes or clears inputErrorText, so each confirm attempt
     * also refreshes the field message. While the rule list is empty, every number passes.
     */
    private fun isPhoneNumberValid(): Boolean {
        val validationError = findValidationError(stateFlow.value.phoneNumber)
        if (validationError != null) {
            updateState {
                copy(
                    inputErrorText = validationError
                )
            }
            return false
        } else {
            updateState {
                copy(
                    inputErrorText = null
                )
            }
            return true
        }
    }

    private fun fetchPhoneNumberConfiguration() {
        updateState {
            copy(
                isLoading = true,
                isError = false,
                inputErrorText = null,
            )
        }
        // On success, phoneNumber is overwritten with the prefix, which replaces any text typed
        // before loading finished.
        viewModelScope.launchOnBackgroundResulting(
            action = { configurationUseCase() },
            onFailure = {
                setErrorState(it.localizedMessage)
            },
            onSuccess = {
                val defaultPhonePrefix = it.defaultPhonePrefix
                updateState {
                    copy(
                        isLoading = false,
                        phoneNumber = defaultPhonePrefix,    // autofill phone prefix default to editable field
                        defaultPhonePrefix = defaultPhonePrefix,
                        regexValidator = it.validationRules
                    )
                }
            })
    }

    override fun onStarted() {
        fetchPhoneNumberConfiguration()
    }

    override fun onNewEvent(event: PhoneNumberEvent) {
        when (event) {
            is PhoneNumberEvent.OnPhoneNumberChange -> updateState {
                // Editing clears only the field message; isError stays as it was.
                copy(
                    inputErrorText = null,
                    phoneNumber = event.number
                )
            }

            PhoneNumberEvent.OnConfirmClick -> {
                // A failed rule stops here before any loading state is set, so no request is made.
                if (isPhoneNumberValid()) {
                    confirmPhoneNumber()
                }
            }

            PhoneNumberEvent.OnBackClick -> {
                navigate(Back)
            }

            PhoneNumberEvent.OnCloseClick -> {
                viewModelScope.launch {
                    pushEffect(PhoneNumberEffect.ClearStackToRoot)
                }
            }

            // Retry reloads the configuration, which resets the rules and puts the default prefix
            // back into the field.
            PhoneNumberEvent.OnRetry -> fetchPhoneNumberConfiguration()
        }
    }
}
