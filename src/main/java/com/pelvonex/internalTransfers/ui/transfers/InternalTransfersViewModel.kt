/*
 * Drives an internal-transfer screen as an MVI view model: onNewEvent routes events to handlers,
 * which change the shared state through updateState and then navigate or push effects. The screen
 * starts from passed-in values, mapped straight to a state, or else from Loading, in which case
 * onStarted loads the trading accounts, the current account and the reminder flag together and
 * maps them through getTransferState and the view mapper. Once the state is exchange Content, the
 * rate is fetched, and collecting uiState keeps refreshing it every remote-config cache period.
 * Account changes, amount edits and suggestions rewrite the Content state through the view mapper,
 * and continuing either flags an amount error or opens the summary.
 */
package com.pelvonex.internalTransfers.ui.transfers

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.bigdecimal.domain.ext.fromCents
import com.pelvonex.bigdecimal.domain.ext.roundToCentsHalfUp
import com.pelvonex.internalTransfers.domain.usecase.GetCurrencyExchangeRate
import com.pelvonex.internalTransfers.domain.usecase.GetCurrentAccount
import com.pelvonex.internalTransfers.domain.usecase.GetTradingAccounts
import com.pelvonex.internalTransfers.domain.usecase.GetTransferState
import com.pelvonex.internalTransfers.domain.usecase.IShouldShowFriendlyReminderUseCase
import com.pelvonex.internalTransfers.domain.usecase.TransferState
import com.pelvonex.internalTransfers.ui.transferSummary.TransferSummaryValues
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.InternalTransfersAddAccount
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TradingAccount
import com.pelvonex.paymentsUi.model.TransferDirectionIndicator
import com.pelvonex.paymentsUi.utils.normalizeDecimals
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Builds the state before any loading: null values give Loading, the three blocked transfer states
 * map one to one, and Exchange or InternalTransfer become content through the mapper. onStart
 * skips loading for Content and the three unavailable states, so passed-in values that map without
 * error mean accounts are not fetched again.
 */
private fun initialState(
    values: InternalTransfersValues?,
    viewMapper: IInternalTransfersViewMapper,
    logger: ILogger
): InternalTransfersState = values?.let {
    when (val transferState = it.transferState) {
        is TransferState.NotEnoughAccounts -> InternalTransfersState.NotEnoughAccounts
        is TransferState.TransferDisabled -> InternalTransfersState.TransferUnavailable
        is TransferState.CurrencyExchangeBlocked -> InternalTransfersState.ExchangeUnavailable
        is TransferState.Exchange, is TransferState.InternalTransfer -> {
            // A mapping failure is logged and becomes Error instead of failing construction, and
            // onStart still loads from Error.
            try {
                viewMapper.mapToContent(it.tradingAccounts, it.account.number, transferState)
            } catch (e: Exception) {
                logger.logWarningException(e)
                InternalTransfersState.Error
            }
        }
    }
} ?: InternalTransfersState.Loading

/**
 * Receives its optional starting values through the assisted factory and its use cases by
 * injection, and computes initialState from them before the base class starts handling events.
 */
@HiltViewModel(assistedFactory = InternalTransfersViewModel.IFactory::class)
internal class InternalTransfersViewModel
@AssistedInject constructor(
    @Assisted private val internalTransferValues: InternalTransfersValues?,
    private val getTradingAccounts: GetTradingAccounts,
    private val getCurrentAccount: GetCurrentAccount,
    private val getCurrencyExchangeRate: GetCurrencyExchangeRate,
    private val viewMapper: IInternalTransfersViewMapper,
    private val showFriendlyReminderUseCase: IShouldShowFriendlyReminderUseCase,
    private val remoteConfigUseCase: IRemoteConfigurationUseCase,
    private val getTransferState: GetTransferState,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : BaseMviFlowViewModel<InternalTransfersState, InternalTransfersEvent, InternalTransfersEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = initialState(internalTransferValues, viewMapper, logger),
    logger = logger,
) {

    // Its Unit value carries nothing; collecting it is what runs the periodic exchange-rate
    // refresh, and the refresh is cancelled once no collector remains.
    val uiState = createRefreshFlow()

    // Passing null lets the use case decide, while onStart passes the flag it has already loaded.
    // The state is checked inside the coroutine, so the check sees the state at the moment it
    // runs. Only exchange Content leads to the reminder, and the reminder is dismissed before
    // navigating to it.
    private fun openFriendlyReminderIfNeeded(shouldShowFriendlyReminder: Boolean? = null) {
        viewModelScope.launch {
            val shouldOpenReminder =
                shouldShowFriendlyReminder ?: showFriendlyReminderUseCase.shouldShowFriendlyReminder()

            if (shouldOpenReminder) {
                (currentState as? InternalTransfersState.Content)?.let { content ->
                    if (content.isExchange) {
                        showFriendlyReminderUseCase.dismissFriendlyReminder()
                        navigate(InternalTransfersFragmentDirections.toFriendlyReminder())
                    }
                }
            }
        }
    }

    // Runs the action at once and then again after each wait. The cache duration is read anew on
    // every cycle, so a changed remote value applies from the next wait, and the loop ends only
    // when the collecting coroutine is cancelled.
    private suspend fun refreshDataPeriodically(action: suspend () -> Unit) {
        action.invoke()

        while (true) {
            delay(remoteConfigUseCase.getCacheDurationMillis())

            action.invoke()
        }
    }

    // Waits until the state first becomes Content, emits once, then refreshes the rate in a loop.
    // Together with onFirstEverEmit, the upstream emit suspends during the delay, so on first
    // collection the first refresh comes one cache period after Content appears. On later
    // collections the flag is already set, and the refresh runs immediately.
    private fun createRefreshFlow(): StateFlow<Unit> =
        flow {
            stateFlow.first { it is InternalTransfersState.Content }

            emit(Unit)

            refreshDataPeriodically {
                // For non-exchange content, or any state that is not Content, the block yields
                // null and nothing is written.
                val exchangeRateResult = runCatchingOnBackground {
                    val content = currentState as? InternalTransfersState.Content

                    when {
                        content?.isExchange == true -> {
                            getCurrencyExchangeRate.getCurrencyExchangeRate(
                                baseCurrency = content.originTradingAccount.currency,
                                targetCurrency = content.destinationTradingAccount.currency
                            )
                        }

                        else -> null
                    }
                }
                // A failed refresh is ignored and the last rate stays, unlike getExchangeRate,
                // which turns a failure into Error.
                if (exchangeRateResult.isSuccess) {
                    val rate = exchangeRateResult.getOrNull()
                    if (rate != null) {
                        updateStateIfContent { it.copy(exchangeRate = rate) }
                    }
                }
            }
        }
            .onFirstEverEmit { delay(remoteConfigUseCase.getCacheDurationMillis()) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), Unit)

    // The flag lives outside the flow, so the action runs only once even when the flow is collected again
    private fun Flow<Unit>.onFirstEverEmit(action: suspend () -> Unit): Flow<Unit> {
        var hasEmittedAtLeastOnce = false
        return flow {
            collect {
                if (!hasEmittedAtLeastOnce) {
                    hasEmittedAtLeastOnce = true
                    action()
                }

                // Every value, the first included, is passed on only after the action has
                // finished.
                emit(it)
            }
        }
    }

    // Starts as true and is read and written only by onWebViewClose.
    private var initialised: Boolean = true

    // States that are not Content pass through untouched, and an update that returns null keeps
    // the current Content.
    private fun updateStateIfContent(
        update: (InternalTransfersState.Content) -> InternalTransfersState?
    ) = updateState { (this as? InternalTransfersState.Content)?.let(update) ?: this }

    // Returns the first account with that number, or null when none matches, in which case the
    // change handlers leave the state as it is.
    private fun List<TradingAccount>.findTradingAccount(accountNumber: Long) =
        firstOrNull { it.accountNumber == accountNumber }

    // Loads unless the state is Content or one of the three unavailable states, for example from
    // Loading or Error, so a reload must first set Loading. For kept exchange Content, the rate is
    // fetched and the reminder is considered using the flag from the passed-in values.
    private fun onStart() = if (
        currentState !is InternalTransfersState.Content
        && currentState !is InternalTransfersState.ExchangeUnavailable
        && currentState !is InternalTransfersState.TransferUnavailable
        && currentState !is InternalTransfersState.NotEnoughAccounts
    ) {
        viewModelScope.launchOnBackgroundResulting(
            {
                // The three requests run concurrently inside coroutineScope. If any of them
                // throws, the others are cancelled, and the failure lambda below logs the error
                // and sets Error.
                val (tradingAccounts, currentAccount, shouldOpenFriendlyReminder) = coroutineScope {
                    val accounts = async { getTradingAccounts.getTradingAccounts() }
                    val account = async { getCurrentAccount.getCurrentAccount() }
                    val shouldOpenFriendlyReminder =
                        async {
                            showFriendlyReminderUseCase.shouldShowFriendlyReminder()
                        }

                    Triple(accounts.await(), account.await(), shouldOpenFriendlyReminder.await())
                }

                // The current account is matched by comparing each account number, as a string, to
                // the current account's number; when nothing matches, null is passed.
                val transferState = getTransferState.getTransferState(
                    tradingAccounts,
                    tradingAccounts.tradingAccounts.firstOrNull { it.accountNumber.toString() == currentAccount.number },
                )

                // Applies the same mapping as initialState and pairs the result with the reminder
                // flag, so the success lambda can use both.
                when (transferState) {
                    is TransferState.NotEnoughAccounts -> InternalTransfersState.NotEnoughAccounts
                    is TransferState.TransferDisabled -> InternalTransfersState.TransferUnavailable
                    is TransferState.CurrencyExchangeBlocked -> InternalTransfersState.ExchangeUnavailable
                    is TransferState.Exchange, is TransferState.InternalTransfer -> {
                        viewMapper.mapToContent(
                            tradingAccounts,
                            currentAccount.number,
                            transferState
                        )
                    }
                } to shouldOpenFriendlyReminder
            },
            {
                logger.logWarningException(it)

                updateState { InternalTransfersState.Error }
            },
            { (state, shouldOpenFriendlyReminder) ->
                updateState { state }

                // The state is stored first because getExchangeRate and
                // openFriendlyReminderIfNeeded both read currentState; only exchange content needs
                // a rate or the reminder.
                if (state is InternalTransfersState.Content && state.isExchange) {
                    getExchangeRate()
                    openFriendlyReminderIfNeeded(shouldOpenFriendlyReminder)
                }
            }
        )
    } else {
        (currentState as? InternalTransfersState.Content)?.also { content ->
            if (content.isExchange) {
                getExchangeRate()
                openFriendlyReminderIfNeeded(internalTransferValues?.shouldShowFriendlyReminderUseCase)
            }
        }
    }

    // Takes the currency pair from the Content present at call time and fetches the rate in the
    // background. A failure replaces the whole screen with Error. A success is written only if the
    // state is still Content, so it does not overwrite a Loading or Error state set in the
    // meantime.
    private fun getExchangeRate() =
        (currentState as? InternalTransfersState.Content)?.also {
            if (it.isExchange) {
                viewModelScope.launchOnBackgroundResulting(
                    {
                        getCurrencyExchangeRate.getCurrencyExchangeRate(
                            baseCurrency = it.originTradingAccount.currency,
                            targetCurrency = it.destinationTradingAccount.currency
                        )
                    },
                    {
                        logger.logWarningException(it)

                        updateState { InternalTransfersState.Error }
                    },
                    { exchangeRate ->
                        updateStateIfContent { content ->
                            content.copy(exchangeRate = exchangeRate)
                        }
                    }
                )
            }
        }

    // FROM leaves out the origin account, and any other indicator leaves out the destination.
    // Example: accounts 1, 2 and 3 with origin 1 and destination 2 give [2, 3] for FROM, so the
    // opposite account stays selectable and choosing it later swaps the pair.
    private fun getSelectableAccounts(
        content: InternalTransfersState.Content,
        transferDirectionIndicator: TransferDirectionIndicator,
    ): Array<TradingAccount> = content.tradingAccounts.tradingAccounts.filter {
        if (transferDirectionIndicator == TransferDirectionIndicator.FROM) {
            it.accountNumber != content.originTradingAccount.accountNumber
        } else {
            it.accountNumber != content.destinationTradingAccount.accountNumber
        }
    }.toTypedArray()

    // Different currencies need both accounts to allow currency exchange, while equal currencies
    // need both to allow internal transfer. For example, a USD account and a EUR account pass only
    // if each has isCurrencyExchangeAllowed set.
    private fun isTransferAllowed(
        chosenAccount: TradingAccount,
        currentAccount: TradingAccount,
    ): Boolean = if (chosenAccount.currency != currentAccount.currency) {
        chosenAccount.isCurrencyExchangeAllowed && currentAccount.isCurrencyExchangeAllowed
    } else {
        chosenAccount.isInternalTransferAllowed && currentAccount.isInternalTransferAllowed
    }

    private fun onChangeAccountClick(transferDirectionIndicator: TransferDirectionIndicator) {
        val content = currentState as? InternalTransfersState.Content ?: return

        // Building the directions is wrapped, so any exception while filtering accounts or
        // creating the directions is only logged and no navigation happens.
        runCatching {
            InternalTransfersFragmentDirections
                .toChangeAccount(
                    transferDirectionIndicator = transferDirectionIndicator,
                    tradingAccountsList = getSelectableAccounts(
                        content,
                        transferDirectionIndicator
                    )
                )
        }.onFailure {
            logger.logWarningException(it)
        }.onSuccess { directions ->
            navigate(directions)
        }
    }

    // Setting Loading first is what lets onStart pass its guard; from an unavailable state,
    // onStart would otherwise do nothing.
    private fun onReloadClick() {
        updateState { InternalTransfersState.Loading }

        onStart()
    }

    // After the mapper rewrites the content, the rate is requested again for whichever pair the
    // new state holds.
    private fun onSwitchAccountsClick() {
        updateStateIfContent { content ->
            viewMapper.clearSelection(content)
        }

        getExchangeRate()
    }

    // Choosing the current destination swaps the pair instead. Any other known account becomes the
    // origin if the pair is allowed, with isExchange recomputed and the amount reset through
    // onAmountChanged with empty input; otherwise the content is rebuilt around that account. An
    // unknown number changes nothing, but the reminder check at the end still runs.
    private fun onChangeOriginAccount(accountNumber: Long) {
        val content = currentState as? InternalTransfersState.Content ?: return

        if (accountNumber == content.destinationTradingAccount.accountNumber) {
            onSwitchAccountsClick()
        } else {
            content.tradingAccounts.tradingAccounts.findTradingAccount(accountNumber)?.also { chosenTradingAccount ->
                if (isTransferAllowed(
                        chosenTradingAccount,
                        content.destinationTradingAccount,
                    )
                ) {
                    // The copy is made from the content captured before updateState, not from the
                    // state inside the lambda.
                    updateState {
                        viewMapper.onAmountChanged(
                            input = "",
                            state = content.copy(
                                originTradingAccount = chosenTradingAccount,
                                isExchange = chosenTradingAccount.currency != content.destinationTradingAccount.currency,
                            )
                        )
                    }
                    getExchangeRate()
                } else {
                    // The pair is not permitted, so content is rebuilt around the chosen account,
                    // with the transfer state judged from the chosen account.
                    updateState {
                        viewMapper.mapToInitialContent(
                            content.tradingAccounts,
                            chosenTradingAccount.accountNumber.toString(),
                            getTransferState.getTransferState(
                                content.tradingAccounts,
                                currentAccount = chosenTradingAccount,
                            ),
                            isChosenDestination = false
                        )
                    }
                    getExchangeRate()
                }
            }
        }
        // Runs on every path, including the swap and an unknown account, and opens the reminder
        // only when the resulting state is exchange Content.
        openFriendlyReminderIfNeeded()
    }

    // Mirrors onChangeOriginAccount for the destination side. Choosing the origin swaps the pair,
    // an allowed account becomes the destination with the amount reset through onOwnAmountChanged,
    // and a disallowed one rebuilds the content with isChosenDestination set to true.
    private fun onChangeDestinationAccount(accountNumber: Long) {
        val content = currentState as? InternalTransfersState.Content ?: return

        if (accountNumber == content.originTradingAccount.accountNumber) {
            onSwitchAccountsClick()
        } else {
            content.tradingAccounts.tradingAccounts.findTradingAccount(accountNumber)?.also { chosenTradingAccount ->
                if (isTransferAllowed(
                        chosenTradingAccount,
                        content.originTradingAccount,
                    )
                ) {
                    updateState {
                        viewMapper.onOwnAmountChanged(
                            input = "",
                            state = content.copy(
                                destinationTradingAccount = chosenTradingAccount,
                                isExchange = chosenTradingAccount.currency != content.originTradingAccount.currency,
                            )
                        )
                    }
                    getExchangeRate()
                } else {
                    // The pair is not permitted, so content is rebuilt around the chosen account,
                    // with the transfer state judged from the chosen account.
                    updateState {
                        viewMapper.mapToInitialContent(
                            content.tradingAccounts,
                            chosenTradingAccount.accountNumber.toString(),
                            getTransferState.getTransferState(
                                content.tradingAccounts,
                                currentAccount = chosenTradingAccount,
                            ),
                            isChosenDestination = true
                        )
                    }
                    getExchangeRate()
                }
            }
        }
        openFriendlyReminderIfNeeded()
    }

    private fun onWebViewClose() {
        // The first close only clears the flag; later ones reload when the transfer was unavailable
        if (!initialised) {
            // Reloads only from the three unavailable states; Loading, Error and Content are left
            // as they are.
            when (currentState) {
                is InternalTransfersState.TransferUnavailable,
                is InternalTransfersState.ExchangeUnavailable,
                is InternalTransfersState.NotEnoughAccounts,
                -> onReloadClick()

                else -> Unit
            }
        } else {
            initialised = false
        }
    }

    // The amountInputError returned by clearError decides the path. A non-null error is stored in
    // the state and a scroll-and-focus effect is pushed, and because also returns its non-null
    // receiver, the Elvis navigates only when the error is null. Both amounts are normalized with
    // the content's decimal separator before being passed to the summary.
    private fun onContinueClick() {
        (currentState as? InternalTransfersState.Content)?.let { content ->
            viewMapper.clearError(content).amountInputError?.also {
                updateStateIfContent { content ->
                    content.copy(amountInputError = it)
                }

                viewModelScope.launch {
                    pushEffect(InternalTransfersEffect.ScrollAndFocusInvalidInput)
                }
            } ?: navigate(
                InternalTransfersFragmentDirections.toTransferSummaryFragment(
                    TransferSummaryValues(
                        isExchange = content.isExchange,
                        originTradingAccount = content.originTradingAccount,
                        destinationTradingAccount = content.destinationTradingAccount,
                        exchangeRate = content.exchangeRate,
                        originAmount = normalizeDecimals(
                            input = content.originInputValue,
                            decimalSeparator = content.decimalSeparator,
                        ),
                        destinationAmount = normalizeDecimals(
                            input = content.destinationInputValue,
                            decimalSeparator = content.decimalSeparator,
                        )
                    )
                )
            )
        }
    }

    // Origin edits go through onAmountChanged and destination edits through onOwnAmountChanged,
    // the same pair the account handlers use to reset each side; input is ignored unless the state
    // is Content.
    private fun onOriginAmountInputChange(amount: String) {
        updateStateIfContent { content ->
            viewMapper.onAmountChanged(amount, content)
        }
    }

    private fun onDestinationAmountInputChange(amount: String) {
        updateStateIfContent { content ->
            viewMapper.onOwnAmountChanged(amount, content)
        }
    }

    // Every start of the screen goes back through onStart's guard, so already-loaded states are
    // kept rather than fetched again.
    override fun onStarted() {
        onStart()
    }

    // Continue and the keyboard action share one handler, and events not listed fall into the
    // empty else and are ignored.
    override fun onNewEvent(event: InternalTransfersEvent) {
        when (event) {
            InternalTransfersEvent.OnBackClick -> navigate(Back)
            InternalTransfersEvent.OnReloadClick -> onReloadClick()
            InternalTransfersEvent.OnSwitchAccountsClick -> onSwitchAccountsClick()
            InternalTransfersEvent.OnCreateAccountClick -> navigate(
                InternalTransfersFragmentDirections.toAddAccountWeb(
                    InternalTransfersAddAccount
                )
            )

            InternalTransfersEvent.OnWebViewClose -> {
                onWebViewClose()
            }

            InternalTransfersEvent.OnContinueClick,
            InternalTransfersEvent.OnAmountInputImeClick -> {
                onContinueClick()
            }

            is InternalTransfersEvent.OnChangeAccountClick -> {
                onChangeAccountClick(event.transferDirectionIndicator)
            }

            is InternalTransfersEvent.OnOriginAmountInputChange -> {
                onOriginAmountInputChange(event.amount)
            }

            is InternalTransfersEvent.OnDestinationAmountInputChange -> {
                onDestinationAmountInputChange(event.amount)
            }

            is InternalTransfersEvent.OnSuggestionClicked -> {
                // The suggestion is the percentage times the origin's free cash converted from
                // cents, rounded half-up to cents. It is turned into text with its dot replaced by
                // the content's separator, then fed through onAmountChanged like typed input. For
                // example, 0.5 times 123.45 gives 61.725, which is rounded to 61.73 and shown as
                // "61,73" with a comma separator.
                updateState {
                    (this as? InternalTransfersState.Content)?.let { content ->
                        viewMapper.onAmountChanged(
                            input = event.percentage
                                .times(content.originTradingAccount.freeCash.fromCents())
                                .roundToCentsHalfUp()
                                .toString()
                                .replace(".", content.decimalSeparator.toString()),
                            state = content
                        )
                    } ?: this
                }

            }

            is InternalTransfersEvent.OnChangeOriginAccountResultReceived -> {
                onChangeOriginAccount(event.accountNumber)
            }

            is InternalTransfersEvent.OnChangeDestinationAccountResultReceived -> {
                onChangeDestinationAccount(event.accountNumber)
            }

            else -> {}
        }
    }
    // Lets the caller pass the optional starting values at creation; null makes the initial state
    // Loading.
    @AssistedFactory
    internal interface IFactory {
        fun create(internalTransferValues: InternalTransfersValues?): InternalTransfersViewModel
    }

}
