/*
 * Runs the dashboard screen. On start it first acts on the optional entry bottom sheet, then keeps
 * balances, available currencies and limited transactions in state through one combined flow. UI
 * events become navigation, a shared retry or a refresh. Resume and pull-to-refresh refetch each
 * part on its own and write state only on success, so a failed refresh keeps the data already
 * shown. The Google Wallet prompt and provisioning result logging need the card push provisioning
 * handler to be set from outside first; without it they stop and log an error.
 */
package com.pelvonex.eWallet.ui.dashboard

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.pelvonex.architecture.flow.base.resourceFlow
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.eWallet.domain.model.transactions.Scope
import com.pelvonex.eWallet.domain.usecase.GetAccountBalances
import com.pelvonex.eWallet.domain.usecase.GetAvailableAccountCurrencies
import com.pelvonex.eWallet.domain.usecase.addToGoogleWallet.IGoogleWalletBottomSheetUseCase
import com.pelvonex.eWallet.domain.usecase.card.ICardUseCase
import com.pelvonex.eWallet.domain.usecase.transactions.ITransactionsUseCase
import com.pelvonex.eWallet.integration.CardPushProvisioningHandler
import com.pelvonex.eWallet.integration.GoogleWalletStatus
import com.pelvonex.eWallet.ui.addCurrencyAccount.toAvailableAccountCurrencies
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.utils.coroutines.combineResources
import com.pelvonex.utils.coroutines.createRetrySharedFlow
import com.pelvonex.utils.coroutines.dataOrNull
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

/**
 * All three data parts start as Loading and stay so until the combined flow in onStarted emits.
 * The entry bottom sheet is the only argument given at creation; the rest are injected.
 */
class DashboardViewModel @AssistedInject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    @Assisted private val entryBottomSheet: DashboardEntryBottomSheet?,
    private val getAccountsBalances: GetAccountBalances,
    private val getAvailableAccountCurrencies: GetAvailableAccountCurrencies,
    private val transactionsUseCase: ITransactionsUseCase,
    private val shouldShowAddToGoogleWalletBottomSheetUseCase: IGoogleWalletBottomSheetUseCase,
    private val cardUseCase: ICardUseCase,
) : BaseMviFlowViewModel<DashboardState, DashboardEvent, DashboardEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = DashboardState(
        accountBalances = Resource.Loading,
        transactions = Resource.Loading,
        availableAccountCurrencies = Resource.Loading,
        refreshIndicatorState = RefreshIndicatorState.Default
    ),
    logger = logger
) {

    /**
     * Nullable because it is attached and detached from outside through
     * setCardPushProvisioningHandler and clearCardPushProvisioningHandler. Reads go through
     * getCardPushProvisioningHandler so a missing handler is logged.
     */
    private var cardPushProvisioningHandler: CardPushProvisioningHandler? = null
    /**
     * One retry trigger is passed to all three resource flows, so one RetryClick reloads balances,
     * currencies and transactions together.
     */
    private val retrySharedFlow = createRetrySharedFlow()

    /**
     * The entry sheet is handled before loading starts. With a null sheet, that step may also
     * start the Google Wallet check.
     */
    override fun onStarted() {
        handleEntryBottomSheet(entryBottomSheet)
        // The destructured order is balances, currencies, transactions, matching the order of the
        // three flows here. Reordering one side without the other would put values in the wrong
        // state fields.
        combineResources(
            resourceFlow(retry = retrySharedFlow) { getAccountsBalances.getAccountBalances() },
            resourceFlow(retry = retrySharedFlow) { getAvailableAccountCurrencies.getAvailableAccountCurrencies() },
            resourceFlow(retry = retrySharedFlow) { transactionsUseCase.fetchScopedTransactions(Scope.LIMITED) }
        ).collectOnBackgroundInViewModelScope { (balances, currencies, transactions) ->
            updateState {
                copy(
                    accountBalances = balances,
                    transactions = transactions,
                    availableAccountCurrencies = currencies
                )
            }
        }
    }

    fun clearCardPushProvisioningHandler() {
        cardPushProvisioningHandler = null
    }

    /**
     * If no handler is set, the result code is dropped and an error is logged instead.
     */
    fun handleProvisioningResult(resultCode: Int) {
        getCardPushProvisioningHandler()?.logResult(
            resultCode = resultCode,
        )
    }

    override fun onNewEvent(event: DashboardEvent) {
        when (event) {
            DashboardEvent.BackClick -> navigate(Back)
            DashboardEvent.CardClick -> navigate(DashboardFragmentDirections.toAccountsOverview()
            )

            is DashboardEvent.AccountClick -> {
                // Clicks are ignored until balances have loaded successfully. For example, two
                // balances give exchangeEnabled = true and one gives false.
                currentState.accountBalances.dataOrNull()?.let {
                    navigate(DashboardFragmentDirections.toAccountDetails(
                            accountBalance = event.accountBalance,
                            exchangeEnabled = it.list.size > 1
                        )
                    )
                }
            }

            // This re-runs the combined load in onStarted, not the silent fetches.
            DashboardEvent.RetryClick -> retrySharedFlow.retry()
            DashboardEvent.ShowAllClick -> navigate(DashboardFragmentDirections.toTransactionHistory(),
            )

            is DashboardEvent.AddCurrencyClick -> {
                // Ignored until balances are loaded. For example, three loaded balances give
                // existingCurrenciesCount = 3.
                currentState.accountBalances.dataOrNull()?.let { accountBalances ->
                    navigate(DashboardFragmentDirections.toAddCurrencyAccount(
                            existingCurrenciesCount = accountBalances.list.size,
                            availableAccountCurrencies = event.availableAccountCurrencies.toAvailableAccountCurrencies()
                        )
                    )
                }
            }

            is DashboardEvent.BalanceButtonClick -> {
                when (event.button) {
                    BalanceButton.Deposit -> {
                        // Only balances that support IBAN are offered. Given balances A (IBAN), B
                        // (no IBAN) and C (IBAN), the current balance is A and the list passed is
                        // A, C. With no IBAN balance, return@let skips navigation entirely.
                        currentState.accountBalances.dataOrNull()?.let { accountBalances ->
                            val selectedAccountBalance =
                                accountBalances.list.firstOrNull { balance -> balance.supportsIban }
                                    ?: return@let
                            val depositBalances = accountBalances.list
                                .filter { it.supportsIban }
                                .toImmutableList()
                            navigate(DashboardFragmentDirections.toChooseDepositBottomSheet(
                                    accountBalances = accountBalances.copy(list = depositBalances),
                                    currentAccountBalance = selectedAccountBalance
                                )
                            )
                        }

                    }

                    BalanceButton.Transfer -> navigate(DashboardFragmentDirections.toChooseTransferTypeBottomSheet(),
                    )

                    BalanceButton.Exchange -> navigate(DashboardFragmentDirections.toExchange(),
                    )
                }
            }

            // The returned jobs are not awaited here, so the three fetches finish independently.
            DashboardEvent.OnResume -> refreshDataSilently()
            is DashboardEvent.OnTransactionClick -> navigate(DashboardFragmentDirections.toTransactionDetails(
                    reference = event.transaction.reference,
                    description = event.transaction.title,
                    logo = event.logo,
                    side = event.transaction.bookingSide
                )
            )
            is DashboardEvent.OnPullToRefresh -> handleOnPullToRefresh(event.state)
        }
    }

    internal fun setCardPushProvisioningHandler(
        cardPushProvisioningHandler: CardPushProvisioningHandler
    ) {
        this.cardPushProvisioningHandler = cardPushProvisioningHandler
    }

    /**
     * Each result variant opens its own destination. Failure variants pass through withFailureType
     * first. Only the null case tries the Google Wallet prompt, so entering with a result sheet
     * never shows it.
     */
    private fun handleEntryBottomSheet(entryBottomSheet: DashboardEntryBottomSheet?) {
        when (entryBottomSheet) {
            is DashboardEntryBottomSheet.ExchangeFailure -> navigate(DashboardFragmentDirections.toAccountSettings().withFailureType(
                    type = entryBottomSheet.type
                )
            )

            is DashboardEntryBottomSheet.ExternalTransferFailure -> navigate(DashboardFragmentDirections.toStatements().withFailureType(
                    type = entryBottomSheet.type
                )
            )

            DashboardEntryBottomSheet.ExchangeSuccess -> navigate(DashboardFragmentDirections.toCardSettings())
            is DashboardEntryBottomSheet.OwnTransferFailure -> navigate(DashboardFragmentDirections.toSupport().withFailureType(
                    type = entryBottomSheet.type
                )
            )

            is DashboardEntryBottomSheet.OwnTransferSuccess -> navigate(DashboardFragmentDirections.toOwnTransferSuccessBottomSheet(
                    sourceAccountType = entryBottomSheet.sourceAccountType
                )
            )

            DashboardEntryBottomSheet.ExternalTransferSuccess -> navigate(DashboardFragmentDirections.toProfile())
            null -> viewModelScope.launch { tryShowAddToGoogleWalletBottomSheet() }
        }
    }

    /**
     * Only Refreshing triggers a fetch. Any other state is just copied into state.
     */
    private fun handleOnPullToRefresh(state: RefreshIndicatorState) {
        if (state == RefreshIndicatorState.Refreshing) {
            viewModelScope.launch {
                updateState { copy(refreshIndicatorState = RefreshIndicatorState.Refreshing) }
                // Keeps the indicator in Refreshing for at least one second, plus however long the
                // fetches take.
                delay(1.seconds)
                // Joining all three jobs means the indicator returns to Default only after every
                // fetch has ended, whether it succeeded or failed.
                refreshDataSilently().joinAll()
                updateState { copy(refreshIndicatorState = RefreshIndicatorState.Default) }
            }
        } else updateState { copy(refreshIndicatorState = state) }
    }

    /**
     * Separate launches let one fetch fail without cancelling the others. The jobs are returned so
     * pull-to-refresh can wait for them.
     */
    private fun refreshDataSilently(): List<Job> = listOf(
        viewModelScope.launch {
            fetchAccountBalancesSilently()
        },
        viewModelScope.launch {
            fetchTransactionsSilently()
        },
        viewModelScope.launch {
            fetchAvailableAccountCurrencies()
        }
    )

    /**
     * Failures are swallowed, so state keeps its last value. A success replaces it with
     * Resource.Success, even if it was an error before.
     */
    private suspend fun fetchAccountBalancesSilently() {
        runCatchingOnBackground {
            getAccountsBalances.getAccountBalances()
        }.onSuccess { balances ->
            updateState { copy(accountBalances = Resource.Success(balances)) }
        }
    }

    /**
     * Same success-only update as the balance fetch, applied to available currencies.
     */
    private suspend fun fetchAvailableAccountCurrencies() {
        runCatchingOnBackground {
            getAvailableAccountCurrencies.getAvailableAccountCurrencies()
        }.onSuccess { availableCurrencies ->
            updateState { copy(availableAccountCurrencies = Resource.Success(availableCurrencies)) }
        }
    }

    /**
     * Same success-only update, applied to the limited transaction scope.
     */
    private suspend fun fetchTransactionsSilently() {
        runCatchingOnBackground { transactionsUseCase.fetchScopedTransactions(Scope.LIMITED) }
            .onSuccess { transactions ->
                updateState { copy(transactions = Resource.Success(transactions)) }
            }
    }

    /**
     * This is the second step of the Google Wallet chain. Only the last four characters of the
     * card number go to the handler. The chain continues only for CARD_NOT_ADDED; a missing
     * handler yields null and stops it.
     */
    private suspend fun fetchCardDetails() {
        runCatchingOnBackground {
            cardUseCase.listCardOffers()
        }.onSuccess { cardDetails ->
            val googleWalletStatus = getCardPushProvisioningHandler()
                ?.getGoogleWalletStatus(cardDetails.number.takeLast(4))
            if (googleWalletStatus == GoogleWalletStatus.CARD_NOT_ADDED) {
                fetchGoogleWalletOpc(cardDetails.token)
            }
        }
    }

    /**
     * The sheet is recorded as shown only after the OPC fetch succeeds, and before navigating. A
     * failed fetch leaves it unrecorded, so a later start can try again.
     */
    private suspend fun fetchGoogleWalletOpc(cardId: String) {
        runCatchingOnBackground {
            cardUseCase.getGoogleWalletOpc(cardId)
        }.onSuccess { googleWalletOpc ->
            shouldShowAddToGoogleWalletBottomSheetUseCase.saveBottomSheetShown()
            navigate(DashboardFragmentDirections.toAddCardToGoogleWalletBottomSheet(
                    opc = googleWalletOpc
                )
            )
        }
    }

    /**
     * Entry of the chain: this check, then the card details, then the wallet status, then the OPC
     * fetch, then navigation. Any failure or a false answer ends it silently.
     */
    private suspend fun tryShowAddToGoogleWalletBottomSheet() {
        runCatchingOnUI {
            shouldShowAddToGoogleWalletBottomSheetUseCase.shouldShowBottomSheet()
        }.onSuccess { shouldShow ->
            if (shouldShow) fetchCardDetails()
        }
    }

    /**
     * DEFAULT keeps the receiver destination. ACTION_TEMPORARILY_BLOCKED discards it and returns
     * the dashboard entry destination, whatever the receiver was.
     */
    private fun NavDirections.withFailureType(
        type: TransferFailureType
    ): NavDirections = when (type) {
        TransferFailureType.DEFAULT -> this
        TransferFailureType.ACTION_TEMPORARILY_BLOCKED -> {
            DashboardFragmentDirections.toDashboardEntry()
        }
    }

    /**
     * The exception is only logged, never thrown, so callers must handle a null result.
     */
    private fun getCardPushProvisioningHandler(): CardPushProvisioningHandler? =
        if (cardPushProvisioningHandler == null) {
            logger.logFeatureError(
                IllegalStateException("CardPushProvisioningHandler is null"),
                FeatureKey.EWALLET
            )
            null
        } else cardPushProvisioningHandler


    /**
     * Lets the caller supply the entry bottom sheet, or null, when creating the view model; the
     * other dependencies are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(entryBottomSheet: DashboardEntryBottomSheet?): DashboardViewModel
    }
}
