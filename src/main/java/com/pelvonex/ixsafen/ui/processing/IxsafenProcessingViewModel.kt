/*
 * Runs the identity verification processing screen. When the screen starts, it listens for
 * reconnects and loads the verification status. Each load joins the CRM account info with a stream
 * of verification status responses, and `resolveState` turns each pair into a screen state. The
 * shared `refreshJob` keeps only one status subscription alive, because every refresh cancels the
 * previous one and resets the state to Loading. UI events either navigate or, from the Error
 * state, start another refresh.
 */
package com.pelvonex.ixsafen.ui.processing

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.backend.xapi.xapi5.IReconnectDetector
import com.pelvonex.crminfo.ICrmInfoRepository
import com.pelvonex.crminfo.domain.models.AccountStatus
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.IdentityVerification
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.navigationCenter.navigation.ui.direction.webView.WebFragmentDirection
import com.pelvonex.onboardingCommon.components.IVerificationNavigation
import com.pelvonex.ixsafen.IIxsafenRepository
import com.pelvonex.ixsafen.data.service.response.GetIndentityVerificationStatusResponse
import com.pelvonex.ixsafen.data.service.response.ixsafen.IxsafenStatus
import com.pelvonex.ixsafen.data.service.response.ixsafen.IxsafenVerification
import com.pelvonex.ixsafen.ui.errors.IxsafenErrorCode
import com.pelvonex.ixsafen.ui.navi.direction.IxsafenPreparationsDirection
import com.pelvonex.ixsafen.ui.navi.direction.SelectVerificationMethodDirection
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.extensions.combineLatestPair
import com.pelvonex.xui.header.HeaderAction
import com.pelvonex.xui.header.IHeaderAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow

@HiltViewModel
internal class IxsafenProcessingViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    private val ixsafenRepository: IIxsafenRepository,
    private val crmInfoRepository: ICrmInfoRepository,
    private val headerAnalytics: IHeaderAnalytics,
    private val verificationNavigation: IVerificationNavigation,
    private val reconnectDetector: IReconnectDetector,
) : BaseMviFlowViewModel<IxsafenProcessingState, IxsafenProcessingEvent, IxsafenProcessingEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = IxsafenProcessingState.Loading,
    logger = logger,
) {

    /**
     * Holds the running status subscription so the next refresh can cancel it first. It is null
     * until the first refresh.
     */
    private var refreshJob: Job? = null

    // Fetches the status once right away and again on every verification event.
    private fun buildVerificationStream(): Observable<GetIndentityVerificationStatusResponse> =
        ixsafenRepository.observeVerificationEvents()
            .startWithItem(Unit)
            .switchMapSingle { ixsafenRepository.getVerificationStatus(cached = false) }

    /**
     * The order of the branches matters: an open account wins over any verification status. For
     * example, a REJECTED status with accountOpen true gives AccountActivated. Any status not
     * listed falls through to WaitingForVerification.
     */
    private fun resolveState(
        verification: IxsafenVerification,
        accountOpen: Boolean,
    ): IxsafenProcessingState = when {
        accountOpen -> IxsafenProcessingState.AccountActivated
        verification.status == IxsafenStatus.IN_PROGRESS -> IxsafenProcessingState.WaitingForVerification
        // ACCEPTED splits on completionRedirectsToClientOffice. When it is false, the screen waits
        // for activation; when it is true, the next step needs the web flow.
        verification.status == IxsafenStatus.ACCEPTED && !verification.completionRedirectsToClientOffice -> IxsafenProcessingState.WaitingForActivation
        verification.status == IxsafenStatus.ACCEPTED && verification.completionRedirectsToClientOffice -> IxsafenProcessingState.AcceptedButNextStepRequired
        verification.status == IxsafenStatus.REJECTED -> IxsafenProcessingState.Rejected(
            reason = verification.statusReason,
            restartProcess = false,
            skipSelectMethod = verification.skipSelectMethodScreen,
        )
        // This differs from the plain REJECTED case only in restartProcess, which later decides
        // where the button leads.
        verification.status == IxsafenStatus.REJECTED_RESTART_PROCESS -> IxsafenProcessingState.Rejected(
            reason = verification.statusReason,
            restartProcess = true,
            skipSelectMethod = verification.skipSelectMethodScreen,
        )
        else -> IxsafenProcessingState.WaitingForVerification
    }

    /**
     * Each reconnect emission runs a full refresh, so the screen goes back to Loading and the
     * status subscription starts over.
     */
    private fun observeReconnection() {
        viewModelScope.launch {
            runCatchingOnBackground {
                reconnectDetector.observeReconnects()
                    .asFlow()
                    .collectOnBackgroundInViewModelScope {
                        logger.logInfo("Ixsafen status reconnection")
                        refreshIxsafenStatus()
                    }
            }.onFailure {
                // ensureActive throws if this coroutine was cancelled, so a failure caused by
                // cancellation is not logged as an error.
                ensureActive()
                logger.logErrorMessage(it, "Ixsafen status reconnection exception")
            }
        }
    }

    /**
     * Cancelling first stops two subscriptions from racing to write state. Setting Loading before
     * the launch means the UI shows progress until the first pair arrives.
     */
    private fun refreshIxsafenStatus() {
        refreshJob?.cancel()
        updateState {
            IxsafenProcessingState.Loading
        }

        refreshJob = viewModelScope.launch {
            runCatchingOnBackground {
                // The CRM info and the verification stream are paired, so a change in either one
                // produces a new state from the latest values of both.
                crmInfoRepository.observeCrmInfo()
                    .combineLatestPair(buildVerificationStream())
                    .asFlow()
                    .collectOnBackgroundInViewModelScope { (crmInfo, response) ->
                        if (response.ixsafenVerification != null) {
                            updateState {
                                resolveState(response.ixsafenVerification, crmInfo.accountStatus == AccountStatus.Open)
                            }
                        } else {
                            logger.logErrorMessage(
                                t = null,
                                message = "Ixsafen status response [${IxsafenErrorCode.GET_AND_SUBSCRIBE_IXSAFEN_STATUS}]",
                            )
                            updateState { IxsafenProcessingState.Error }
                        }
                    }
            }.onFailure {
                // This is the same cancellation check as in the reconnect observer, so a refresh
                // cancelled by the next refresh does not end in Error.
                ensureActive()
                logger.logErrorMessage(
                    t = it,
                    message = "Ixsafen status no response [${IxsafenErrorCode.GET_AND_SUBSCRIBE_IXSAFEN_STATUS}]",
                )
                updateState { IxsafenProcessingState.Error }
            }
        }
    }

    /**
     * The reconnect observer is registered before the first refresh starts.
     */
    override fun onStarted() {
        observeReconnection()
        refreshIxsafenStatus()
    }

    override fun onNewEvent(event: IxsafenProcessingEvent) {
        when (event) {
            is IxsafenProcessingEvent.CloseClick -> {
                headerAnalytics.trackAction(HeaderAction.BACK)
                navigate(Back)
            }

            is IxsafenProcessingEvent.ButtonClick -> when (event.state) {
                IxsafenProcessingState.AcceptedButNextStepRequired ->
                    navigate(WebFragmentDirection(IdentityVerification(hastToContinue = true)))

                IxsafenProcessingState.AccountActivated -> navigate(Back)
                // Only the Error state retries; most other states leave the screen.
                IxsafenProcessingState.Error -> refreshIxsafenStatus()
                IxsafenProcessingState.Loading -> navigate(Back)
                is IxsafenProcessingState.Rejected -> {
                    // Only a restart that does not skip method selection goes to
                    // SelectVerificationMethodDirection. For example, restartProcess true with
                    // skipSelectMethod true, or restartProcess false, both go to the preparations
                    // screen.
                    if (event.state.restartProcess && !event.state.skipSelectMethod) {
                        navigate(SelectVerificationMethodDirection)
                    } else {
                        navigate(IxsafenPreparationsDirection)
                    }
                }

                IxsafenProcessingState.WaitingForActivation -> navigate(Back)
                IxsafenProcessingState.WaitingForVerification -> navigate(Back)
            }
        }
    }
}
