package com.pelvonex.eWallet.ui.exchange

import androidx.compose.runtime.internal.StabilityInferred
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
import com.pelvonex.eWallet.domain.model.fx.ownTransferDirection
import com.pelvonex.eWallet.exception.fx.FxRateException
import com.pelvonex.eWallet.ui.exchange.ExchangeInputType.INPUT_FROM
import com.pelvonex.eWallet.ui.exchange.ExchangeInputType.INPUT_TO
import com.pelvonex.eWallet.ui.exchange.confirmation.ExchangeConfirmationEntry
import com.pelvonex.eWallet.ui.exchange.distributor.IAccountChangeEventDistributor
import com.pelvonex.eWallet.ui.exchange.executor.IFxRateRequestExecutor
import com.pelvonex.eWallet.ui.utils.isNumericallyEqual
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.utils.coroutines.createRetryFlow
import com.pelvonex.utils.coroutines.dataOrNull
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Starts in Loading with both amounts empty and focus on the "from" field. showRefreshing is true
 * only when entered from an own transfer.
 */
@StabilityInferred(parameters = 0)
class ExchangeViewModel @AssistedInject constructor(
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
    @Assisted private val entry: ExchangeEntry,
    private val rateExecutor: IFxRateRequestExecutor,
    private val accountChangeDistributor: IAccountChangeEventDistributor
) : BaseMviFlowViewModel<ExchangeState, ExchangeEvent, ExchangeEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = ExchangeState(
        resource = Resource.Loading,

        inputFrom = InputState(
            account = entry.fromAccountBalance,
            value = TextFieldValue(""),
            error = null
        ),
        inputTo = InputState(
            account = entry.toAccountBalance,
            value = TextFieldValue(""),
            error = null
        ),
        selectedInput = null,
        rate = null,
        nextClicked = false,
        focusedInput = INPUT_FROM,
        showRefreshing = entry is ExchangeEntry.FromOwnTransfer
    ),
    logger = logger
) {
    private val retryFlow = createRetryFlow()

    /**
     * Always ordered as (inputFrom, inputTo), so destructuring and transform results map back in
     * that order.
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
     * the user was in, even though selectedInput is overwritten.
     */
    private suspend fun handleAccountChange(
        newAccount: FxAccountBalance,
        exchangeDirection: ExchangeDirection
    ) {
        val actualCurrentFocusedInput = currentState.focusedInput

        // Re-focuses the field that had focus before the account change.
        pushEffect(ExchangeEffect.FocusInput(actualCurrentFocusedInput))
        val inputs = currentState.getInputs()
        val (inputFrom, inputTo) = inputs

        val matches = newAccount.matchesAccount(
            sourceInputState = inputFrom,
            targetInputState = inputTo
        )

        // Picking an account already on either side swaps the two accounts, so the same account
        // never ends up on both sides.
        if (matches) {
            switchCurrencies(fromInputState = inputFrom, toInputState = inputTo)
        } else {
            when (exchangeDirection) {
                // Setting selectedInput locks further edits, switches and navigation until the
                // next successful rate result clears it.
                ExchangeDirection.FROM -> updateState {
                    copy(
                        inputFrom = inputFrom.copy(account = newAccount, error = null),
                        selectedInput = focusedInput,
                        rate = null
                    )
                }

                ExchangeDirection.TO -> updateState {
                    copy(
                        inputTo = inputTo.copy(account = newAccount, error = null),
                        selectedInput = focusedInput,
                        rate = null
                    )
                }
            }
        }

        // Always requests a new rate, whether the accounts were swapped or one was replaced.
        requestRate(actualCurrentFocusedInput = actualCurrentFocusedInput)
    }

    private fun FxAccountBalance.matchesAccount(sourceInputState: InputState, targetInputState: InputState): Boolean =
        this == targetInputState.account || this == sourceInputState.account

    private fun isBlockedCustomerError(exception: Throwable): Boolean {
        return exception is FxRateException && exception.errorCode == FxRateError.Backend.BLOCKED_CUSTOMER
    }

    /**
     * The focused input is the side whose amount is fixed. The other input's account is the
     * counter-account.
     */
    private fun requestRate(actualCurrentFocusedInput: ExchangeInputType) {
        val inputs = currentState.getInputs()

        val (inputFrom, inputTo) = inputs
        val fromAccount = when (actualCurrentFocusedInput) {
            INPUT_FROM -> inputFrom
            ExchangeInputType.INPUT_TO -> inputTo
        }
        val toAccount = when (actualCurrentFocusedInput) {
            INPUT_FROM -> inputTo.account
            ExchangeInputType.INPUT_TO -> inputFrom.account
        }


        rateExecutor.submitRequest(
            IFxRateRequestExecutor.ExchangeRequestData(
                fromAccount = fromAccount.account,
                toAccount = toAccount,
                targetAccount = fromAccount.toCalculationAccount(true),
                sourceInput = actualCurrentFocusedInput,
                updateInputs = true
            )
        )
    }

    /**
     * selectedInput is reset to null only on Success. After Loading or Error the lock stays in
     * place until a retry succeeds.
     */
    private fun observeExecutorUpdates() {
        rateExecutor
            .observeFxRates()
            .onEach { requestResult ->
                when (requestResult) {
                    is IFxRateRequestExecutor.ExchangeRequestResult.Error -> handleError(requestResult.throwable)
                    // Loading replaces the resource but keeps the previous rate and input values.
                    IFxRateRequestExecutor.ExchangeRequestResult.Loading -> updateState { copy(resource = Resource.Loading) }
                    is IFxRateRequestExecutor.ExchangeRequestResult.Success -> {
                        val successResult = requestResult
                        val result = successResult.fxRateResult as? FxRateResult.Success
                        val validation = successResult.fxRateResult as? FxRateResult.ValidationError

                        updateState {
                            val resource = Resource.Success(successResult.fxRateResult)
                            when (successResult.sourceInput) {
                                // The typed "from" amount drives the result. inputTo gets the
                                // computed target amount. Local validation errors show on the
                                // "from" field and backend errors on the "to" field.
                                INPUT_FROM -> copy(
                                    resource = resource,
                                    inputFrom = inputFrom.copy(
                                        error = (validation?.code as? FxRateError.Local)
                                    ),
                                    inputTo = inputTo.copy(
                                        value = inputTo.value.withRateText(
                                            result?.fxRate?.targetAccount?.amount?.toString().orEmpty()
                                        ),
                                        error = (validation?.code as? FxRateError.Backend)
                                    ),
                                    selectedInput = null,
                                    rate = result?.fxRate?.rate ?: rate
                                )

                                // The typed "to" amount is kept, and inputFrom receives the
                                // computed source amount. The validation error is attached to each
                                // field only when updateInputs allows it.
                                INPUT_TO -> copy(
                                    resource = resource,
                                    inputFrom = inputFrom.copy(
                                        value = inputFrom.value.withRateText(
                                            result?.fxRate?.sourceAccount?.amount?.toString().orEmpty()
                                        ),
                                        error = validation?.code.takeIf {
                                            successResult.updateInputs.isInputFrom()
                                        }
                                    ),
                                    inputTo = inputTo.copy(
                                        value = inputTo.value,
                                        error = validation?.code.takeIf {
                                            successResult.updateInputs.isInputTo()
                                        }
                                    ),
                                    selectedInput = null,
                                    rate = result?.fxRate?.rate ?: rate
                                )
                            }
                        }
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * A blocked customer leaves the screen instead of showing a retryable error.
     */
    private fun handleError(exception: Throwable) {
        if (isBlockedCustomerError(exception)) {
            navigate(ExchangeFragmentDirections.blockedCustomer())
        } else {
            updateState { copy(resource = Resource.Error(exception)) }
        }
    }

    /**
     * Only the accounts are swapped. Typed values stay in their fields and errors are cleared.
     */
    private fun switchCurrencies(fromInputState: InputState, toInputState: InputState) {
        val (newUpdateState, newFromToState) = Pair(fromInputState, toInputState)
            .transform {
                copy(
                    account = it.account,
                    error = null
                )
            }

        updateState {
            copy(
                inputFrom = newUpdateState,
                inputTo = newFromToState,
                selectedInput = focusedInput,
                rate = null
            )
        }

    }

    /**
     * Ignored while a rate request is locking the inputs.
     */
    private fun switchCurrenciesAndInputs(actualCurrentFocusedInput: ExchangeInputType) {
        val inputs = currentState.getInputs()
        if (currentState.selectedInput != null) return

        // newUpdate becomes inputFrom and newFrom becomes inputTo. Both the accounts and the
        // values (through switchedValue) are swapped.
        val (newUpdate, newFrom) = inputs.transform {
            copy(
                account = it.account,
                value = switchedValue(it.value),
                error = null
            )
        }

        updateState {
            copy(
                inputFrom = newUpdate,
                inputTo = newFrom,
                selectedInput = actualCurrentFocusedInput.oppositeInputType(),
                rate = null
            )
        }

        viewModelScope.launch {
            pushEffect(ExchangeEffect.FocusInput(actualCurrentFocusedInput.oppositeInputType()))
        }

        // Example: with focus on INPUT_FROM, the typed amount has moved to inputTo (newFrom). The
        // request is therefore built from inputTo with sourceInput INPUT_TO, and inputFrom's
        // account is the counter-account.
        val exchangeSourceInputState = when (actualCurrentFocusedInput) {
            INPUT_FROM -> newFrom
            ExchangeInputType.INPUT_TO -> newUpdate
        }

        val fromAccount = when (actualCurrentFocusedInput) {
            INPUT_FROM -> newUpdate.account
            ExchangeInputType.INPUT_TO -> newFrom.account
        }

        rateExecutor.submitRequest(
            IFxRateRequestExecutor.ExchangeRequestData(
                fromAccount = exchangeSourceInputState.account,
                toAccount = fromAccount,
                targetAccount = exchangeSourceInputState.toCalculationAccount(true),
                sourceInput = actualCurrentFocusedInput.oppositeInputType(),
                updateInputs = true
            )
        )
    }

    /**
     * Returns null when the rate carries no amount. Callers then abort navigation.
     */
    private fun FxRateAccount.toFxAccount(): FxAccount? =
        FxAccount(
            id = accountId,
            currency = currency, amount = this.amount ?: return null
        )

    /**
     * Results must be observed before the first submit, or that result could be missed.
     */
    override fun onStarted() {
        observeExecutorUpdates()

        viewModelScope.launch {
            pushEffect(ExchangeEffect.FocusInput(INPUT_FROM))
        }

        // The first request has no "from" balance, only the "from" account id, because no amount
        // has been typed yet.
        val targetAccount = FxCalculationAccount(entry.fromAccountBalance.id)

        rateExecutor.submitRequest(
            IFxRateRequestExecutor.ExchangeRequestData(
                fromAccount = null,
                toAccount = entry.toAccountBalance,
                targetAccount = targetAccount,
                sourceInput = INPUT_FROM,
                updateInputs = true
            )
        )

        // Account change events are handled only for proxy entries. Ids not present in
        // entry.balances are dropped.
        if (entry is ExchangeEntry.FromExchangeProxy) {
            accountChangeDistributor.events
                .collectOnBackgroundInViewModelScope {
                    val account = entry.balances.findAccountById(it.accountId) ?: return@collectOnBackgroundInViewModelScope

                    handleAccountChange(account, it.direction)
                }
        }
    }

    override fun onNewEvent(event: ExchangeEvent) {
        when (event) {
            ExchangeEvent.Back -> navigate(Back)
            is ExchangeEvent.InputFocusChange -> updateState { copy(focusedInput = event.inputType) }
            ExchangeEvent.RetryClick -> {
                // Cancels any in-flight rate request before retrying, so a stale result cannot
                // overwrite the retried one.
                rateExecutor.cancel()
                retryFlow.retry()

                // Re-focuses the field whose request was locking the inputs.
                currentState.selectedInput?.let { selectedInput ->
                    viewModelScope.launch {
                        pushEffect(ExchangeEffect.FocusInput(selectedInput))
                    }
                }
            }
            is ExchangeEvent.AccountClick -> {
                if (entry is ExchangeEntry.FromExchangeProxy) {
                    // Account selection is blocked while a rate request is pending.
                    if (currentState.selectedInput != null) {
                        return
                    }

                    // Removes the account with event.accountId from the offered choices.
                    val balances = FxAccountBalances(
                        entry.balances
                            .asSequence()
                            .filter { it.id != event.accountId }
                            .toList()
                    )

                    navigate(
                        ExchangeFragmentDirections.accountSelection(
                            balances = balances,
                            direction = event.direction
                        )
                    )
                } else if (entry is ExchangeEntry.FromOwnTransfer) {
                    navigate(
                        ExchangeFragmentDirections.ownTransfer(
                            accountId = entry.account,
                            direction = ownTransferDirection(
                                exchangeDirection = event.direction,
                                toAccount = currentState.inputFrom.account,
                                proxyData = entry
                            ),
                            openedFromTransfer = entry.openedFromTransfer
                        )
                    )
                }
            }
            ExchangeEvent.SwitchCurrenciesClick -> {
                switchCurrenciesAndInputs(currentState.focusedInput)
            }

            is ExchangeEvent.AmountChange -> {
                val (inputFrom, inputTo) = currentState.getInputs()


                when (event.inputType) {
                    INPUT_FROM -> {
                        // Edits to "from" are ignored while a request started from "to" is
                        // pending.
                        if (currentState.selectedInput != ExchangeInputType.INPUT_TO) {
                            val newState = inputFrom.copy(value = event.value)
                            // A numerically equal edit only updates the text and sends no request.
                            // Any other change locks the field and requests a new rate.
                            if (!event.value.text.isNumericallyEqual(inputFrom.value.text)) {

                                updateState {
                                    copy(
                                        inputFrom = newState,
                                        selectedInput = INPUT_FROM,
                                        nextClicked = false
                                    )
                                }



                                rateExecutor
                                    .submitRequest(
                                        IFxRateRequestExecutor.ExchangeRequestData(
                                            fromAccount = newState.account,
                                            toAccount = inputTo.account,
                                            targetAccount = newState.toCalculationAccount(true),
                                            sourceInput = INPUT_FROM
                                        )
                                    )
                                return
                            } else {
                                updateState {
                                    copy(
                                        inputFrom = newState,
                                        nextClicked = false
                                    )
                                }
                            }
                        }
                    }

                    ExchangeInputType.INPUT_TO -> {
                        // Same as the "from" branch: edits to "to" are ignored while a "from"
                        // request is pending.
                        if (currentState.selectedInput != INPUT_FROM) {
                            val newState = inputTo.copy(value = event.value)
                            // A numerically equal edit only updates the text. Any other change
                            // locks the field and requests a rate.
                            if (!event.value.text.isNumericallyEqual(inputTo.value.text)) {

                                updateState {
                                    copy(
                                        inputTo = newState,
                                        selectedInput = ExchangeInputType.INPUT_TO,
                                        nextClicked = false
                                    )
                                }



                                rateExecutor
                                    .submitRequest(
                                        IFxRateRequestExecutor.ExchangeRequestData(
                                            fromAccount = newState.account,
                                            toAccount = inputFrom.account,
                                            targetAccount = newState.toCalculationAccount(true),
                                            sourceInput = ExchangeInputType.INPUT_TO
                                        )
                                    )
                                return
                            } else {
                                updateState {
                                    copy(
                                        inputTo = newState,
                                        nextClicked = false
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // Requires a successful rate with fxRate present and no pending request. Otherwise the
            // click does nothing.
            ExchangeEvent.NextClick -> {
                val state = currentState.resource.dataOrNull() as? FxRateResult.Success ?: return
                val rate = state.fxRate ?: return
                val (inputFrom, inputTo) = currentState.getInputs()
                if (currentState.selectedInput != null) {
                    return
                }

                // Either amount missing sets nextClicked instead of navigating.
                when (inputFrom.hasNoAmount() || inputTo.hasNoAmount()) {
                    true -> updateState { copy(nextClicked = true) }
                    false -> {
                        // If either side of the rate lacks an amount, toFxAccount returns null and
                        // the click is dropped without a state change.
                        navigate(
                            ExchangeFragmentDirections.confirmation(
                                ExchangeConfirmationEntry(
                                    calculationId = rate.calculationId,
                                    rate = rate.rate,
                                    sourceAccount = rate.sourceAccount.toFxAccount() ?: return,
                                    targetAccount = rate.targetAccount.toFxAccount() ?: return,
                                    sourceAccountBalance = inputFrom.account,
                                    targetAccountBalance = inputTo.account,
                                    fixedSide = rate.fixedSide,
                                    openedFromTransfer = entry is ExchangeEntry.FromOwnTransfer
                                )
                            )
                        )
                    }
                }
            }
            // Formats both fields at once, without sending a rate request.
            ExchangeEvent.FormatInputs -> {
                updateState {
                    copy(inputFrom = inputFrom.format(), inputTo = inputTo.format())
                }
            }
        }
    }


    @AssistedFactory
    interface Factory {
        fun create(entry: ExchangeEntry): ExchangeViewModel
    }

    private companion object {
        /**
         * Returns the first balance with the id, or null if none matches.
         */
        private fun List<FxAccountBalance>.findAccountById(id: Int): FxAccountBalance? =
            find { it.id == id }
    }
}
