/*
 * Decides where the proxy screen goes once it starts. If internal transfers are disabled, it
 * navigates to the web destination. Otherwise it loads the trading accounts, the current account,
 * the reminder flag and the transfer state, then opens the transfers screen with them. No state is
 * set here beyond the initial Loading, so the only output is navigation. Any failure while loading
 * is logged, and the transfers screen is opened with no initial values.
 */
package com.pelvonex.internalTransfers.ui.internalTransfersProxy

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.featuresenabled.IInternalTransfersEnabledUseCase
import com.pelvonex.internalTransfers.domain.usecase.GetCurrentAccount
import com.pelvonex.internalTransfers.domain.usecase.GetTradingAccounts
import com.pelvonex.internalTransfers.domain.usecase.GetTransferState
import com.pelvonex.internalTransfers.domain.usecase.IShouldShowFriendlyReminderUseCase
import com.pelvonex.internalTransfers.ui.transfers.InternalTransfersValues
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.PaymentsInternalTransfer
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

@HiltViewModel
internal class InternalTransfersProxyViewModel @Inject constructor(
    private val internalTransfersEnabledUseCase: IInternalTransfersEnabledUseCase,
    private val getTradingAccounts: GetTradingAccounts,
    private val getCurrentAccount: GetCurrentAccount,
    private val shouldShowFriendlyReminderUseCase: IShouldShowFriendlyReminderUseCase,
    private val getTransferState: GetTransferState,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : BaseMviFlowViewModel<InternalTransfersProxyState, InternalTransfersProxyEvent, InternalTransfersProxyEffect>(
        dispatcherProvider = dispatcherProvider,
        initialState = InternalTransfersProxyState.Loading,
        logger = logger,
    ) {

    /**
     * The proxy screen sends no events; it only loads and navigates.
     */
    override fun onNewEvent(event: InternalTransfersProxyEvent) = Unit

    @SuppressWarnings("TooGenericExceptionCaught")
    override fun onStarted() {
        viewModelScope.launch {
            // The feature check runs before any loading, so when it is disabled none of the
            // account use cases are called.
            if (!internalTransfersEnabledUseCase.isInternalTransfersEnabled()) {
                navigate(InternalTransfersProxyFragmentDirections.toWeb(PaymentsInternalTransfer))

                return@launch
            }

            // runCatching wraps the whole coroutineScope, so an exception from any of the four use
            // case calls, or from first below, ends up in onFailure.
            runCatching {
                coroutineScope {
                    // These calls run one after another in this order because getTransferState
                    // needs the results of the first two.
                    val loadedTradingAccounts = getTradingAccounts.getTradingAccounts()
                    val loadedCurrentAccount = getCurrentAccount.getCurrentAccount()
                    val loadedShouldShowFriendlyReminder = shouldShowFriendlyReminderUseCase.shouldShowFriendlyReminder()

                    val loadedTransferState =
                        getTransferState.getTransferState(
                            tradingAccounts = loadedTradingAccounts,
                            currentAccount =
                                loadedTradingAccounts.tradingAccounts.first {
                                    it.accountNumber.toString() == loadedCurrentAccount.number
                                },
                        )

                    // The returned values become the argument for the success navigation.
                    return@coroutineScope InternalTransfersValues(
                        tradingAccounts = loadedTradingAccounts,
                        account = loadedCurrentAccount,
                        shouldShowFriendlyReminderUseCase = loadedShouldShowFriendlyReminder,
                        transferState = loadedTransferState,
                    )
                }
            }
                .onSuccess {
                    navigate(InternalTransfersProxyFragmentDirections.toInternalTransfers(it))
                }
                .onFailure {
                    cancel()
                    logger.logWarningException(it)
                    // With no argument, initialValues defaults to null, so the transfers screen
                    // opens without preloaded data after a failure.
                    navigate(InternalTransfersProxyFragmentDirections.toInternalTransfers())
                }
        }
    }
}
