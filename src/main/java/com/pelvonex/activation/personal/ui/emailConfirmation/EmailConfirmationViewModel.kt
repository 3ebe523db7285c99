/*
 * Runs the email confirmation screen as an MVI view model. On start it loads the email
 * configuration into state, and onNewEvent turns each UI event into a load, a send, a stack clear
 * or a navigation. Both the load and the send first set isLoading and clear the error fields, then
 * run their use case in the background. A failure sets isError and stores the exception's
 * localized message. Sending reads currentEmail from state, so it depends on an earlier successful
 * load, and a successful send yields a next step that handleNavigation maps to a destination.
 */
package com.pelvonex.activation.personal.ui.emailConfirmation

import androidx.lifecycle.viewModelScope
import com.pelvonex.activation.personal.domain.model.PersonalNextStepResult
import com.pelvonex.activation.personal.domain.model.PersonalStep
import com.pelvonex.activation.personal.domain.usecase.GetEmailConfiguration
import com.pelvonex.activation.personal.domain.usecase.SendEmail
import com.pelvonex.activation.personal.ui.navigation.direction.NameConfirmationDirection
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class EmailConfirmationViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    private val getEmailConfigurationUseCase: GetEmailConfiguration,
    private val sendEmailUseCase: SendEmail
) : BaseMviFlowViewModel<EmailConfirmationState, EmailConfirmationEvent, EmailConfirmationEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = EmailConfirmationState(),
    logger = logger
) {

    /**
     * Starting runs the configuration load that fills currentEmail, which confirmEmail needs
     * before it can send anything.
     */
    override fun onStarted() {
        fetchEmailConfiguration()
    }

    override fun onNewEvent(event: EmailConfirmationEvent) {
        when (event) {
            EmailConfirmationEvent.OnConfirmClick -> confirmEmail()
            EmailConfirmationEvent.OnBackClick -> navigateToBack()
            EmailConfirmationEvent.OnCloseClick -> pushClearStackToRootEffect()
            // Retry reruns the same load as start-up, so the error flags are reset before the new
            // attempt.
            EmailConfirmationEvent.OnRetry -> fetchEmailConfiguration()
            EmailConfirmationEvent.OnChangeEmailClick -> navigateToEditEmail()
        }
    }

    private fun pushClearStackToRootEffect() {
        //Clear PF Stack no matter what happened
        viewModelScope.launch {
            pushEffect(EmailConfirmationEffect.ClearStackToRoot)
        }
    }

    private fun confirmEmail() {
        updateState { copy(isLoading = true, isError = false, errorMessage = null) }

        // When no email has been loaded, checkNotNull throws IllegalStateException with "Email is
        // not set", so sendEmailUseCase is never called with null.
        viewModelScope.launchOnBackgroundResulting(
            action = {
                val currentEmail = currentState.currentEmail
                checkNotNull(currentEmail) { "Email is not set" }
                sendEmailUseCase(currentEmail)
            },
            onFailure = { error ->
                updateState {
                    copy(isLoading = false, isError = true, errorMessage = error.localizedMessage)
                }
            },
            onSuccess = { response ->
                when (val result = response.result) {
                    is PersonalNextStepResult.Success -> {
                        // isLoading is not reset here; it stays true while navigating, and only
                        // the error branches of handleNavigation clear it.
                        handleNavigation(result.nextStep)
                    }
                    else -> {
                        // A non-Success result sets isError but leaves errorMessage null, because
                        // no exception supplies a message on this path.
                        updateState { copy(isLoading = false, isError = true) }
                    }
                }
            }
        )
    }

    private fun fetchEmailConfiguration() {
        updateState { copy(isLoading = true, isError = false, errorMessage = null) }
        // On success only currentEmail and isLoading change, because isError and errorMessage were
        // already cleared before the call.
        viewModelScope.launchOnBackgroundResulting(
            action = { getEmailConfigurationUseCase() },
            onFailure = { error ->
                updateState { copy(isLoading = false, isError = true, errorMessage = error.localizedMessage) }
            },
            onSuccess = { response ->
                updateState { copy(isLoading = false, currentEmail = response.currentEmail) }
            }
        )
    }

    private fun handleNavigation(step: PersonalStep) {
        // Any PersonalStep value not listed here falls to the else branch and is handled the same
        // as STEP_NOT_SET.
        when (step) {
            // STEP_NOT_SET doesn't navigate. It only ends loading and raises the error flag.
            PersonalStep.STEP_NOT_SET -> updateState { copy(isLoading = false, isError = true) }
            PersonalStep.STEP_PHONE -> navigateToPhoneConfirmation()
            PersonalStep.STEP_NAME -> navigateToNameConfirmation()
            PersonalStep.STEP_BIRTH_DATE -> navigateToBirthDateConfirmation()
            PersonalStep.STEP_ADDRESS -> navigateToAddressConfirmation()
            PersonalStep.STEP_PHONE_VERIFICATION -> navigateToPhoneVerification()
            PersonalStep.STEP_FINISH_PROCESS -> navigateToPermissionScreen()
            else -> updateState { copy(isLoading = false, isError = true) }
        }
    }

    private fun navigateToPermissionScreen() {
        TODO()
    }

    private fun navigateToEditEmail() {
        TODO()
    }

    private fun navigateToBack() {
        navigate(Back)
    }

    private fun navigateToPhoneConfirmation() {
        navigate(EmailConfirmationFragmentDirections.createAction())
    }

    private fun navigateToNameConfirmation() {
        // NameConfirmationDirection is built with no arguments, so no data from this screen is
        // passed on to the next one.
        navigate(NameConfirmationDirection())
    }

    private fun navigateToPhoneVerification() {
        TODO()
    }

    private fun navigateToBirthDateConfirmation() {
        TODO()
    }

    private fun navigateToAddressConfirmation() {
        TODO()
    }
}
