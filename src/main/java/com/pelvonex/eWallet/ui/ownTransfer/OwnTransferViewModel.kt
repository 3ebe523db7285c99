/*
 * Runs a transfer screen with two linked amount inputs, a source and a target, kept together in
 * one OwnTransferState. Each edit is written to state and, when its number changes, passed to
 * OwnTransferRequestExecutor. Results come back through the flow subscribed in onStarted and are
 * applied by handleExecutorResult, which marks errors and copies the edited text into the other
 * input. currentChangedInput links these steps by recording which input a pending result belongs
 * to. Switching accounts swaps the inputs and resubmits, and Next opens confirmation only after a
 * successful validation.
 */
package com.pelvonex.eWallet.ui.ownTransfer

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.eWallet.domain.model.common.AmountValidationResult
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccountsMap
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferTarget
import com.pelvonex.eWallet.ui.ownTransfer.chooseTransferAccount.ChooseOwnTransferAccountDirection
import com.pelvonex.eWallet.ui.ownTransfer.confirmation.OwnTransferConfirmationEntry
import com.pelvonex.eWallet.ui.ownTransfer.executor.OwnTransferRequestData
import com.pelvonex.eWallet.ui.ownTransfer.executor.OwnTransferRequestExecutor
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
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Hilt builds this through Factory, so callers pass the accounts map, the deposit flag and both
 * targets at creation. Each input's minimum and maximum are taken from the opposite initial
 * target's FromSourceAccount limits: inputFrom uses initialAccountTo's and inputTo uses
 * initialAccountFrom's.
 */
@HiltViewModel(assistedFactory = OwnTransferViewModel.Factory::class)
internal class OwnTransferViewModel @AssistedInject constructor(
    @Assisted private val accountsMap: OwnTransferAccountsMap,
    @Assisted("initialAccountFrom") private val initialAccountFrom: OwnTransferTarget,
    @Assisted("initialAccountTo") private val initialAccountTo: OwnTransferTarget,
    @Assisted private val fromDeposit: Boolean,
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    private val requestExecutor: OwnTransferRequestExecutor,
) : BaseMviFlowViewModel<OwnTransferState, OwnTransferEvent, OwnTransferEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState =
        OwnTransferState(
            inputFrom =
                OwnTransferState.InputState(
                    ownTransferAccount = initialAccountFrom.targetAccount,
                    inputValue = TextFieldValue(),
                    minTransferAmount = initialAccountTo.minTransferAmountFromSourceAccount,
                    maxTransferAmount = initialAccountTo.maxTransferAmountFromSourceAccount,
                    error = null,
                ),
            inputTo =
                OwnTransferState.InputState(
                    ownTransferAccount = initialAccountTo.targetAccount,
                    inputValue = TextFieldValue(),
                    minTransferAmount = initialAccountFrom.minTransferAmountFromSourceAccount,
                    maxTransferAmount = initialAccountFrom.maxTransferAmountFromSourceAccount,
                    error = null,
                ),
            validationResource = null,
            lastValidationResult = null,
            showEmptyAmountError = false,
            currentChangedInput = null,
            accountToSelectionEnabled = isDuplicatedAccount(accountsMap, initialAccountFrom.targetAccount),
            fromDeposit = fromDeposit,
        ),
    logger = logger,
) {

    // Subscribes to executor results before any edit can submit a request, so no result is missed
    // while the screen is active.
    override fun onStarted() {
        requestExecutor
            .observeResults()
            .onEach(::handleExecutorResult)
            .launchIn(viewModelScope)

        // pushEffect runs inside a coroutine, so the initial focus on the source input is sent as
        // a one-off effect rather than stored in state.
        viewModelScope.launch {
            pushEffect(OwnTransferEffect.FocusInput(OwnTransferInputType.INPUT_FROM))
        }
    }

    override fun onNewEvent(event: OwnTransferEvent) {
        when (event) {
            is OwnTransferEvent.AmountChange -> handleAmountChange(event.newValue, event.changedInput)
            is OwnTransferEvent.AccountClick -> {
                // The chooser receives the full accounts map plus the account on the other side,
                // taken from createAccountDirection.
                navigate(
                    OwnTransferFragmentDirections.toChooseOwnTransferAccount(
                        accountsMap = accountsMap,
                        direction = createAccountDirection(event.input),
                        fromDeposit = fromDeposit,
                    ),
                )
            }
            is OwnTransferEvent.SwitchAccountsClick -> handleSwitchAccountsClick(event.currentFocusedInput)
            OwnTransferEvent.NextClick -> handleNextClick()
            // Retry only cancels the executor; it does not resubmit or change state here.
            OwnTransferEvent.RetryClick -> requestExecutor.cancel()
            OwnTransferEvent.BackClick -> navigate(Back)
            // Rounds both inputs together so the mirrored amounts stay the same after formatting.
            OwnTransferEvent.FormatInputs ->
                updateState { let { currentState ->
                    currentState.copy(
                        inputFrom = currentState.inputFrom.roundAmount(),
                        inputTo = currentState.inputTo.roundAmount(),
                    )
                } }
        }
    }

    // Stores the new text, then asks for validation only when the number differs from the previous
    // text.
    private fun handleAmountChange(
        newValue: TextFieldValue,
        changedInput: OwnTransferInputType,
    ) {
        // Captured before updateState, because afterwards the state already holds newValue and the
        // comparison below would always match.
        val previousValue =
            when (changedInput) {
                OwnTransferInputType.INPUT_FROM -> currentState.inputFrom
                OwnTransferInputType.INPUT_TO -> currentState.inputTo
            }

        // Both branches also clear showEmptyAmountError and record the edited side, so the next
        // executor result is applied to this input.
        when (changedInput) {
            OwnTransferInputType.INPUT_FROM ->
                updateState { let { currentState ->
                    currentState.copy(
                        inputFrom = currentState.inputFrom.copy(inputValue = newValue),
                        currentChangedInput = OwnTransferInputType.INPUT_FROM,
                        showEmptyAmountError = false,
                    )
                } }
            OwnTransferInputType.INPUT_TO ->
                updateState { let { currentState ->
                    currentState.copy(
                        inputTo = currentState.inputTo.copy(inputValue = newValue),
                        currentChangedInput = changedInput,
                        showEmptyAmountError = false,
                    )
                } }
        }
        // Limits and balance always come from inputFrom, even when the target input was edited.
        val inputFrom = currentState.inputFrom
        // If the old and new text are numerically equal under isNumericallyEqual, no request is
        // sent and the current validation stays.
        if (previousValue.inputValue.text.isNumericallyEqual(newValue.text).not()) {
            // Text that does not parse, including an empty field, is sent as a null amount.
            requestExecutor.submit(
                OwnTransferRequestData(
                    actualAmount = newValue.text.toBigDecimalOrNull(),
                    minAmount = inputFrom.minTransferAmount,
                    maxAmount = inputFrom.maxTransferAmount,
                    inputFromBalance = inputFrom.ownTransferAccount.balance,
                ),
            )
        }
    }

    // Applies the validation result to the edited input and mirrors the amount into the other input.
    private fun handleExecutorResult(resource: Resource<AmountValidationResult>) {
        // Results only apply while an edit is pending. A success clears currentChangedInput, so any
        // later result without a new edit matches neither branch and is dropped; an error keeps it,
        // so the retried request's results still apply.
        when (currentState.currentChangedInput) {
            // With no pending edit, for example after a success has already been applied, the
            // result is ignored.
            null -> Unit
            // Example: the source is edited to "50" and validates to Success. inputTo's text
            // becomes "50", and inputFrom gets the result's validationError. Any non-Success
            // result, including a missing one while loading, clears inputTo to an empty
            // TextFieldValue.
            OwnTransferInputType.INPUT_FROM ->
                updateState { let { currentState ->
                    val result = resource.dataOrNull()
                    // success depends on the validation result type. Clearing currentChangedInput
                    // depends on the Resource type. A Resource.Success that carries a failed
                    // validation still ends the pending edit.
                    val success = result is AmountValidationResult.Success
                    val validationError = result?.validationError

                    currentState.copy(
                        validationResource = resource,
                        lastValidationResult = result ?: currentState.lastValidationResult,
                        inputFrom = currentState.inputFrom.copy(error = validationError),
                        inputTo =
                            currentState.inputTo.copy(
                                inputValue =
                                    currentState.inputTo.inputValue.withText(currentState.inputFrom.inputValue.text)
                                        .takeIf { success } ?: TextFieldValue(),
                                error = null,
                            ),
                        currentChangedInput = if (resource is Resource.Success) null else currentState.currentChangedInput,
                    )
                } }
            // The error goes to one side based on isNotEnoughFunds. If it is true, the error shows
            // on inputFrom. If it is false, it shows on inputTo. If result is null, both
            // comparisons are false and both errors are cleared.
            OwnTransferInputType.INPUT_TO ->
                updateState { let { currentState ->
                    val result = resource.dataOrNull()
                    val success = result is AmountValidationResult.Success
                    val validationError = result?.validationError

                    currentState.copy(
                        validationResource = resource,
                        lastValidationResult = result ?: currentState.lastValidationResult,
                        inputTo = currentState.inputTo.copy(error = validationError.takeIf { result?.isNotEnoughFunds == false }),
                        inputFrom =
                            currentState.inputFrom.copy(
                                inputValue =
                                    currentState.inputFrom.inputValue.withText(currentState.inputTo.inputValue.text)
                                        .takeIf { success } ?: TextFieldValue(),
                                error = validationError.takeIf { result?.isNotEnoughFunds == true },
                            ),
                        currentChangedInput = if (resource is Resource.Success) null else currentState.currentChangedInput,
                    )
                } }
        }
    }

    // The local val shadows the property, so every check below reads one snapshot.
    private fun handleNextClick() {
        val currentState = currentState
        // Does nothing while validation is loading or has failed. With no validation yet, only the
        // empty-amount check can fire, because lastValidationResult is still null.
        if (currentState.validationResource == null || currentState.validationResource is Resource.Success<*>) {
            val inputFrom = currentState.inputFrom
            val fromAmountValue = inputFrom.inputValue.text
            when {
                // An empty source with its own error does not raise the empty-amount error. It
                // goes on to the Success check instead.
                fromAmountValue.isEmpty() && inputFrom.error == null -> {
                    updateState { copy(showEmptyAmountError = true) }
                }
                // Any other case, such as a failed validation, leaves Next with no effect.
                currentState.lastValidationResult is AmountValidationResult.Success -> {
                    navigate(
                        OwnTransferFragmentDirections.toOwnTransferConfirmation(
                            OwnTransferConfirmationEntry(
                                sourceAccount = this.currentState.inputFrom.ownTransferAccount,
                                targetAccount = this.currentState.inputTo.ownTransferAccount,
                                amount = fromAmountValue.toBigDecimal(),
                            ),
                        ),
                    )
                }
            }
        }
    }

    // Swaps the whole input states, so account, text, limits and error move together.
    private fun handleSwitchAccountsClick(currentFocusedInput: OwnTransferInputType) {
        // currentChangedInput is set to the side opposite the focused one, which is where the
        // focused text moves to, so the coming result is applied there. lastValidationResult is
        // cleared, so Next stays inactive until that result arrives.
        updateState { let { currentState ->
            currentState.copy(
                lastValidationResult = null,
                inputFrom = currentState.inputTo,
                inputTo = currentState.inputFrom,
                currentChangedInput = currentFocusedInput.opposite(),
                accountToSelectionEnabled = isDuplicatedAccount(accountsMap, currentState.inputTo.ownTransferAccount),
            )
        } }
        // Picks the slot opposite the focused input, which holds the focused text once the swap
        // above has been applied.
        val valueSwitchedFrom =
            when (currentFocusedInput) {
                OwnTransferInputType.INPUT_FROM -> currentState.inputTo
                OwnTransferInputType.INPUT_TO -> currentState.inputFrom
            }
        // Despite its name, this is the new inputFrom. Its limits and balance bound the
        // resubmitted amount, just as in handleAmountChange.
        val accountTo = currentState.inputFrom
        // The request is sent even if the amount is unchanged, and it is flagged immediate.
        requestExecutor.submit(
            OwnTransferRequestData(
                actualAmount = valueSwitchedFrom.inputValue.text.toBigDecimalOrNull(),
                minAmount = accountTo.minTransferAmount,
                maxAmount = accountTo.maxTransferAmount,
                inputFromBalance = accountTo.ownTransferAccount.balance,
                immediate = true,
            ),
        )
        // Focus follows the moved value to its new input.
        viewModelScope.launch {
            pushEffect(OwnTransferEffect.FocusInput(currentFocusedInput.opposite()))
        }
    }

    // Each direction carries the account currently on the other side: From gets the target account
    // and To gets the source account.
    private fun createAccountDirection(input: OwnTransferInputType): ChooseOwnTransferAccountDirection {
        return when (input) {
            OwnTransferInputType.INPUT_FROM -> ChooseOwnTransferAccountDirection.From(currentState.inputTo.ownTransferAccount)
            OwnTransferInputType.INPUT_TO -> ChooseOwnTransferAccountDirection.To(currentState.inputFrom.ownTransferAccount)
        }
    }

    // The "initialAccountFrom" and "initialAccountTo" keys tell apart the two OwnTransferTarget
    // parameters, which share a type. Dagger matches assisted parameters by type and key, so their
    // order here may differ from the constructor.
    @AssistedFactory
    interface Factory {
        fun create(
            accountsMap: OwnTransferAccountsMap,
            fromDeposit: Boolean,
            @Assisted("initialAccountFrom") initialAccountFrom: OwnTransferTarget,
            @Assisted("initialAccountTo") initialAccountTo: OwnTransferTarget,
        ): OwnTransferViewModel
    }
}
