/*
 * Drives the summary screen shown before a retirement fund return is confirmed. On start it loads
 * the consents for the chosen return mode and turns them into consent UI states. In parallel it
 * waits on a timer and leaves the screen when the timer ends. Screen content is kept as a Resource
 * inside ReturnSummaryState: it starts as Loading, becomes Success or Error after loading, and
 * goes back to Loading on reload. Confirming checks that every consent is ticked, then builds a
 * PayoutMode carrying CreateReturnData and navigates to the result screen.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnSummary

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.bigdecimal.domain.ext.parseDecimalOrZero
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.retirement.domain.model.payout.PayoutMode
import com.pelvonex.retirement.domain.model.payout.ReturnMode
import com.pelvonex.retirement.domain.usecase.common.GetRetirementIpaxExecutor
import com.pelvonex.retirement.domain.usecase.payout.returnFunds.IReturnUseCase
import com.pelvonex.retirement.domain.usecase.payout.returnFunds.ITimerUseCase
import com.pelvonex.retirement.ui.common.DynamicBottomSheetState
import com.pelvonex.retirement.ui.common.consents.ConsentState
import com.pelvonex.retirement.ui.common.consents.MapToConsentState
import com.pelvonex.retirement.ui.payout.common.PayoutDataState
import com.pelvonex.retirement.ui.payout.returnFunds.returnCalculator.ReturnTaxState
import com.pelvonex.retirementAccount.domain.model.CreationConsent
import com.pelvonex.retirementAccount.domain.model.RetirementAccountType
import com.pelvonex.retirementAccount.domain.model.payout.CreateReturnData
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.utils.coroutines.dataOrNull
import com.pelvonex.utils.coroutines.map
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.math.BigDecimal
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.launch

/**
 * The assisted arguments come from the earlier calculator step. returnAmount, returnTaxState and
 * payoutDataState are copied into the loaded content. depositsSum is only read when the return
 * data is built.
 */
class ReturnSummaryViewModel @AssistedInject constructor(
    @Assisted private val returnMode: ReturnMode,
    @Assisted private val returnAmount: String,
    @Assisted private val returnTaxState: ReturnTaxState,
    @Assisted private val payoutDataState: PayoutDataState,
    @Assisted private val depositsSum: BigDecimal,
    private val returnUseCase: IReturnUseCase,
    private val timerUseCase: ITimerUseCase,
    private val getRetirementIpaxExecutor: GetRetirementIpaxExecutor,
    private val mapToConsentState: MapToConsentState,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : BaseMviFlowViewModel<ReturnSummaryState, ReturnSummaryEvent, ReturnSummaryEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = ReturnSummaryState(content = Resource.Loading),
    logger = logger
) {

    @AssistedFactory
    interface IFactory {
        fun create(
            returnMode: ReturnMode,
            returnAmount: String,
            returnTaxState: ReturnTaxState,
            payoutDataState: PayoutDataState,
            depositsSum: BigDecimal
        ): ReturnSummaryViewModel
    }

    /**
     * The timeout watcher starts alongside consent loading and does not wait for it, so the screen
     * can close even while content is still loading.
     */
    override fun onStarted() {
        loadConsents()
        observeTimeout()
    }

    override fun onNewEvent(event: ReturnSummaryEvent) {
        when (event) {
            is ReturnSummaryEvent.OnCheckedChange -> toggleConsent(event.id)
            is ReturnSummaryEvent.OnOpenBottomSheetClick -> openBottomSheet(event.bottomSheetState)
            is ReturnSummaryEvent.OnConfirmClick -> onConfirmClick()
            is ReturnSummaryEvent.OnBackClick -> navigate(Back)
            is ReturnSummaryEvent.OnReloadClick -> reloadContent()
            is ReturnSummaryEvent.OnCancelClick -> navigateCancel()
        }
    }

    /**
     * The toggle also clears the consent's error flag, so a red highlight goes away as soon as the
     * user ticks that box.
     */
    private fun toggleConsent(id: String) {
        updateState {
            copy(content = content.map { it.copy(consents = it.consents.toggle(id)) })
        }
    }

    private fun onConfirmClick() {
        // Confirm does nothing unless content has loaded data.
        val currentContent = currentState.content.dataOrNull() ?: return
        val consents = currentContent.consents

        // For example, with three consents and one unticked, only that one gets isError = true and
        // no navigation happens. An empty consent list has nothing unticked, so it passes straight
        // through.
        val hasUnchecked = consents.any { !it.isChecked }
        if (hasUnchecked) {
            updateState {
                // The highlighted list is built from the content captured above, not from the
                // state passed into the lambda.
                copy(content = currentState.content.map { currentContent.copy(consents = consents.highlight()) })
            }
            return
        }

        // Both branches pass the same parsed amount and return data; the only difference is the
        // PayoutMode subtype.
        val mode = when (returnMode) {
            ReturnMode.PARTIAL -> PayoutMode.ReturnPartial(
                payoutAmount = currentContent.returnAmount.parseDecimalOrZero(),
                createReturnData = currentContent.buildReturnData()
            )

            ReturnMode.FULL -> PayoutMode.ReturnFull(
                payoutAmount = currentContent.returnAmount.parseDecimalOrZero(),
                createReturnData = currentContent.buildReturnData()
            )
        }

        // The account type is fixed to IKE for both return modes.
        navigate(
            ReturnSummaryFragmentDirections.toReturnResultFragment(
                payoutMode = mode,
                retirementAccountType = RetirementAccountType.IKE,
            )
        )
    }

    private fun openBottomSheet(bottomSheetState: DynamicBottomSheetState) {
        navigate(ReturnSummaryFragmentDirections.toDynamicBottomSheet(bottomSheetState))
    }

    /**
     * Cancel pops back to the retirement overview and passes along the executor obtained from
     * getRetirementIpaxExecutor.
     */
    private fun navigateCancel() {
        navigate(
            ReturnSummaryFragmentDirections.popUpToRetirementOverview(
                ipaxExecutor = getRetirementIpaxExecutor.getIpaxExecutor()
            )
        )
    }


    /**
     * Loading is set before the fetch, so content shows Loading instead of the old result or error
     * while it runs.
     */
    private fun reloadContent() {
        updateState { copy(content = Resource.Loading) }
        loadConsents()
    }

    private fun loadConsents() {
        viewModelScope.launchOnBackgroundResulting(
            {
                // A partial return fetches its consents from getReturnInfo, while a full return
                // takes them from cancelReturn.
                val domainConsents = when (returnMode) {
                    ReturnMode.PARTIAL -> returnUseCase.getReturnInfo()
                    ReturnMode.FULL -> returnUseCase.cancelReturn()
                }

                domainConsents
                    .map(mapToConsentState::toConsentState)
                    .toPersistentList()
            },
            {
                // A failure is logged and stored as Error, which OnReloadClick can retry through
                // reloadContent.
                logger.logWarningException(it)
                updateState { copy(content = Resource.Error(it)) }
            }
        ) { consentStates ->
            updateState {
                // Success replaces the whole content with freshly mapped consents, so any ticks
                // made before a reload are not kept.
                copy(
                    content = Resource.Success(
                        ReturnSummaryContent(
                            returnAmount = returnAmount,
                            returnTaxState = returnTaxState,
                            payoutDataState = payoutDataState,
                            consents = consentStates,
                        )
                    )
                )
            }
        }
    }

    // Leaves the screen once the timer runs out.
    private fun observeTimeout() {
        // The coroutine runs in viewModelScope, so it is cancelled if the view model is cleared
        // before the timer ends.
        viewModelScope.launch {
            timerUseCase.waitForTimer()
            navigate(ReturnSummaryFragmentDirections.actionOnly())
        }
    }

    /**
     * Inside this extension, returnTaxState, payoutDataState and consents resolve to the content's
     * own properties. depositsSum comes from the view model because the content has no such field.
     */
    private fun ReturnSummaryContent.buildReturnData(): CreateReturnData {
        return CreateReturnData(
            taxAmount = returnTaxState.taxAmount.parseDecimalOrZero(),
            accountValue = payoutDataState.accountValue.parseDecimalOrZero(),
            depositsSum = depositsSum,
            dataChecksum = payoutDataState.dataChecksum,
            consents = consents.map {
                // When reached from onConfirmClick every isAccepted is true, because unticked
                // consents stop confirmation earlier.
                CreationConsent(id = it.id, isAccepted = it.isChecked)
            },
        )
    }

    /**
     * Only the consent whose id matches is flipped. An unknown id returns an equal list, and
     * repeated ids would all flip.
     */
    private fun PersistentList<ConsentState>.toggle(
        id: String
    ): PersistentList<ConsentState> {
        return map { consent ->
            if (consent.id == id) {
                consent.copy(
                    isChecked = !consent.isChecked,
                    isError = false,
                )
            } else {
                consent
            }
        }.toPersistentList()
    }

    /**
     * Unticked consents are marked as errors, and ticked ones keep their current flags.
     */
    private fun PersistentList<ConsentState>.highlight(): PersistentList<ConsentState> {
        return map { consent ->
            if (!consent.isChecked) {
                consent.copy(isError = true)
            } else {
                consent
            }
        }.toPersistentList()
    }
}
