/*
 * Drives a screen that waits while a retirement or ISA account is opened. On start it clears
 * instruments with a bounded wait, then launches a flow that sends the creation request once and
 * afterwards polls the onboarding status, mapping each status into screen state. Polling stops at
 * the first mapped state whose content is not Resource.Loading. Any failure puts an error into the
 * state and shows the close control. Reload cancels the running job and restarts the flow from the
 * creation request, while the close and start-investing events become navigation directions.
 */
package com.pelvonex.retirement.ui.pendingAccountCreation

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.retirement.domain.usecase.beneficiaries.GetCachedBeneficiaries
import com.pelvonex.retirement.domain.usecase.common.GetRetirementIpaxExecutor
import com.pelvonex.retirement.domain.usecase.nationalInsuranceNumber.GetNationalInsuranceNumber
import com.pelvonex.retirement.domain.usecase.onboarding.GetOnboardingStatus
import com.pelvonex.retirementAccount.domain.model.CreationConsent
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import com.pelvonex.retirementAccount.domain.usecase.CreateISAAccount
import com.pelvonex.retirementAccount.domain.usecase.CreateRetirementAccount
import com.pelvonex.saveCommon.ui.ISaveResetEmitter
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.utils.coroutines.dataOrNull
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

/**
 * Creates the retirement account from the given consents, clears the instruments
 * and polls the onboarding status while it is still loading.
 */
internal class PendingAccountCreationViewModel @AssistedInject constructor(
    @Assisted private val consents: Array<CreationConsent>?,
    @Assisted private val retirementAccountType: RetirementAccountType,
    private val getCachedBeneficiaries: GetCachedBeneficiaries,
    private val getNationalInsuranceNumber: GetNationalInsuranceNumber,
    private val createRetirementAccount: CreateRetirementAccount,
    private val createISAAccount: CreateISAAccount,
    private val getOnboardingStatus: GetOnboardingStatus,
    private val pendingAccountCreationViewMapper: IPendingAccountCreationViewMapper,
    private val getRetirementIpaxExecutor: GetRetirementIpaxExecutor,
    private val instrumentRepository: IInstrumentRepository,
    private val saveResetEmitter: ISaveResetEmitter,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger
) : BaseMviFlowViewModel<PendingAccountCreationState, PendingAccountCreationEvent, PendingAccountCreationEffect>(
        dispatcherProvider = dispatcherProvider,
        initialState = PendingAccountCreationState(
            content = Resource.Loading,
            pendingPageData = pendingAccountCreationViewMapper.mapConsentsToState(
                retirementAccountType = retirementAccountType, consents = consents
            ).pendingPageData
        ),
        logger = logger
) {

    /**
     * Tracks the running creation-and-polling collection so that a reload can cancel it. It stays
     * null until the coroutine in onStarted reaches its launch.
     */
    private var statusJob: Job? = null

    override fun onStarted() {
        viewModelScope.launch {
            try {
                // The launch below runs after this await in the same coroutine, so polling never
                // starts before clearing ends or times out after 10 seconds.
                instrumentRepository.clearInstruments()
                    .timeout(CLEAR_INSTRUMENTS_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .await()
            } catch (e: Exception) {
                // A failure or timeout while clearing is only logged, so the status flow still
                // starts.
                logger.logWarningException(e)
            }

            statusJob = creationStatusFlow.launchIn(viewModelScope)
        }
    }

    /**
     * This is a cold flow, so each launchIn sends the creation request again. With null consents,
     * or an account type other than IKE or ISA, no request is sent and polling begins at once.
     */
    private val creationStatusFlow = flow {
        if (consents != null) {
            when (retirementAccountType) {
                RetirementAccountType.IKE -> {
                    // Beneficiaries with a null allocationPercent are left out of the IKE request.
                    val beneficiaries = getCachedBeneficiaries.getCached()
                        .filter { it.allocationPercent != null }
                    createRetirementAccount.createRetirementAccount(
                        beneficiaries, consents.toList(), retirementAccountType
                    )
                }
                RetirementAccountType.ISA -> {
                    createISAAccount.createISAAccount(
                        consents.toList(),
                        getNationalInsuranceNumber.getNumber()
                    )
                }
                else -> Unit
            }
        }

        // The catch sits upstream of transformLatest. If creation fails, handleError runs and this
        // Unit is never emitted, so neither the reset nor the polling happens.
        emit(Unit)
    }
        .catch { handleError(it) }
        .transformLatest {
            // Runs once per successful creation, before the first status fetch.
            saveResetEmitter.reset()

            emitAll(
                flow {
                    // This loop never ends on its own. The takeWhile below cancels it, and the
                    // catch below ends it when a fetch fails, setting the error state.
                    while (true) {
                        emit(getOnboardingStatus.fetchStatus(retirementAccountType))
                        delay(STATUS_POLL_DELAY_MILLIS)
                    }
                }
                    .map {
                        // Reads pendingPageData from currentState, so page data set by the mapper
                        // carries over from one poll to the next.
                        pendingAccountCreationViewMapper.mapToState(
                            status = it,
                            pendingPageData = currentState.pendingPageData
                        )
                    }
                    .onEach { state -> updateState { state } }
                    .takeWhile { it.content is Resource.Loading }
                    .catch { handleError(it) }
            )
        }

    /**
     * Each event maps to exactly one action. Only reload touches the running flow.
     */
    override fun onNewEvent(event: PendingAccountCreationEvent) {
        when (event) {
            PendingAccountCreationEvent.OnCloseClick -> navigateOnClose()
            PendingAccountCreationEvent.OnReloadClick -> restartCreationStatus()
            PendingAccountCreationEvent.OnStartInvestingClick -> navigateToStartInvesting()
        }
    }

    /**
     * Replaces the content with the error and keeps the existing page data. Close is always shown,
     * while reload is shown only when consents are non-null.
     */
    private fun handleError(t: Throwable) {
        logger.logWarningException(t)
        updateState {
            PendingAccountCreationState(
                content = Resource.Error(t),
                pendingPageData = pendingPageData.copy(

                    isCloseVisible = true,
                    isReloadVisible = consents != null
                )
            )
        }
    }

    private fun navigateOnClose() {
        // Content holds data only after a mapped status left Loading with data. In that case close
        // opens the retirement overview. When the content is Loading or Error, close uses
        // actionOnly.
        val directions = if (currentState.content.dataOrNull() != null) {
            PendingAccountCreationFragmentDirections.toRetirementOverview(getRetirementIpaxExecutor.getIpaxExecutor())
        } else {
            PendingAccountCreationFragmentDirections.actionOnly()
        }
        navigate(directions)
    }

    private fun restartCreationStatus() {
        // Cancelling first keeps two polling loops from writing state at the same time.
        statusJob?.cancel()
        statusJob = creationStatusFlow.launchIn(viewModelScope)
    }

    private fun navigateToStartInvesting() {
        // Opens add-funds with isOnboardingFlow set to true.
        navigate(
            PendingAccountCreationFragmentDirections.toAddFunds(
                isOnboardingFlow = true
            )
        )
    }

    @AssistedFactory
    internal interface IFactory {
        fun create(
            consents: Array<CreationConsent>?,
            retirementAccountType: RetirementAccountType
        ): PendingAccountCreationViewModel
    }

    companion object {
        /**
         * The delay runs after each emission, so a poll starts about 3 seconds after the previous
         * fetch returns.
         */
        private const val STATUS_POLL_DELAY_MILLIS = 3_000L

        /**
         * This is the upper bound on how long onStarted waits for clearInstruments before it
         * starts the status flow.
         */
        private const val CLEAR_INSTRUMENTS_TIMEOUT_SECONDS = 10L
    }
}
