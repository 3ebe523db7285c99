/*
 * Drives a policy-consent screen: the policy list loads when the screen starts, the user's
 * checkbox choices are kept in state, and a confirm either flags unchecked required policies or
 * submits every choice. A successful submit pushes a LaunchFourthline effect with the returned
 * value and the current forceProdEnv flag. Both the loading and the submitting flows are built
 * with the same retrySharedFlow, which OnRetryClick triggers. SDK and workflow failures only set
 * state flags, and onNewEvent routes each UI event to its handler.
 */
package com.pelvonex.fourthline.ui.policies

import androidx.lifecycle.viewModelScope
import com.welrora.orca.workflow.WorkflowError
import com.pelvonex.architecture.flow.base.resourceFlow
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.fourthline.domain.model.FourthlinePolicy
import com.pelvonex.fourthline.domain.usecase.AcceptConsents
import com.pelvonex.fourthline.domain.usecase.GetPoliciesUseCase
import com.pelvonex.fourthline.domain.usecase.ReinitializeWorkflow
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.AppStore
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.onboardingCommon.data.domain.FilledConsent
import com.pelvonex.onboardingCommon.onbUtils.extension.prefixOnboardingLog
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.utils.coroutines.RetrySharedFlow
import com.pelvonex.utils.coroutines.createRetrySharedFlow
import com.pelvonex.utils.coroutines.dataOrNull
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
internal class FourthlinePoliciesViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    private val getPoliciesUseCase: GetPoliciesUseCase,
    private val acceptConsents: AcceptConsents,
    private val reinitializeWorkflow: ReinitializeWorkflow,
) : BaseMviFlowViewModel<FourthlinePoliciesState, FourthlinePoliciesEvent, FourthlinePoliciesEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = FourthlinePoliciesState.Default,
    logger = logger
) {

    /**
     * Shared retry trigger passed to both resourceFlow calls in this class.
     */
    private val retrySharedFlow: RetrySharedFlow = createRetrySharedFlow()

    /**
     * Each Resource emitted by the use case, loading and error states included, is stored as
     * state.policies.
     */
    override fun onStarted() {
        resourceFlow(retry = retrySharedFlow) {
                getPoliciesUseCase.getPolicies()
            }.collectOnBackgroundInViewModelScope { policies ->
            updateState { copy(policies = policies) }
        }
    }

    private fun handleCheckboxClick(id: String, isChecked: Boolean) {
        val currentState = currentState
        // Clicks are ignored while the policies have no data, for example while loading or after a
        // failed load.
        val currentPolicies = currentState.policies.dataOrNull() ?: return
        val newPoliciesList = currentPolicies.map { policy ->
            if (policy.id == id)
                policy.copy(isChecked = isChecked)
            else
                policy
        }
        // Error flags are recomputed only after a confirm attempt. For example, once a confirm has
        // flagged required policy A, checking A clears its isError, while unchecking it again
        // restores the flag.
        val newPolicies = newPoliciesList.applyConfirmation(currentState.isConfirmed)

        updateState { copy(policies = Resource.Success(newPolicies)) }
    }

    private fun handleConfirm() {
        val currentPolicies = currentState.policies.dataOrNull() ?: return
        // Nothing is sent while a required policy is unchecked; the list is only marked. For
        // example, with A required and unchecked and B optional and unchecked, A gets isError =
        // true, B gets false, and isConfirmed becomes true.
        if (currentPolicies.any { !it.isChecked && it.isRequired }) {
            val newPolicies = currentPolicies.applyConfirmation(isConfirmed = true)
            updateState { copy(policies = Resource.Success(newPolicies), isConfirmed = true) }
            return
        }
        resourceFlow(retry = retrySharedFlow) {
                // Every policy is sent, unchecked optional ones included, with its id as the
                // consent code.
                currentPolicies.map { FilledConsent(code = it.id, isChecked = it.isChecked) }
                    .let { acceptConsents.acceptConsents(it) }
            }.collectOnBackgroundInViewModelScope { result ->
            updateState { copy(requestResource = result) }
            // The effect is pushed only when the result carries data; loading and error results
            // are only stored in requestResource.
            result.dataOrNull()?.let {
                pushEffect(
                    FourthlinePoliciesEffect.LaunchFourthline(it, currentState.forceProdEnv)
                )
            }
        }
    }

    private fun handleError(error: WorkflowError) {
        // Only ConfigurationNotSupported asks the user to update; any other WorkflowError shows
        // the plain SDK error.
        val isUpdateRequired = error is WorkflowError.ConfigurationNotSupported
        updateState { copy(isSdkError = true, needUpdate = isUpdateRequired) }
    }

    private fun handleOnUpdateClick() {
        try {
            navigate(AppStore)
        } catch (e: Exception) {
            logger.logFatalException(Exception("There was a problem displaying the application page in Google Play.".prefixOnboardingLog()))
            updateState { copy(isSdkError = true, needUpdate = false) }
        }
    }

    private fun handleResetWorkflow() {
        // On success the returned code launches Fourthline, just as a successful consent submit
        // does; on failure the invalid-workflow state is shown.
        viewModelScope.launchOnBackgroundResulting(
            action = {
                reinitializeWorkflow.reinitialize()
            },
            onSuccess = { validationCode ->
                viewModelScope.launch { pushEffect(FourthlinePoliciesEffect.LaunchFourthline(validationCode, currentState.forceProdEnv)) }
            },
            onFailure = {
                updateState { copy(isInvalidWorkflowError = true) }
            }
        )
    }

    // Once confirmation was attempted, required policies that are still unchecked are flagged as errors
    private fun List<FourthlinePolicy>.applyConfirmation(isConfirmed: Boolean): List<FourthlinePolicy> {
        // Before the first confirm attempt the policies keep their current error flags.
        if (!isConfirmed) return this
        return map { it.copy(isError = !it.isChecked && it.isRequired) }
    }

    override fun onNewEvent(event: FourthlinePoliciesEvent) {
        when (event) {
            FourthlinePoliciesEvent.OnConfirmClick -> handleConfirm()
            is FourthlinePoliciesEvent.OnCheckboxClick -> handleCheckboxClick(event.id, event.isChecked)
            FourthlinePoliciesEvent.OnCloseClick -> navigate(FourthlinePoliciesFragmentDirections.actionToBack())
            FourthlinePoliciesEvent.OnRetryClick -> {
                // The error flags are cleared before retrying so the screen leaves the error state
                // while the flows run again.
                updateState { copy(isSdkError = false, needUpdate = false) }
                retrySharedFlow.retry()
            }
            FourthlinePoliciesEvent.BackClick -> navigate(Back)
            // Successful verification needs no state change in this view model.
            FourthlinePoliciesEvent.OnSuccessfullyVerified -> {}
            FourthlinePoliciesEvent.OnUpdateClick -> handleOnUpdateClick()
            is FourthlinePoliciesEvent.OnSdkError -> handleError(event.error)
            FourthlinePoliciesEvent.OnInvalidWorkflowStatus -> updateState { copy(isInvalidWorkflowError = true) }
            FourthlinePoliciesEvent.OnResetWorkflowClick -> handleResetWorkflow()
            is FourthlinePoliciesEvent.OnUpdateForceProdEnv -> updateState { copy(forceProdEnv = event.forceProdEnv) }
        }
    }
}
