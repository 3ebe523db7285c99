/*
 * Drives the question screen. On start it loads one step: the next step for the incoming details
 * if there is one, otherwise the first step for the type. It then copies that step's question and
 * progress into state. An answer click records the answer and navigates to a new question screen
 * with the question code and answer as its details, and that screen then loads the following step.
 * Back and close events navigate back or to the starter directions. A failure, a missing step, a
 * step flagged with an exception, or a step with neither a question nor a screen code all end in
 * onFlowFinished.
 */
package com.pelvonex.activation.ui.mifidQuestion

import androidx.lifecycle.viewModelScope
import com.pelvonex.activation.domain.model.MifidAnswer
import com.pelvonex.activation.domain.model.MifidDetails
import com.pelvonex.activation.domain.model.MifidScreenCode
import com.pelvonex.activation.domain.model.MifidStep
import com.pelvonex.activation.domain.model.MifidType
import com.pelvonex.activation.domain.usecase.GetFirstMifidStepUseCase
import com.pelvonex.activation.domain.usecase.GetNextMifidStepUseCase
import com.pelvonex.activation.ui.mifidStarter.MifidStarterFragmentDirections
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = MifidQuestionViewModel.Factory::class)
internal class MifidQuestionViewModel @AssistedInject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    val firstMifidStepUseCase: GetFirstMifidStepUseCase,
    val nextMifidStepUseCase: GetNextMifidStepUseCase,
    @Assisted private val mifidType: MifidType?,
    @Assisted private val mifidDetails: MifidDetails?,
) : BaseMviFlowViewModel<MifidQuestionState, MifidQuestionEvent, MifidQuestionEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = MifidQuestionState(mifidDetails = mifidDetails),
    logger = logger
) {
    private fun loadQuestion() {
        viewModelScope.launchOnBackground(
            onFailure = { onFlowFinished() }
        ) {
            // Falls back to the first step when there is no next step for the current details
            val nextStep = currentState.mifidDetails?.let {
                // The elvis also applies when getNextStep returns null for existing details, not
                // only when there are no details. If both details and type are null, nextStep is
                // null.
                nextMifidStepUseCase.getNextStep(it)
            } ?: mifidType?.let {
                firstMifidStepUseCase.getFirstStep(mifidType)
            }

            if (nextStep == null)
                onFlowFinished()
            else if (nextStep.hasException)
                onFlowFinished()
            else
                handleNextStep(nextStep)
        }
    }

    private fun handleNextStep(nextStep: MifidStep) {
        when {
            // A step that has a question wins over its screen code when both are set.
            nextStep.mifidQuestion != null -> {
                updateState {
                    copy(mifidQuestion = nextStep.mifidQuestion, progress = nextStep.progressBar)
                }
            }

            nextStep.mifidScreenCode != null -> {
                when (nextStep.mifidScreenCode) {
                    MifidScreenCode.SCREEN_CODE_AGREEMENTS -> {

                    }
                    else -> {}
                }
            }

            else -> {
                onFlowFinished()
            }
        }
    }

    private fun onFlowFinished() {
    }

    override fun onStarted() {
        loadQuestion()
    }

    override fun onNewEvent(event: MifidQuestionEvent) {
        viewModelScope.launch {
            when (event) {
                is MifidQuestionEvent.OnAnswerClick -> handleAnswerClick(event.answerCode)
                MifidQuestionEvent.OnBackButtonClick -> navigate(Back)
                MifidQuestionEvent.OnCloseClick ->
                    navigate(MifidStarterFragmentDirections.actionOnlyDirections())
            }
        }
    }

    /**
     * Hilt calls this to supply the two assisted values, type and details, when it creates the
     * view model.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            mifidType: MifidType?,
            mifidDetails: MifidDetails?,
        ): MifidQuestionViewModel
    }

    /**
     * The selected answer is stored before the question code is checked. If no question is loaded
     * yet, the answer is still recorded but no navigation happens.
     */
    private fun handleAnswerClick(answerCode: String) {
        updateState {
            copy(selectedAnswer = answerCode)
        }

        val questionCode = currentState.mifidQuestion?.questionCode ?: return
        // Only one answer is sent and no mifidType is passed, so the next screen loads its step
        // from these details alone.
        MifidQuestionFragmentDirections.actionToMifidQuestionFragment(
            mifidDetails = MifidDetails(
                questionCode = questionCode,
                answers = listOf(MifidAnswer(answerCode))
            )
        ).also {
            navigate(it)
        }
    }
}
