/*
 * MVI view model for an external transfer's amount and title. onStarted wires three streams.
 * Validation results from requestExecutor fill validationResource and lastValidationResult. The
 * retryable accounts load picks the source account. Account changes from
 * accountChangeEventDistributor swap that account. submitAmount is the only path into the executor
 * and runs after a load, an account change or a numeric edit. Continue reads the state those
 * results wrote.
 */
package com.pelvonex.eWallet.ui.externalTransfer.details

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.base.resourceFlow
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.eWallet.domain.model.common.AmountValidationResult
import com.pelvonex.eWallet.domain.model.externalTransfer.Recipient
import com.pelvonex.eWallet.domain.model.externalTransfer.TransferAccounts
import com.pelvonex.eWallet.domain.usecase.externalTransfer.GetTransferAccounts
import com.pelvonex.eWallet.ui.externalTransfer.details.executor.ExternalTransferRequestData
import com.pelvonex.eWallet.ui.externalTransfer.details.executor.IExternalTransferRequestExecutor
import com.pelvonex.eWallet.ui.externalTransfer.distributor.IExternalTransferAccountChangeEventDistributor
import com.pelvonex.eWallet.ui.utils.isNumericallyEqual
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.utils.coroutines.createRetrySharedFlow
import com.pelvonex.utils.coroutines.dataOrNull
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The amount and title of an external transfer to [recipient]: the accounts it can be sent from
 * are loaded for the recipient's account number (the one with [initialTransferAccountId] chosen
 * first), each amount is checked against the chosen account's limits and balance, and Continue
 * leads to the confirmation once the last check passed.
 */
class ExternalTransferDetailsViewModel @AssistedInject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    formatter: IStringFormatter,
    @Assisted private val recipient: Recipient,
    @Assisted private val initialTransferAccountId: String?,
    private val requestExecutor: IExternalTransferRequestExecutor,
    private val getTransferAccounts: GetTransferAccounts,
    private val accountChangeEventDistributor: IExternalTransferAccountChangeEventDistributor,
) : BaseMviFlowViewModel<ExternalTransferDetailsState, ExternalTransferDetailsEvent, ExternalTransferDetailsEffect>(
    dispatcherProvider,
    ExternalTransferDetailsState(
        recipient = recipient,
        amountInput = ExternalTransferDetailsState.AmountInputState(
            transferAccount = null,
            inputValue = TextFieldValue(),
        ),
        titleInput = ExternalTransferDetailsState.TitleInputState(inputValue = TextFieldValue()),
        showEmptyAmountError = false,
        validationResource = null,
        lastValidationResult = null,
        transferAccounts = Resource.Loading,
        accountClickAvailable = false,
    ),
    logger,
) {

    /**
     * RetryClick emits on this flow, and resourceFlow then restarts the accounts load.
     */
    private val retryFlow = createRetrySharedFlow()

    override fun onStarted() {
        // Results are collected before anything is submitted, so none is missed.
        requestExecutor.observeResults()
            .onEach { resource ->
                updateState {
                    // When dataOrNull gives null, lastValidationResult keeps its previous value,
                    // so only validationResource tracks a check still in flight.
                    copy(
                        validationResource = resource,
                        lastValidationResult = resource.dataOrNull() ?: lastValidationResult,
                    )
                }
            }
            .launchIn(viewModelScope)

        // Each emission, Loading included, replaces transferAccounts; after a failure, a retry
        // reruns the load through retryFlow.
        resourceFlow(retry = retryFlow) {
            getTransferAccounts.getTransferAccounts(recipient.accountNumber)
        }.collectOnBackgroundInViewModelScope { resource ->
            updateState { copy(transferAccounts = resource) }
            // Only a resource with data picks an account and starts a check; a reload also passes
            // here but keeps the account already chosen.
            resource.dataOrNull()?.let(::onAccountsLoaded)
        }

        // A change whose id is missing from the loaded list, or that arrives before any list has
        // loaded, is dropped by the early return. Otherwise the amount is checked again against
        // the new account's limits, and focus returns to the amount field.
        accountChangeEventDistributor.flow()
            .collectOnBackgroundInViewModelScope { event ->
                val account = currentState.transferAccounts.dataOrNull()?.list
                    ?.find { it.accountId == event.accountId } ?: return@collectOnBackgroundInViewModelScope
                updateState { copy(amountInput = amountInput.copy(transferAccount = account)) }
                submitAmount()
                pushEffect(ExternalTransferDetailsEffect.FocusInput(ExternalTransferDetailsInputType.AMOUNT))
            }

        // Asks for amount focus once at start, without waiting for the accounts to load.
        viewModelScope.launch {
            pushEffect(ExternalTransferDetailsEffect.FocusInput(ExternalTransferDetailsInputType.AMOUNT))
        }
    }

    /**
     * The account already chosen stays; otherwise the one with the initial id, else the first.
     */
    private fun onAccountsLoaded(accounts: TransferAccounts) {
        // Ids are compared as text, since the initial id is a String. Example: initial id "7" with
        // accounts 3 and 7 picks 7; a null or unknown id picks 3; an empty list leaves no account.
        // The chooser is enabled only with two or more accounts.
        updateState {
            copy(
                amountInput = amountInput.copy(
                    transferAccount = amountInput.transferAccount
                        ?: accounts.list.find { it.accountId.toString() == initialTransferAccountId }
                        ?: accounts.list.firstOrNull(),
                ),
                accountClickAvailable = accounts.list.size > 1,
            )
        }
        // Runs after each load, so an amount typed before the accounts arrived gets checked; with
        // no account chosen, submitAmount returns at once.
        submitAmount()
    }

    private fun submitAmount() {
        val amountInput = currentState.amountInput
        val account = amountInput.transferAccount ?: return
        requestExecutor.submit(
            ExternalTransferRequestData(
                actualAmount = amountInput.inputValue.text.toBigDecimalOrNull(),
                minAmount = account.minTransferAmount,
                maxAmount = account.maxTransferAmount,
                balance = account.balance,
            ),
        )
    }

    override fun onNewEvent(event: ExternalTransferDetailsEvent) {
        when (event) {
            // ChangeRecipientClick only navigates back; this view model never edits the recipient.
            ExternalTransferDetailsEvent.Back,
            ExternalTransferDetailsEvent.ChangeRecipientClick,
            -> navigate(Back)

            ExternalTransferDetailsEvent.RetryClick -> retryFlow.retry()

            ExternalTransferDetailsEvent.AccountClick -> {
                val accounts = currentState.transferAccounts.dataOrNull()
                // The chooser opens only with a loaded list of more than one account; otherwise
                // the click does nothing.
                if (currentState.accountClickAvailable && accounts != null) {
                    navigate(ExternalTransferDetailsFragmentDirections.toChooseExternalTransferAccount(accounts))
                }
            }

            is ExternalTransferDetailsEvent.ValueChange -> when (event.inputType) {
                ExternalTransferDetailsInputType.AMOUNT -> {
                    val previous = currentState.amountInput.inputValue.text
                    // Any edit of the amount hides the empty-amount error, even one that leaves
                    // the field empty.
                    updateState {
                        copy(
                            amountInput = amountInput.copy(inputValue = event.newValue),
                            showEmptyAmountError = false,
                        )
                    }
                    // Only a numeric change is checked again; a caret move or "1.0" after "1" is not.
                    if (!previous.isNumericallyEqual(event.newValue.text)) submitAmount()
                }

                ExternalTransferDetailsInputType.TITLE ->
                    updateState { copy(titleInput = titleInput.copy(inputValue = event.newValue)) }
            }

            ExternalTransferDetailsEvent.ContinueClick -> handleContinueClick()
        }
    }

    private fun handleContinueClick() {
        val state = currentState
        val amount = state.amountInput.inputValue.text
        val account = state.amountInput.transferAccount
        when {
            // An empty field shows the error and never reaches navigation, whatever the last
            // result was.
            amount.isEmpty() -> updateState { copy(showEmptyAmountError = true) }
            // Continue waits for a running check and goes on only after a passed one.
            state.validationResource is Resource.Loading -> Unit
            // Navigation needs both an account and a Success as the latest result with data; after
            // a failed check, or before any, the click does nothing. The amount is passed on as
            // raw text.
            account != null && state.lastValidationResult is AmountValidationResult.Success -> navigate(
                ExternalTransferDetailsFragmentDirections.toConfirmation(
                    recipient = recipient,
                    amount = amount,
                    sourceAccount = account,
                    transferTitle = state.titleInput.inputValue.text,
                ),
            )
        }
    }

    /**
     * Takes recipient and initialTransferAccountId at creation; Hilt injects the rest.
     */
    @AssistedFactory
    interface Factory {
        fun create(recipient: Recipient, initialTransferAccountId: String?): ExternalTransferDetailsViewModel
    }
}
