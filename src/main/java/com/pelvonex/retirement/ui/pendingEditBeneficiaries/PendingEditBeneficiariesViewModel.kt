/*
 * Drives the pending page shown after beneficiaries are edited. On start it saves them in the
 * background when the cached value differs from the initial one, and otherwise navigates straight
 * to the retirement overview. The save result moves the state from Loading to Success or Error,
 * while the PendingPageData texts stay as set at construction. User events trigger a retry of the
 * start logic, a close to the overview, or a back navigation.
 */
package com.pelvonex.retirement.ui.pendingEditBeneficiaries

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.retirement.domain.usecase.beneficiaries.IsCachedValueDifferentThanInitialValue
import com.pelvonex.retirement.domain.usecase.beneficiaries.SetBeneficiaries
import com.pelvonex.retirement.domain.usecase.common.GetRetirementIpaxExecutor
import com.pelvonex.retirement.ui.common.PendingPageData
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Loading is the initial state, so the pending texts show while the save runs; the updates in this
 * class replace only the state field, never the page data.
 */
@HiltViewModel
internal class PendingEditBeneficiariesViewModel @Inject internal constructor(
    private val setBeneficiaries: SetBeneficiaries,
    private val isCachedValueDifferentThanInitialValue: IsCachedValueDifferentThanInitialValue,
    private val getRetirementIpaxExecutor: GetRetirementIpaxExecutor,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger
) :
    BaseMviFlowViewModel<PendingEditBeneficiariesState, PendingEditBeneficiariesEvent, PendingEditBeneficiariesEffect>(
        dispatcherProvider = dispatcherProvider,
        initialState = PendingEditBeneficiariesState(
            state = Resource.Loading,
            pendingPageData = PendingPageData(
                successStateItemTitle = R.string.pending_edit_beneficiaries_title,
                successStateItemDescription = R.string.pending_edit_beneficiaries_description,
                bottomBarButtonText = R.string.pending_edit_beneficiaries_close,
                errorStateItemTitle = R.string.pending_edit_beneficiaries_error_title,
                errorStateItemDescription = R.string.pending_edit_beneficiaries_error_description,
                errorStateItemButton = R.string.pending_edit_beneficiaries_retry,
                loadingStateItemTitle = R.string.pending_edit_beneficiaries_pending_title,
                loadingStateItemDescription = R.string.pending_edit_beneficiaries_pending_description,
                testTag = "PendingEditBeneficiaries",
                isCloseVisible = true,
                isReloadVisible = true
            )
        ),
        logger = logger
    ) {

    // Saves the beneficiaries only when they were edited; otherwise leaves straight to the IPAX executor screen.
    override fun onStarted() {
        if (isCachedValueDifferentThanInitialValue.isChanged()) {
            // On failure the warning is logged and the throwable is kept in Error so the page can
            // offer a retry; on success Unit is stored because only completion matters.
            viewModelScope.launchOnBackgroundResulting(
                action = {
                    setBeneficiaries.save()
                },
                onFailure = { throwable ->
                    logger.logWarningWithMessage(
                        throwable,
                        "Failed to set beneficiaries"
                    )
                    updateState { copy(state = Resource.Error(throwable)) }
                },
                onSuccess = {
                    updateState { copy(state = Resource.Success(Unit)) }
                }
            )
        } else {
            // With no edits there is nothing to save, so the user leaves at once, passing the
            // executor value from GetRetirementIpaxExecutor.
            navigate(
                PendingEditBeneficiariesFragmentDirections
                    .toRetirementOverview(getRetirementIpaxExecutor.getIpaxExecutor())
            )
        }
    }

    // Maps each user event to one action: reload reruns the start logic, while close and back only
    // navigate.
    override fun onNewEvent(event: PendingEditBeneficiariesEvent) {
        when (event) {
            PendingEditBeneficiariesEvent.OnReloadClick -> onReloadClick()
            PendingEditBeneficiariesEvent.OnCloseClick -> navigateClose()
            PendingEditBeneficiariesEvent.OnBackClick -> navigateBack()
        }
    }

    private fun onReloadClick() {
        // Resetting to Loading first hides the earlier Error before the retry; if the cached value
        // now matches the initial one, onStarted navigates away instead of saving.
        updateState { copy(state = Resource.Loading) }
        onStarted()
    }

    // Uses the same destination and argument as the no-change branch of onStarted, so both paths
    // end at the retirement overview.
    private fun navigateClose() {
        navigate(
            PendingEditBeneficiariesFragmentDirections
                .toRetirementOverview(getRetirementIpaxExecutor.getIpaxExecutor())
        )
    }

    // Goes to the previous destination without saving or changing state.
    private fun navigateBack() {
        navigate(Back)
    }
}
