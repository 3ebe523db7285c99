/*
 * Drives a screen that requests a retirement account transfer and then keeps polling its status.
 * On start it clears the instrument repository within a timeout, then launches creationStatusFlow
 * and keeps its job so a reload can cancel it and launch it again. That flow first sends the
 * transfer request when consents exist, then fetches the transfer status every three seconds, maps
 * each result into state and pushes it to the view. Errors at either stage are logged and turned
 * into an error state.
 */
package com.pelvonex.retirement.ui.pendingAccountTransfer

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.retirement.domain.usecase.beneficiaries.GetCachedBeneficiaries
import com.pelvonex.retirement.domain.usecase.institutionList.GetChosenInstitutionId
import com.pelvonex.retirement.domain.usecase.onboarding.GetAccountTransferInStatus
import com.pelvonex.retirementAccount.domain.model.CreationConsent
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import com.pelvonex.retirementAccount.domain.usecase.TransferInRetirementAccount
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.Resource
import dagger.assisted.AssistedFactory
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

@Suppress("LongParameterList")
internal class PendingAccountTransferViewModel @AssistedInject constructor(
    @Assisted private val consents: Array<CreationConsent>?,
    @Assisted private val retirementAccountType: RetirementAccountType,
    private val getCachedBeneficiaries: GetCachedBeneficiaries,
    private val transferInRetirementAccount: TransferInRetirementAccount,
    private val getAccountTransferInStatus: GetAccountTransferInStatus,
    private val pendingAccountTransferViewMapper: IPendingAccountTransferViewMapper,
    private val instrumentRepository: IInstrumentRepository,
    private val getChosenInstitutionId: GetChosenInstitutionId,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger
) : BaseMviFlowViewModel<PendingAccountTransferState, PendingAccountTransferEvent,
        PendingAccountTransferEffect>(
    dispatcherProvider,
    pendingAccountTransferViewMapper.mapAccountTypeToState(retirementAccountType, consents), logger,
) {

    /**
     * Handle of the running creationStatusFlow collection; it is set on start and replaced on
     * reload so that only one polling loop stays active.
     */
    private var job: Job? = null

    private val creationStatusFlow: Flow<PendingAccountTransferState> = flow {
        // Without consents no transfer is requested and null is emitted instead.
        val createIndividualRetirementAccountResponse = consents?.let {
            // Only beneficiaries with a non-null allocation percent are sent, together with the
            // chosen institution id and the consents as a list.
            transferInRetirementAccount.transferInRetirementAccount(
                getChosenInstitutionId.getChosenId(),
                getCachedBeneficiaries.getCached().filter { beneficiary ->
                    beneficiary.allocationPercent != null
                },
                it.toList(),
                retirementAccountType
            )
        }
        // The emitted value is ignored downstream: any emission, including null, starts the status
        // polling.
        emit(createIndividualRetirementAccountResponse)
    }.catch {
        // A failed transfer request ends this stage without emitting, so polling never starts for
        // that launch.
        doOnError(it)
    }.flatMapLatest {
        // flatMapLatest cancels an earlier polling loop if the upstream emits again; here the
        // upstream emits at most once.
        flow {
            // Polls the transfer status every 3 seconds.
            while (true) {
                emit(getAccountTransferInStatus.getTransferInStatus(retirementAccountType))
                // The loop has no exit; it stops only when the job is cancelled or a status call
                // throws.
                delay(3000L)
            }
        }.map { status ->
            pendingAccountTransferViewMapper.mapTransferStatusToState(status, currentState.pendingPageData)
        }.onEach {
            // The lambda ignores the current state and returns the newly mapped one, so each poll
            // result replaces the whole state.
            updateState { it }
        }.dropWhile {
            it.content is Resource.Loading
        }.catch {
            // A failing status call shows the error state and ends polling until a reload starts a
            // new collection.
            doOnError(it)
        }
    }

    override fun onStarted() {
        viewModelScope.launch {
            try {
                // Waits at most PRELOAD_CURRENCY_TIMEOUT_SECONDS for clearing to complete.
                instrumentRepository.clearInstruments().timeout(
                    PRELOAD_CURRENCY_TIMEOUT_SECONDS,
                    TimeUnit.SECONDS
                ).await()
            } catch (exception: Exception) {
                // A clearing failure or timeout is only logged, so the transfer flow still starts.
                logger.logWarningException(exception)
            }
            job = creationStatusFlow.launchIn(viewModelScope)
        }
    }

    override fun onNewEvent(event: PendingAccountTransferEvent) {
        when (event) {
            PendingAccountTransferEvent.OnCloseClick -> navigateToClose()
            PendingAccountTransferEvent.OnReloadClick -> onReloadClick()
            PendingAccountTransferEvent.OnNextClick -> navigateToNext()
        }
    }

    private fun doOnError(error: Throwable) {
        logger.logWarningException(error)
        // Keeps the existing page data but always shows close, and shows reload only when consents
        // exist, since only then does a relaunch send a request again.
        updateState {
            PendingAccountTransferState(
                content = Resource.Error(error),
                pendingPageData = pendingPageData.copy(
                    isCloseVisible = true,
                    isReloadVisible = consents != null
                ),
            )
        }
    }

    private fun navigateToClose() {
        navigate(PendingAccountTransferFragmentDirections.actionDefault())
    }

    private fun navigateToNext() {
        navigate(PendingAccountTransferFragmentDirections.actionAlternate()
)
    }

    /**
     * Sets loading first, then cancels the old collection before starting a new one, which repeats
     * the transfer request when consents exist and restarts polling.
     */
    private fun onReloadClick() {
        updateState { copy(content = Resource.Loading) }
        job?.cancel()
        job = creationStatusFlow.launchIn(viewModelScope)
    }

    /**
     * Dagger builds the view model with the consents and account type supplied at runtime, while
     * injecting the other dependencies.
     */
    @AssistedFactory
    interface IFactory {

        fun create(
            consents: Array<CreationConsent>?,
            retirementAccountType: RetirementAccountType
        ): PendingAccountTransferViewModel
    }

    private companion object {

        const val PRELOAD_CURRENCY_TIMEOUT_SECONDS = 10L
    }
}
