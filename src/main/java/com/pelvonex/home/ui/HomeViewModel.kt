/*
 * Drives the home screen by folding several data streams and user events into a single HomeState.
 * Starting the screen subscribes to action-button state, account summary, tiles and connectivity,
 * and reads the e-wallet flag once; each result replaces only its own field through updateState.
 * Events from onNewEvent go to navigation, refresh requests or login use cases, and the login use
 * cases end by pushing a one-off HomeEffect. Refresh handlers only trigger work, so new content
 * reaches the state only through the subscriptions that onStarted sets up.
 */
package com.pelvonex.home.ui

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.featuresenabled.IIsEWalletEnabledUseCase
import com.pelvonex.home.domain.model.ProductType
import com.pelvonex.home.domain.usecase.GetHomeNavDirections
import com.pelvonex.home.domain.usecase.ObserveAccountSummaryState
import com.pelvonex.home.domain.usecase.ObserveHomeActionState
import com.pelvonex.home.domain.usecase.ObserveHomeTilesState
import com.pelvonex.home.domain.usecase.RefreshTiles
import com.pelvonex.home.ui.component.accountBox.AccountBox
import com.pelvonex.home.ui.model.AccountSummaryState
import com.pelvonex.home.ui.model.HomeTilesState
import com.pelvonex.login.ILoginUseCase
import com.pelvonex.login.ISwitchToFirstRealUseCase
import com.pelvonex.login.domain.logindata.model.ServerType
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.HomeAddAccount
import com.pelvonex.navigationCenter.navigation.ui.direction.eWallet.EWalletDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.payments.InternalTransfersDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.payments.PaymentsDepositDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.payments.WithdrawalsDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.portfolio.InstrumentSearchDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.status.OpenRealAccountDirections
import com.pelvonex.navigationCenter.navigation.ui.direction.verification.VerificationMethodsLoaderDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.webView.WebFragmentDirection
import com.pelvonex.statusBarCommon.IRefreshBalanceSummary
import com.pelvonex.statusBarCommon.domain.IntelligentButtonAction
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.await

/**
 * Hilt supplies the use cases, and the dispatcher provider and logger go straight to the base
 * class, which owns state, effects and navigation.
 */
@HiltViewModel
internal class HomeViewModel @Inject constructor(
    private val observeHomeTilesState: ObserveHomeTilesState,
    private val refreshBalanceSummary: IRefreshBalanceSummary,
    private val observeAccountSummaryState: ObserveAccountSummaryState,
    private val observeHomeActionState: ObserveHomeActionState,
    private val networkStateDataProvider: INetworkConnectionStateDataProvider,
    private val refreshTiles: RefreshTiles,
    private val getHomeNavDirections: GetHomeNavDirections,
    private val switchToFirstRealUseCase: ISwitchToFirstRealUseCase,
    private val isEWalletEnabledUseCase: IIsEWalletEnabledUseCase,
    private val loginUseCase: ILoginUseCase,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : BaseMviFlowViewModel<HomeState, HomeEvent, HomeEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = HomeState(),
    logger = logger,
) {

    /**
     * These are the only places that fill HomeState apart from the Loading reset in
     * refreshBalanceAndTiles. Until onStarted runs, the screen keeps the default HomeState().
     */
    override fun onStarted() {
        subscribeHomeActionState()
        subscribeBalanceSummary()
        subscribeTiles()
        observeConnection()
        checkEWalletAvailability()
    }

    /**
     * Each event goes to one handler. Payload events pass on only the field that handler needs.
     */
    override fun onNewEvent(event: HomeEvent) {
        when (event) {
            HomeEvent.OnInfoClick -> openInfo()
            HomeEvent.OnGoToAddMoney -> openAddMoney()
            HomeEvent.OnGoToWithdraw -> openWithdraw()
            HomeEvent.OnGoToTransfer -> openTransfer()
            HomeEvent.OnGoToSearch -> openSearch()
            HomeEvent.OnGoToEWallet -> openEWallet()
            HomeEvent.OnRefreshBalance -> refreshBalance()
            HomeEvent.OnRefreshBalanceAndTiles -> refreshBalanceAndTiles()
            HomeEvent.OnRefreshTiles -> handleRefreshTiles()
            is HomeEvent.OnTileClick -> handleOnTileClick(event.productType)
            is HomeEvent.OnIntelligentButtonClick -> handleIntelligentButtonClick(event.action)
            is HomeEvent.OnAccountBoxClick -> handleAccountBoxClick(event.accountState)
        }
    }

    private fun checkEWalletAvailability() {
        viewModelScope.launchOnBackground {
            // The flag is read once per start, so a later change is not picked up until the next
            // onStarted.
            val isAvailable = isEWalletEnabledUseCase.isEWalletEnabled()
            updateState { copy(isEWalletEnabled = isAvailable) }
        }
    }

    private fun handleAccountBoxClick(accountState: AccountBox.State?) {
        // A null state, or any state other than Account or AddNewAccount, does nothing.
        when (accountState) {
            is AccountBox.State.Account -> viewModelScope.launchOnBackground {
                // This logs into the tapped account on the REAL server and waits for the Rx call
                // to finish.
                loginUseCase.loginAccountNumber(
                    serverType = ServerType.REAL,
                    accountNumber = accountState.accountNumber
                ).await()
                // This effect is reached only after the login completes without throwing.
                pushEffect(HomeEffect.OpenSynchronization)
            }

            AccountBox.State.AddNewAccount -> openAddAccount()
            else -> Unit
        }
    }

    private fun openEWallet() {
        navigate(EWalletDirection())
    }

    private fun openInfo() {
        navigate(HomeFragmentDirections.toActionB())
    }

    private fun handleIntelligentButtonClick(action: IntelligentButtonAction) {
        when (action) {
            // REGISTER and VERIFY_ACCOUNT map to fixed destinations, while SWITCH_TO_REAL starts
            // an account switch instead of navigating.
            IntelligentButtonAction.REGISTER -> navigate(OpenRealAccountDirections)
            IntelligentButtonAction.VERIFY_ACCOUNT -> navigate(VerificationMethodsLoaderDirection)
            IntelligentButtonAction.SWITCH_TO_REAL -> switchToReal()

            // These actions have no target here, so a click only logs a warning exception and the
            // screen stays where it is.
            IntelligentButtonAction.EMPTY,
            IntelligentButtonAction.MANAGE_FUNDS,
                -> logger.logWarningException(IllegalStateException("No destination for $action"))
        }
    }

    private fun handleOnTileClick(productType: ProductType) {
        viewModelScope.launchOnBackground {
            // The lookup runs in the background. A null result means the product has no mapped
            // screen; for example, an unmapped ProductType logs "No destination found for" plus
            // its value and does not navigate.
            getHomeNavDirections(productType)?.let { directions ->
                navigate(directions)
            } ?: logger.logWarningException(
                IllegalStateException("No destination found for $productType")
            )
        }
    }

    private fun handleRefreshTiles() {
        viewModelScope.launchOnBackground {
            // This only asks the tiles source to reload. Results arrive through the flow collected
            // in subscribeTiles.
            refreshTiles.refresh()
        }
    }

    private fun openAddMoney() {
        navigate(PaymentsDepositDirection())
    }

    private fun openAddAccount() {
        // HomeAddAccount is the command given to the web screen for adding an account.
        navigate(WebFragmentDirection(webCommand = HomeAddAccount))
    }

    private fun openSearch() {
        navigate(InstrumentSearchDirection(isGroupEdit = false))
    }

    private fun openTransfer() {
        navigate(InternalTransfersDirection())
    }

    private fun openWithdraw() {
        navigate(WithdrawalsDirection)
    }

    private fun observeConnection() {
        // The Rx connectivity stream is turned into a Flow, and each boolean is stored negated. An
        // emission of true therefore sets isNetworkDisconnected to false.
        networkStateDataProvider.observeConnectivity().asFlow()
            .collectOnBackgroundInViewModelScope {
                updateState { copy(isNetworkDisconnected = !it) }
            }
    }

    private fun refreshBalance() {
        // The returned refresh is not awaited. New balances arrive through
        // observeAccountSummaryState.
        refreshBalanceSummary()
    }

    private fun refreshBalanceAndTiles() {
        // Both sections show Loading before the refresh starts, and the observing flows later
        // replace it with fresh data or Error. The single-section refresh events skip this reset
        // and keep the current content on screen.
        updateState { copy(homeTilesState = HomeTilesState.Loading, accountSummaryState = AccountSummaryState.Loading) }
        refreshBalance()
        handleRefreshTiles()
    }

    private fun subscribeBalanceSummary() {
        // An error from the flow is logged and shown as AccountSummaryState.Error. Each emitted
        // state replaces the previous summary as it is.
        observeAccountSummaryState()
            .collectOnBackgroundInViewModelScope(
                onError = { throwable ->
                    logger.logWarningException(throwable)
                    updateState { copy(accountSummaryState = AccountSummaryState.Error) }
                },
                onNext = { state -> updateState { copy(accountSummaryState = state) } }
            )
    }

    private fun subscribeHomeActionState() {
        // No onError is given here, so failures are left to the base class default.
        observeHomeActionState().collectOnBackgroundInViewModelScope { homeActionState ->
            updateState { copy(homeActionState = homeActionState) }
        }
    }

    private fun subscribeTiles() {
        // This follows the same pattern as the balance summary: log and show Error on failure,
        // otherwise store the emitted tile state.
        observeHomeTilesState().collectOnBackgroundInViewModelScope(
            onError = { throwable ->
                logger.logWarningException(throwable)
                updateState { copy(homeTilesState = HomeTilesState.Error) }
            },
            onNext = { state ->
                updateState { copy(homeTilesState = state) }
            }
        )
    }

    private fun switchToReal() {
        // The switch runs on a background dispatcher, and its result is handled back in the
        // launched coroutine.
        viewModelScope.launch {
            runCatchingOnBackground {
                // Success moves the user to synchronization for the newly selected real account.
                switchToFirstRealUseCase.switchToFirstRealAccount().await()
            }.onSuccess { pushEffect(HomeEffect.OpenSynchronization) }
                .onFailure {
                    // Any failure of the switch sends the user to the login screen instead.
                    cancel()
                    pushEffect(HomeEffect.OpenLogin)
                }
        }
    }
}
