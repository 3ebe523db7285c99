/*
 * Drives a bottom sheet for editing one card limit, keeping the typed amount, its validation
 * status and any in-flight update request in a single state. On start it optionally sends the
 * update at once, subscribes to the request executor's validation results, and submits the entry
 * amount for a first check. Each numerically changed amount is resubmitted for validation. Save is
 * refused while the amount is empty or the latest check has not succeeded. Otherwise it dismisses
 * the sheet or moves on to the card limits screen with the new amount.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.changeLimits

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.eWallet.domain.model.card.CardLimitType
import com.pelvonex.eWallet.domain.model.limits.ChangeCardLimits
import com.pelvonex.eWallet.domain.model.limits.LimitsValidationResult
import com.pelvonex.eWallet.domain.model.money.MoneyAmount
import com.pelvonex.eWallet.ui.bottomSheet.card.changeLimits.executor.ChangeCardLimitsRequestData
import com.pelvonex.eWallet.ui.bottomSheet.card.changeLimits.executor.IChangeCardLimitsRequestExecutor
import com.pelvonex.eWallet.ui.card.FromChangeLimit
import com.pelvonex.eWallet.ui.utils.isNumericallyEqual
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.utils.coroutines.dataOrNull
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The entry is passed per instance through the assisted factory and also seeds the initial amount
 * and the state's copy of the entry.
 */
@HiltViewModel(assistedFactory = ChangeCardLimitsBottomSheetViewModel.Factory::class)
internal class ChangeCardLimitsBottomSheetViewModel @AssistedInject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    private val requestExecutor: IChangeCardLimitsRequestExecutor,
    private val changeCardLimits: ChangeCardLimits,
    @Assisted private val entry: ChangeCardLimitsEntry
) : BaseMviFlowViewModel<
        ChangeCardLimitsBottomSheetState,
        ChangeCardLimitsBottomSheetEvent,
        ChangeCardLimitsBottomSheetEffect
        >(
    dispatcherProvider = dispatcherProvider,
    initialState = ChangeCardLimitsBottomSheetState(
        requestState = ChangeCardLimitsBottomSheetState.RequestState.NotSent,
        validationResource = null,
        lastValidationResult = null,
        entry = entry,
        amount = entry.entryValue,
        showEmptyAmountError = false
    ),
    logger = logger
) {

    @AssistedFactory
    interface Factory {
        fun create(entry: ChangeCardLimitsEntry): ChangeCardLimitsBottomSheetViewModel
    }

    // The result subscription is started before this method's own submit call.
    override fun onStarted() {
        if (entry.sendRequestOnEntry) sendRequest()

        // Loading and Error replace the stored status unchanged, while a Success is reduced to
        // Success(Unit).
        requestExecutor.observeResults()
            .onEach { resource ->
                updateState { let { state ->
                    // The validation payload is kept separately, the resource only carries its status
                    val newValidationResource = when (resource) {
                        is Resource.Success -> Resource.Success(Unit)
                        is Resource.Loading,
                        is Resource.Error -> resource
                    }
                    // When dataOrNull yields null, the previously completed validation result is
                    // kept instead of being cleared.
                    state.copy(
                        validationResource = newValidationResource,
                        lastValidationResult = resource.dataOrNull() ?: state.lastValidationResult
                    )
                } }
            }.launchIn(viewModelScope)

        // Entry text that cannot be parsed as a number is submitted with a null actualAmount
        // rather than throwing.
        requestExecutor.submit(
            ChangeCardLimitsRequestData(
                actualAmount = entry.entryValue.toBigDecimalOrNull(),
                usage = entry.usage,
                maxAmount = entry.maxValue
            )
        )
    }

    override fun onNewEvent(event: ChangeCardLimitsBottomSheetEvent) {
        when (event) {
            ChangeCardLimitsBottomSheetEvent.Back -> navigate(Back)
            ChangeCardLimitsBottomSheetEvent.SaveClick -> handleSaveClick()
            is ChangeCardLimitsBottomSheetEvent.AmountChanged -> handleAmountChange(event.amount)
        }
    }

    private fun handleAmountChange(newAmount: String) {
        val oldAmount = currentState.amount
        // The text and the cleared empty-amount error are stored before the equality check, so the
        // field always shows exactly what was typed.
        updateState { copy(amount = newAmount, showEmptyAmountError = false) }

        // Edits that isNumericallyEqual treats as the same value are not revalidated, which keeps
        // the current validation state.
        if (oldAmount.isNumericallyEqual(newAmount)) return
        requestExecutor.submit(
            ChangeCardLimitsRequestData(
                actualAmount = newAmount.toBigDecimalOrNull(),
                usage = entry.usage,
                maxAmount = entry.maxValue
            )
        )
    }

    private fun handleSaveClick() {
        // The error flag set here stays on until the next AmountChanged event resets it.
        if (currentState.amount.isEmpty()) {
            updateState { let { state -> state.copy(showEmptyAmountError = true) } }
            return
        }
        // Save is ignored unless the latest validation has succeeded. lastValidationResult keeps the last
        // completed result while a newer check is loading or has failed.
        if (currentState.validationResource !is Resource.Success ||
            currentState.lastValidationResult !is LimitsValidationResult.Success
        ) {
            return
        }

        val newAmount = currentState.amount
        // toPlainString keeps the current limit free of exponent notation, so a value such as 1E+3
        // is compared as "1000".
        val oldAmount = entry.currentLimitValue.toPlainString()

        // An unchanged limit just closes the sheet, and no update is sent.
        if (newAmount.isNumericallyEqual(oldAmount)) {
            viewModelScope.launch {
                pushEffect(ChangeCardLimitsBottomSheetEffect.Dismiss)
            }
        } else {
            // A changed limit is not saved here: the typed amount and limit type are handed to the
            // card limits screen instead.
            navigate(
                ChangeCardLimitsBottomSheetDirections.toEWalletCardLimits(
                    cardToken = entry.token,
                    fromChangeLimit = FromChangeLimit(
                        amount = currentState.amount,
                        type = entry.limitType
                    )
                )
            )
        }
    }

    private fun sendRequest() {
        // Ignoring calls while a request is loading prevents duplicate updates from repeated
        // triggers.
        if (currentState.requestState == ChangeCardLimitsBottomSheetState.RequestState.Loading) return

        updateState { let { state ->
            state.copy(requestState = ChangeCardLimitsBottomSheetState.RequestState.Loading)
        } }
        // The amount is read from state after the one-second delay, so it reflects edits made
        // during that wait. Only the argument matching the entry's limit type is filled, and the
        // other two are null. Both outcomes reset the request to NotSent so it can be sent again.
        // On failure, the failure sheet receives the entry with the amount currently typed.
        viewModelScope.launchOnBackgroundResulting(
            action = {
                delay(1.seconds)
                val limitType = entry.limitType
                val amount = MoneyAmount(currentState.amount.toBigDecimal(), entry.currency)
                changeCardLimits.updateCardLimits(
                    cardToken = entry.token,
                    inStore = if (limitType == CardLimitType.IN_STORE) amount else null,
                    online = if (limitType == CardLimitType.ONLINE) amount else null,
                    cash = if (limitType == CardLimitType.CASH) amount else null
                )
            },
            onFailure = {
                updateState { let { state ->
                    state.copy(requestState = ChangeCardLimitsBottomSheetState.RequestState.NotSent)
                } }
                navigate(
                    ChangeCardLimitsBottomSheetDirections.toChangeCardLimitsFailureBottomSheet(
                        entry = entry.copy(
                            entryValue = currentState.amount
                        )
                    )
                )
            },
            onSuccess = {
                updateState { let { state ->
                    state.copy(requestState = ChangeCardLimitsBottomSheetState.RequestState.NotSent)
                } }
                navigate(
                    ChangeCardLimitsBottomSheetDirections.toEWalletCardLimits(cardToken = entry.token)
                )
            }
        )
    }
}
