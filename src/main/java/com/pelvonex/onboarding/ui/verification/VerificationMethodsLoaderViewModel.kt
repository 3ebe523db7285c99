/*
 * Loads the user's activation methods when the screen starts and turns the result into a
 * navigation effect, a validation-error state or a fallback redirect check. loadActivationMethods
 * runs the use case in the background, and an OK result goes to handleMethodsList, which uses
 * createDirection to map the current step of an active FOURTHLINE path to a
 * VerificationFourthlineDirection. Unresolved lists, load failures and most non-OK statuses fall
 * through to checkIxsafenRedirect. That method awaits the redirect use case and navigates, or sets
 * the Error state if the redirect check itself fails.
 */
package com.pelvonex.onboarding.ui.verification

import javax.inject.Inject

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.VerificationCurrentStatus
import com.pelvonex.navigationCenter.navigation.ui.direction.verification.VerificationFourthlineDirection
import com.pelvonex.onboarding.domain.model.verification.OperationStatus
import com.pelvonex.onboarding.domain.model.verification.VerificationMethod
import com.pelvonex.onboarding.domain.model.verification.VerificationMethodType
import com.pelvonex.onboarding.domain.model.verification.VerificationPath
import com.pelvonex.onboarding.domain.model.verification.VerificationStatus
import com.pelvonex.onboarding.domain.model.verification.VerificationStep
import com.pelvonex.onboarding.domain.usecase.verification.GetActivationMethodsDataUseCase
import com.pelvonex.onboardingCommon.onbUtils.extension.prefixOnboardingLog
import com.pelvonex.ixsafen.ICheckIxsafenRedirectUseCase
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

/**
 * State starts as Loading, so the screen shows progress until a load outcome replaces it.
 */
@HiltViewModel
internal class VerificationMethodsLoaderViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    private val getActivationMethodsDataUseCase: GetActivationMethodsDataUseCase,
    private val checkIxsafenRedirectUseCase: ICheckIxsafenRedirectUseCase,
) : BaseMviFlowViewModel<VerificationMethodsLoaderState, VerificationMethodsLoaderEvent, VerificationMethodsLoaderEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = VerificationMethodsLoaderState.Loading,
    logger = logger,
) {

    /**
     * The first load starts here; until it resolves, the state stays at the initial Loading.
     */
    override fun onStarted() = loadActivationMethods()

    override fun onNewEvent(event: VerificationMethodsLoaderEvent) {
        when (event) {
            VerificationMethodsLoaderEvent.OnCloseClick -> {
                navigate(VerificationMethodsLoaderFragmentDirections.getDirections())
            }
            // pushEffect is a suspend call, so it is launched in viewModelScope instead of being
            // called directly from this non-suspending handler.
            VerificationMethodsLoaderEvent.OnOkClick ->
                viewModelScope.launch { pushEffect(VerificationMethodsLoaderEffect.QuitVerification) }
            VerificationMethodsLoaderEvent.OnRefreshButtonClick -> {
                // loadActivationMethods never sets Loading itself, so a refresh after Error or
                // ValidationError must reset the state first or the old screen would stay visible.
                updateState { VerificationMethodsLoaderState.Loading }
                loadActivationMethods()
            }
        }
    }

    /**
     * Last fallback for every unresolved outcome: a failed redirect check is the only place this
     * view model sets the Error state.
     */
    private fun checkIxsafenRedirect() {
        viewModelScope.launchOnBackground(
            onFailure = {
                logger.logWarningWithMessage(it, prefixOnboardingLog("Unable to check onboarding redirect"))
                updateState { VerificationMethodsLoaderState.Error }
            },
        ) {
            // await suspends until the Rx source yields a direction; an error from it is rethrown
            // and handled by the onFailure block above.
            val direction = checkIxsafenRedirectUseCase().await()
            pushEffect(VerificationMethodsLoaderEffect.NavigateFromSingleRootActivity(direction))
        }
    }

    private fun loadActivationMethods() {
        // A failing methods load is not shown as an error directly; it falls back to the redirect
        // check.
        viewModelScope.launchOnBackground(
            onFailure = { checkIxsafenRedirect() },
        ) {
            val methodsDataModel = getActivationMethodsDataUseCase()
            when (methodsDataModel.operationStatus) {
                OperationStatus.OPERATION_STATUS_OK -> handleMethodsList(methodsDataModel.methods)
                // Unknown user changes nothing, so the state stays as it was (Loading on the first
                // load) and no effect is pushed.
                OperationStatus.OPERATION_STATUS_UNKNOWN_USER -> Unit
                // The server message is passed into the state so the screen can show it.
                OperationStatus.OPERATION_STATUS_VALIDATION_ERROR -> {
                    updateState {
                        VerificationMethodsLoaderState.ValidationError(
                            methodsDataModel.message
                        )
                    }
                }
                OperationStatus.OPERATION_STATUS_APPLICATION_ERROR -> checkIxsafenRedirect()
                // Unset and unrecognized statuses take the same fallback as an application error.
                OperationStatus.OPERATION_STATUS_NOT_SET,
                OperationStatus.UNRECOGNIZED,
                -> checkIxsafenRedirect()
            }
        }
    }

    private suspend fun handleMethodsList(methodsList: List<VerificationMethod>) {
        // Only the first active FOURTHLINE path is considered, and all other paths are ignored. A
        // null result here leads to the Ixsafen redirect check.
        val verificationDirections = methodsList.firstOrNull {
            it.path == VerificationPath.FOURTHLINE && it.pathActive
        }?.steps?.let { stepsList ->
            val step = stepsList.firstOrNull { it.currentStep }?.let { createDirection(it) }
                ?: run {
                    // Used when no step is current or the current step maps to null: steps
                    // [ACCEPTED, ACCEPTED] give Verified, while [ACCEPTED, REJECTED] give null and
                    // so the redirect check.
                    VerificationFourthlineDirection(
                        VerificationCurrentStatus.Verified
                    ).takeIf {
                        // isNotEmpty is required because all returns true on an empty list, which
                        // would otherwise report an empty path as Verified.
                        stepsList.isNotEmpty() && stepsList.all { it.status == VerificationStatus.ACCEPTED }
                    }
                }
            step
        }

        if (verificationDirections != null) {
            pushEffect(VerificationMethodsLoaderEffect.NavigateFromSingleRootActivity(verificationDirections))
        } else {
            checkIxsafenRedirect()
        }
    }

    /**
     * ACCEPTED and UNRECOGNIZED steps map to null, as do unsupported method types, so the caller
     * falls back to the all-accepted check.
     */
    private fun createDirection(verificationStep: VerificationStep): NavDirections? =
        when (verificationStep.methodType) {
            VerificationMethodType.FOURTHLINE -> {
                when (verificationStep.status) {
                    VerificationStatus.NOT_STARTED ->
                        VerificationCurrentStatus.Fourthline.NotStarted
                    VerificationStatus.IN_PROGRESS ->
                        VerificationCurrentStatus.Fourthline.InProgress
                    VerificationStatus.ACCEPTED,
                    VerificationStatus.UNRECOGNIZED,
                    -> null
                    // Rejection carries the step's header and reason through to the destination.
                    VerificationStatus.REJECTED ->
                        VerificationCurrentStatus.Fourthline.Rejected(
                            verificationStep.rejectReasonHeader,
                            verificationStep.rejectReason
                        )
                }?.let { currentStatus ->
                    VerificationFourthlineDirection(
                        currentStatus
                    )
                }
            }
            // Deposit statuses are also wrapped in a VerificationFourthlineDirection; only the
            // current-status value distinguishes them from Fourthline steps.
            VerificationMethodType.DEPOSIT_VERIFICATION -> {
                when (verificationStep.status) {
                    VerificationStatus.NOT_STARTED ->
                        VerificationCurrentStatus.Deposit.NotStarted
                    VerificationStatus.IN_PROGRESS ->
                        VerificationCurrentStatus.Deposit.InProgress
                    VerificationStatus.ACCEPTED,
                    VerificationStatus.UNRECOGNIZED,
                    -> null
                    VerificationStatus.REJECTED ->
                        VerificationCurrentStatus.Deposit.Rejected(
                            verificationStep.rejectReasonHeader,
                            verificationStep.rejectReason
                        )
                }?.let { currentStatus ->
                    VerificationFourthlineDirection(
                        currentStatus
                    )
                }
            }
            else -> {
                // unsupported
                null
            }
        }
}
