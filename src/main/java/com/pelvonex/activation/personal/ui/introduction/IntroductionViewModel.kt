/*
 * Drives an introduction screen. On start it asks GetPersonalNextStep which step the personal flow
 * should begin at and stores that step in state. The start click then routes to the destination
 * that matches the stored step. State moves from loading to either a saved start step or an error
 * flag, and retry repeats the same fetch. The start click reads startStep from the current state,
 * so it acts on whatever the last successful fetch saved.
 */
package com.pelvonex.activation.personal.ui.introduction

import androidx.lifecycle.viewModelScope
import com.pelvonex.activation.personal.domain.model.PersonalNextStepResult
import com.pelvonex.activation.personal.domain.model.PersonalStep
import com.pelvonex.activation.personal.domain.usecase.GetPersonalNextStep
import com.pelvonex.activation.personal.ui.navigation.direction.NameConfirmationDirection
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
internal class IntroductionViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    private val getPersonalNextStep: GetPersonalNextStep,
) : BaseMviFlowViewModel<IntroductionState, IntroductionEvent, IntroductionEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = IntroductionState(),
    logger = logger,
) {

    /**
     * Clears the loading and error fields before each fetch, so a retry drops the previous failure
     * message before the new attempt.
     */
    private fun fetchStartStepData() {
        updateState {
            copy(isLoading = true, isError = false, errorMessage = null)
        }
        viewModelScope.launchOnBackgroundResulting(
            action = { getPersonalNextStep() },
            onFailure = { error ->
                updateState {
                    copy(
                        isLoading = false,
                        isError = true,
                        errorMessage = error.localizedMessage,
                    )
                }
            },
            onSuccess = { data ->
                if (data.result is PersonalNextStepResult.Success) {
                    updateState {
                        // Only a Success result replaces startStep, so any other outcome keeps the
                        // value saved by an earlier fetch.
                        copy(isLoading = false, startStep = data.result.nextStep)
                    }
                } else {
                    // The call returned but not as Success, so failure is shown with
                    // errorMessage still null from the reset at the start of the fetch.
                    updateState { copy(isLoading = false, isError = true) }
                }
            },
        )
    }

    private fun handleNavigation(personalStep: PersonalStep) {
        when (personalStep) {
            PersonalStep.STEP_NAME -> navigate(NameConfirmationDirection())
            PersonalStep.STEP_EMAIL -> navigate(
                IntroductionFragmentDirections.actionToDestination(),
            )

            PersonalStep.STEP_PHONE -> TODO()
            PersonalStep.STEP_PHONE_VERIFICATION -> TODO()
            PersonalStep.STEP_BIRTH_DATE -> TODO()
            PersonalStep.STEP_ADDRESS -> TODO()
            PersonalStep.STEP_FINISH_PROCESS -> TODO()
            // An unset step shows the error state without a message and does not navigate.
            PersonalStep.STEP_NOT_SET -> updateState { copy(isError = true) }
        }
    }

    /**
     * The first fetch runs when the view model starts, and OnRetry runs the same path again.
     */
    override fun onStarted() {
        fetchStartStepData()
    }

    override fun onNewEvent(event: IntroductionEvent) {

        when (event) {
            IntroductionEvent.OnStartClick -> {
                handleNavigation(stateFlow.value.startStep)
            }

            IntroductionEvent.OnBackClick -> navigate(Back)
            // Close is sent as a one-off effect that clears the stack to its root, not as a
            // navigation direction.
            IntroductionEvent.OnCloseClick -> viewModelScope.launch {
                pushEffect(IntroductionEffect.ClearStackToRoot)
            }

            IntroductionEvent.OnRetry -> fetchStartStepData()
        }
    }
}
