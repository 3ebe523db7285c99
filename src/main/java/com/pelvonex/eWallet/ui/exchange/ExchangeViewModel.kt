/*
 * Drives a two-field currency exchange screen: the user types an amount in the source or target
 * field, and the other field is filled from a rate calculation returned by the rate executor. Each
 * amount edit, swap or account change submits a request to IFxRateRequestExecutor, and
 * observeExecutorUpdates folds the results back into ExchangeState. currentChangedInput works as a
 * lock naming the field whose request is pending. It is set before submitting and cleared only by
 * a successful result, and while set it blocks edits in the opposite field, swaps, proxy account
 * picking and confirmation. onStarted starts result collection, sends the initial rate request
 * and, for proxy entries, subscribes to account change events.
 */
package com.pelvonex.eWallet.ui.exchange

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.eWallet.domain.model.fx.ExchangeDirection
import com.pelvonex.eWallet.domain.model.fx.FxAccount
import com.pelvonex.eWallet.domain.model.fx.FxAccountBalance
import com.pelvonex.eWallet.domain.model.fx.FxAccountBalances
import com.pelvonex.eWallet.domain.model.fx.FxCalculationAccount
import com.pelvonex.eWallet.domain.model.fx.FxRateAccount
import com.pelvonex.eWallet.domain.model.fx.FxRateError
import com.pelvonex.eWallet.domain.model.fx.FxRateResult
import com.pelvonex.eWallet.domain.model.fx.toOwnTransferDirection
import com.pelvonex.eWallet.exception.fx.FxRateException
import com.pelvonex.eWallet.ui.exchange.ExchangeInputType.INPUT_FROM
import com.pelvonex.eWallet.ui.exchange.ExchangeInputType.INPUT_TO
import com.pelvonex.eWallet.ui.exchange.confirmation.ExchangeConfirmationEntry
import com.pelvonex.eWallet.ui.exchange.distributor.IAccountChangeEventDistributor
import com.pelvonex.eWallet.ui.exchange.executor.IFxRateRequestExecutor
import com.pelvonex.utils.coroutines.createRetrySharedFlow
import com.pelvonex.eWallet.ui.utils.isNumericallyEqual
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.utils.coroutines.dataOrNull
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Created through Factory with the navigation entry. Both fields start with empty text and the
 * entry's accounts, the rate resource starts as Loading, and focus starts on the source field.
 */
class ExchangeViewModel @AssistedInject constructor(
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
    @Assisted private val entry: ExchangeEntry,
    private val rateExecutor: IFxRateRequestExecutor,
    private val accountChangeDistributor: IAccountChangeEventDistributor
) : BaseMviFlowViewModel<ExchangeState, ExchangeEvent, ExchangeEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = ExchangeState(
        fxRateResource = Resource.Loading,

        inputFrom = InputState(
            fxAccount = entry.accountFrom,
            inputValue = TextFieldValue(""),
            error = null
        ),
        inputTo = InputState(
            fxAccount = entry.accountTo,
            inputValue = TextFieldValue(""),
            error = null
        ),
        currentChangedInput = null,
        lastRateToDisplay = null,
        showEmptyAmountError = false,
        currentFocusedInput = INPUT_FROM,
        openedFromOwnTransfer = entry is ExchangeEntry.FromOwnTransfer
    ),
    logger = logger
) {
    /**
     * Triggered from RetryClick after the executor's pending work is cancelled.
     */
    private val retryFlow = createRetrySharedFlow()

    /**
     * Returns the fields in the fixed order source, target, which every destructuring in this
     * class relies on.
     */
    private fun ExchangeState.getInputs(): Pair<InputState, InputState> =
        Pair(inputFrom, inputTo)

    // Applies [transform] to each input, passing the other input as argument.
    private fun Pair<InputState, InputState>.transform(transform: InputState.(InputState) -> InputState) =
        Pair(
            /* first = */ first.transform(second),
            /* second = */ second.transform(first)
        )

    /**
     * Focus is read before any state change, so the rate request below is computed from the field
     * the user was in, even though currentChangedInput is overwritten.
     */
    private suspend fun handleAccountChange(
        newAccount: FxAccountBalance,
        exchangeDirection: ExchangeDirection
    ) {
        val actualCurrentFocusedInput = currentState.currentFocusedInput

        // Re-sends focus for the field captured above, before any state change.
        pushEffect(ExchangeEffect.FocusInput(actualCurrentFocusedInput))
        val inputs = currentState.getInputs()
        val (inputFrom, inputTo) = inputs

        // Uses == on FxAccountBalance, so the comparison relies on that type's equality rather
        // than on ids alone.
        val matches = newAccount.matchesAccount(
            sourceInputState = inputFrom,
            targetInputState = inputTo
        )

        // An account already shown in either field is handled as a swap rather than a replacement,
        // so the same account does not end up on both sides.
        if (matches) {
            switchCurrencies(fromInputState = inputFrom, toInputState = inputTo)
        } else {
            // Only the field named by the event's direction gets the new account. Its error is
            // cleared and the displayed rate is dropped until a new rate arrives.
            when (exchangeDirection) {
                // Setting currentChangedInput locks further edits, switches and navigation until the
                // next successful rate result clears it.
                ExchangeDirection.FROM -> updateState {
                    copy(
                        inputFrom = inputFrom.copy(fxAccount = newAccount, error = null),
                        currentChangedInput = currentFocusedInput,
                        lastRateToDisplay = null
                    )
                }

                ExchangeDirection.TO -> updateState {
                    copy(
                        inputTo = inputTo.copy(fxAccount = newAccount, error = null),
                        currentChangedInput = currentFocusedInput,
                        lastRateToDisplay = null
                    )
                }
            }
        }

        // Uses the focus captured at the start, so the amount in the field the user was typing in
        // is recalculated against the new account pair.
        requestRate(actualCurrentFocusedInput = actualCurrentFocusedInput)
    }

    private fun FxAccountBalance.matchesAccount(sourceInputState: InputState, targetInputState: InputState): Boolean =
        this == targetInputState.fxAccount || this == sourceInputState.fxAccount

    /**
     * A blocked-customer backend error is the only failure that leaves the screen instead of
     * showing an error state.
     */
    private fun isBlockedCustomerError(exception: Throwable): Boolean {
        return exception is FxRateException && exception.errorCode == FxRateError.Backend.BLOCKED_CUSTOMER
    }

    /**
     * The focused field is the source of the calculation: its account and amount are sent, and the
     * other field's account is the one to fill. Example: with focus on INPUT_TO, the target
     * field's amount is sent and the source field's account is the one to update.
     */
    private fun requestRate(actualCurrentFocusedInput: ExchangeInputType) {
        val inputs = currentState.getInputs()

        val (inputFrom, inputTo) = inputs
        val fromAccount = when (actualCurrentFocusedInput) {
            INPUT_FROM -> inputFrom
            ExchangeInputType.INPUT_TO -> inputTo
        }
        val toAccount = when (actualCurrentFocusedInput) {
            INPUT_FROM -> inputTo.fxAccount
            ExchangeInputType.INPUT_TO -> inputFrom.fxAccount
        }


        // Sent with immediate = true, unlike amount edits, which leave that parameter at its
        // default.
        rateExecutor.submitRequest(
            IFxRateRequestExecutor.ExchangeRequestData(
                validatedInputAccount = fromAccount.fxAccount,
                inputToUpdateAccount = toAccount,
                changedInputData = fromAccount.toCalculationAccount(true),
                sourceInput = actualCurrentFocusedInput,
                immediate = true
            )
        )
    }

    /**
     * currentChangedInput is reset to null only on Success. After Loading or Error the lock stays in
     * place until a retry succeeds.
     */
    private fun observeExecutorUpdates() {
        rateExecutor
            .observeFxRates()
            .onEach { requestResult ->
                when (requestResult) {
                    is IFxRateRequestExecutor.ExchangeRequestResult.Error -> handleError(requestResult.throwable)
                    // Loading replaces only the resource; amounts, errors and the lock are kept.
                    IFxRateRequestExecutor.ExchangeRequestResult.Loading -> updateState { copy(fxRateResource = Resource.Loading) }
                    is IFxRateRequestExecutor.ExchangeRequestResult.Success -> {
                        val successResult = requestResult
                        // At most one of result and validation is non-null. With a
                        // ValidationError, result is null, so the text written into the computed
                        // field below becomes empty.
                        val result = successResult.fxRateResult as? FxRateResult.Success
                        val validation = successResult.fxRateResult as? FxRateResult.ValidationError

                        updateState {
                            val resource = Resource.Success(successResult.fxRateResult)
                            // Branches on which field started the request. In both branches the
                            // lock is released, and a result without a rate keeps the previous
                            // lastRateToDisplay.
                            when (successResult.sourceInput) {
                                // Source field edited: the source keeps only local validation
                                // codes, and the target field gets targetAccount.amount and any
                                // backend validation code. Example: typing 100 in the source field
                                // with a Success result writes the returned target amount into the
                                // target field.
                                INPUT_FROM -> copy(
                                    fxRateResource = resource,
                                    inputFrom = inputFrom.copy(
                                        error = (validation?.code as? FxRateError.Local)
                                    ),
                                    inputTo = inputTo.copy(
                                        inputValue = inputTo.inputValue.withText(
                                            result?.fxRate?.targetAccount?.amount?.toString().orEmpty()
                                        ),
                                        error = (validation?.code as? FxRateError.Backend)
                                    ),
                                    currentChangedInput = null,
                                    lastRateToDisplay = result?.fxRate?.rate ?: lastRateToDisplay
                                )

                                // Target field edited: the source field receives
                                // sourceAccount.amount while the target keeps its typed text. The
                                // validation code goes only to the field that inputToUpdate names,
                                // and the other field's error becomes null.
                                INPUT_TO -> copy(
                                    fxRateResource = resource,
                                    inputFrom = inputFrom.copy(
                                        inputValue = inputFrom.inputValue.withText(
                                            result?.fxRate?.sourceAccount?.amount?.toString().orEmpty()
                                        ),
                                        error = validation?.code.takeIf {
                                            successResult.inputToUpdate.isInputFrom()
                                        }
                                    ),
                                    inputTo = inputTo.copy(
                                        inputValue = inputTo.inputValue,
                                        error = validation?.code.takeIf {
                                            successResult.inputToUpdate.isInputTo()
                                        }
                                    ),
                                    currentChangedInput = null,
                                    lastRateToDisplay = result?.fxRate?.rate ?: lastRateToDisplay
                                )
                            }
                        }
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    private fun handleError(exception: Throwable) {
        if (isBlockedCustomerError(exception)) {
            // The navigation leaves currentChangedInput as it is.
            navigate(ExchangeFragmentDirections.actionOnly())
        } else {
            updateState { copy(fxRateResource = Resource.Error(exception)) }
        }
    }

    /**
     * Swaps only the accounts. Each field takes the other's account but keeps its own typed
     * amount, errors are cleared, the lock is set to the focused field and the rate is dropped.
     * handleAccountChange sends the follow-up request.
     */
    private fun switchCurrencies(fromInputState: InputState, toInputState: InputState) {
        // newUpdateState becomes the source field and newFromToState becomes the target field.
        val (newUpdateState, newFromToState) = Pair(fromInputState, toInputState)
            .transform {
                copy(
                    fxAccount = it.fxAccount,
                    error = null
                )
            }

        updateState {
            copy(
                inputFrom = newUpdateState,
                inputTo = newFromToState,
                currentChangedInput = currentFocusedInput,
                lastRateToDisplay = null
            )
        }

    }

    /**
     * Swaps both accounts and amounts and moves focus and the lock to the opposite field. Example:
     * focus on INPUT_FROM with 100 EUR over 50 USD becomes 50 USD over 100 EUR, with focus and
     * lock on INPUT_TO. The 100 EUR now in the target field is then sent as the calculation
     * source, with USD as the account to update.
     */
    private fun switchCurrenciesAndInputs(actualCurrentFocusedInput: ExchangeInputType) {
        val inputs = currentState.getInputs()
        // Ignored while a request is pending, so a swap is not applied on top of an unfinished
        // calculation.
        if (currentState.currentChangedInput != null) return

        val (newUpdate, newFrom) = inputs.transform {
            copy(
                fxAccount = it.fxAccount,
                inputValue = it.inputValue.selectAll(),
                error = null
            )
        }

        updateState {
            copy(
                inputFrom = newUpdate,
                inputTo = newFrom,
                currentChangedInput = actualCurrentFocusedInput.opposite(),
                lastRateToDisplay = null
            )
        }

        // Launched in a coroutine because pushEffect suspends and this function does not.
        viewModelScope.launch {
            pushEffect(ExchangeEffect.FocusInput(actualCurrentFocusedInput.opposite()))
        }

        // After the swap, the amount the user was focused on sits in the opposite field, so that
        // field becomes the calculation source.
        val exchangeSourceInputState = when (actualCurrentFocusedInput) {
            INPUT_FROM -> newFrom
            ExchangeInputType.INPUT_TO -> newUpdate
        }

        val fromAccount = when (actualCurrentFocusedInput) {
            INPUT_FROM -> newUpdate.fxAccount
            ExchangeInputType.INPUT_TO -> newFrom.fxAccount
        }

        // sourceInput names the opposite field to match where the amount now sits, so the result
        // handler fills the field that was focused before the swap.
        rateExecutor.submitRequest(
            IFxRateRequestExecutor.ExchangeRequestData(
                validatedInputAccount = exchangeSourceInputState.fxAccount,
                inputToUpdateAccount = fromAccount,
                changedInputData = exchangeSourceInputState.toCalculationAccount(true),
                sourceInput = actualCurrentFocusedInput.opposite(),
                immediate = true
            )
        )
    }

    /**
     * Returns null when the rate account has no amount; NextClick then stops without navigating.
     */
    private fun FxRateAccount.toFxAccount(): FxAccount? {
        return FxAccount(
            accountId = accountId,
            currency = currency, amount = this.amount ?: return null
        )
    }

    override fun onStarted() {
        // Collection starts before the first submit, so the collector is already active when the
        // initial result is emitted.
        observeExecutorUpdates()

        viewModelScope.launch {
            pushEffect(ExchangeEffect.FocusInput(INPUT_FROM))
        }

        // The initial calculation is built from the source account id alone, with a null second
        // argument and no validated account.
        val targetAccount = FxCalculationAccount(entry.accountFrom.id, null)

        rateExecutor.submitRequest(
            IFxRateRequestExecutor.ExchangeRequestData(
                validatedInputAccount = null,
                inputToUpdateAccount = entry.accountTo,
                changedInputData = targetAccount,
                sourceInput = INPUT_FROM,
                immediate = true
            )
        )

        // Account change events are handled only for proxy entries. Ids not present in
        // entry.accountBalances are dropped.
        if (entry is ExchangeEntry.FromExchangeProxy) {
            accountChangeDistributor.events
                .collectOnBackgroundInViewModelScope {
                    val account = entry.accountBalances.findAccountById(it.accountId) ?: return@collectOnBackgroundInViewModelScope

                    handleAccountChange(account, it.direction)
                }
        }
    }

    override fun onNewEvent(event: ExchangeEvent) {
        when (event) {
            ExchangeEvent.Back -> navigate(Back)
            is ExchangeEvent.InputFocusChange -> updateState { copy(currentFocusedInput = event.currentFocusedInput) }
            // Cancels pending executor work before retrying. If a field still holds the lock,
            // focus is sent back to it.
            ExchangeEvent.RetryClick -> {
                rateExecutor.cancel()
                retryFlow.retry()

                currentState.currentChangedInput?.let { currentChangedInput ->
                    viewModelScope.launch {
                        pushEffect(ExchangeEffect.FocusInput(currentChangedInput))
                    }
                }
            }
            is ExchangeEvent.AccountClick -> {
                // Proxy entries respect the lock; own-transfer entries navigate without checking
                // it.
                if (entry is ExchangeEntry.FromExchangeProxy) {
                    if (currentState.currentChangedInput != null) {
                        return
                    }

                    // The clicked account is removed from the list offered for selection.
                    val balances = FxAccountBalances(
                        entry.accountBalances
                            .asSequence()
                            .filter { it.id != event.clickedAccountId }
                            .toList()
                    )

                    navigate(
                        ExchangeFragmentDirections.toChangeCurrencyAccount(
                            fxAccountBalances = balances,
                            exchangeDirection = event.direction
                        )
                    )
                } else if (entry is ExchangeEntry.FromOwnTransfer) {
                    // The own-transfer direction is computed from the entry and the current source
                    // account.
                    navigate(
                        ExchangeFragmentDirections.toChooseOwnTransferAccount(
                            accountsMap = entry.accountsMap,
                            direction = event.direction.toOwnTransferDirection(
                                entry = entry,
                                currentFrom = currentState.inputFrom.fxAccount,
                            ),
                            fromDeposit = entry.fromDeposit,
                        )
                    )
                }
            }
            ExchangeEvent.SwitchCurrenciesClick -> {
                switchCurrenciesAndInputs(currentState.currentFocusedInput)
            }

            is ExchangeEvent.AmountChange -> {
                val (inputFrom, inputTo) = currentState.getInputs()


                when (event.sourceInput) {
                    INPUT_FROM -> {
                        // An edit in the source field is dropped while the target field's request
                        // is pending, and the field's text is not updated either.
                        if (currentState.currentChangedInput != ExchangeInputType.INPUT_TO) {
                            val newState = inputFrom.copy(inputValue = event.newValue)
                            // Only a numeric change locks this field and triggers a new
                            // calculation. When isNumericallyEqual judges the texts equal, only
                            // the new text is stored. Edits in the field that already holds the
                            // lock still pass, so typing can continue while its own request is
                            // pending.
                            if (!event.newValue.text.isNumericallyEqual(inputFrom.inputValue.text)) {

                                updateState {
                                    copy(
                                        inputFrom = newState,
                                        currentChangedInput = INPUT_FROM,
                                        showEmptyAmountError = false
                                    )
                                }



                                // No immediate flag is passed, so the executor's default applies,
                                // unlike the account-change and swap requests.
                                rateExecutor
                                    .submitRequest(
                                        IFxRateRequestExecutor.ExchangeRequestData(
                                            validatedInputAccount = newState.fxAccount,
                                            inputToUpdateAccount = inputTo.fxAccount,
                                            changedInputData = newState.toCalculationAccount(true),
                                            sourceInput = INPUT_FROM,
                                        )
                                    )
                                return
                            } else {
                                updateState {
                                    copy(
                                        inputFrom = newState,
                                        showEmptyAmountError = false
                                    )
                                }
                            }
                        }
                    }

                    ExchangeInputType.INPUT_TO -> {
                        // Same rule mirrored: target edits are dropped while the source field's
                        // request is pending.
                        if (currentState.currentChangedInput != INPUT_FROM) {
                            val newState = inputTo.copy(inputValue = event.newValue)
                            // As for the source field, only a numeric change locks the target
                            // field and submits a request with the source account to update.
                            if (!event.newValue.text.isNumericallyEqual(inputTo.inputValue.text)) {

                                updateState {
                                    copy(
                                        inputTo = newState,
                                        currentChangedInput = ExchangeInputType.INPUT_TO,
                                        showEmptyAmountError = false
                                    )
                                }



                                rateExecutor
                                    .submitRequest(
                                        IFxRateRequestExecutor.ExchangeRequestData(
                                            validatedInputAccount = newState.fxAccount,
                                            inputToUpdateAccount = inputFrom.fxAccount,
                                            changedInputData = newState.toCalculationAccount(true),
                                            sourceInput = ExchangeInputType.INPUT_TO,
                                        )
                                    )
                                return
                            } else {
                                updateState {
                                    copy(
                                        inputTo = newState,
                                        showEmptyAmountError = false
                                    )
                                }
                            }
                        }
                    }
                }
            }

            ExchangeEvent.NextClick -> {
                // Proceeds only with a successful result that carries an FxRate, no pending
                // request and both amounts filled. Otherwise it returns silently or shows the
                // empty-amount error.
                val state = currentState.fxRateResource.dataOrNull() as? FxRateResult.Success ?: return
                val rate = state.fxRate ?: return
                val (inputFrom, inputTo) = currentState.getInputs()
                if (currentState.currentChangedInput != null) {
                    return
                }

                // Either amount missing sets showEmptyAmountError instead of navigating.
                when (inputFrom.isAmountEmpty() || inputTo.isAmountEmpty()) {
                    // Set when either field's amount is empty; it is cleared by the next amount
                    // edit.
                    true -> updateState { copy(showEmptyAmountError = true) }
                    false -> {
                        // The calculation id, rate and amounts come from the rate result, while
                        // the balances come from the fields. If either rate account lacks an
                        // amount, the return inside the constructor call aborts navigation.
                        navigate(
                            ExchangeFragmentDirections.toExchangeConfirmation(
                                ExchangeConfirmationEntry(
                                    calculationId = rate.calculationId,
                                    rate = rate.rate,
                                    sourceFxAccount = rate.sourceAccount.toFxAccount() ?: return,
                                    targetFxAccount = rate.targetAccount.toFxAccount() ?: return,
                                    sourceFxAccountBalance = inputFrom.fxAccount,
                                    targetFxAccountBalance = inputTo.fxAccount,
                                    fixedSide = rate.fixedSide,
                                    openedFromTransfer = entry is ExchangeEntry.FromOwnTransfer
                                )
                            )
                        )
                    }
                }
            }
            // Formats both fields' amounts without sending a request or touching the lock.
            ExchangeEvent.FormatInputs -> {
                updateState {
                    copy(inputFrom = inputFrom.formatInputAmount(), inputTo = inputTo.formatInputAmount())
                }
            }
        }
    }


    /**
     * Dagger assisted factory: the per-screen entry is passed at creation, and the other
     * dependencies are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(entry: ExchangeEntry): ExchangeViewModel
    }

    private companion object {
        /**
         * Returns the first balance with a matching id, or null when none matches.
         */
        private fun List<FxAccountBalance>.findAccountById(id: Int): FxAccountBalance? =
            find { it.id == id }
    }
}
