/*
 * Shows a bank deposit screen whose data comes from four parallel loads: client bank account info,
 * trading accounts, domain translations and the user's settings. When all four finish, the view
 * mapper turns them into the content state. If any load fails, the warning is logged and the state
 * becomes Error. The reload event resets the state to Loading and runs the same load again.
 */
package com.pelvonex.payments.ui.bankDeposit

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.payments.data.exception.TradingAccountsListEmptyException
import com.pelvonex.paymentsNetwork.IPaymentMethodsUseCase
import com.pelvonex.paymentsNetwork.domain.model.domainTranslations.DomainTranslationsRequest
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase
import com.pelvonex.utils.android.ILocaleProvider
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.extensions.Quadruple
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx3.await

/**
 * Starts in the Loading state and handles back, reload and account-change events from the screen.
 */
@HiltViewModel
class BankDepositViewModel @Inject internal constructor(
    private val viewMapper: IBankDepositViewMapper,
    private val localeProvider: ILocaleProvider,
    private val paymentMethodsUseCase: IPaymentMethodsUseCase,
    private val loginDataUseCase: ILoginDataUseCase,
    private val remoteConfigUseCase: IRemoteConfigurationUseCase,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger
) : BaseMviFlowViewModel<BankDepositState, BankDepositEvent, BankDepositEffect>(
    dispatcherProvider, BankDepositState.Loading, logger
) {

    override fun onStarted() {
        // The lambda passed as action returns the mapped content, which the onSuccess lambda sets
        // as state; the onFailure lambda logs the error and sets the Error state.
        viewModelScope.launchOnBackgroundResulting(
            action = {
                val dataResult = coroutineScope {
                    val bankDepositInfoDeferred = async { paymentMethodsUseCase.getClientBankAccountInfo() }
                    val tradingAccountsDeferred = async { paymentMethodsUseCase.getTradingAccounts() }
                    val domainTranslationsDeferred = async {
                        // The translation keys come from the remote support config; the request
                        // pairs them with the device's ISO country code.
                        val keys = remoteConfigUseCase.fetchSupportConfig().await()
                        val languageCode = localeProvider.getIsoCountryCode()
                        paymentMethodsUseCase.getDomainTranslations(
                            DomainTranslationsRequest(keys, languageCode)
                        )
                    }
                    val accountInfoDeferred = async {
                        loginDataUseCase.getSettings().await()
                    }
                    Quadruple(
                        bankDepositInfoDeferred.await(),
                        tradingAccountsDeferred.await(),
                        domainTranslationsDeferred.await(),
                        accountInfoDeferred.await()
                    )
                }
                if (dataResult.second.tradingAccounts.isEmpty()) {
                    // An empty trading account list is only logged as a warning; the content is
                    // still mapped and shown.
                    logger.logWarningException(TradingAccountsListEmptyException())
                }
                viewMapper.mapToContent(
                    dataResult.first,
                    dataResult.second.tradingAccounts,
                    dataResult.third,
                    dataResult.fourth.number
                )
            },
            onFailure = { error ->
                logger.logWarningException(error)
                updateState { BankDepositState.Error }
            },
            onSuccess = { content ->
                updateState { content }
            }
        )
    }

    override fun onNewEvent(event: BankDepositEvent) {
        when (event) {
            BankDepositEvent.OnBackClick -> navigate(Back)
            BankDepositEvent.OnReloadClick -> reloadPage()
            // This event is accepted but changes no state.
            BankDepositEvent.OnChangeAccount -> {
            }
        }
    }

    /**
     * Setting Loading first replaces any Error or content state before the full load runs again.
     */
    private fun reloadPage() {
        updateState { BankDepositState.Loading }
        onStarted()
    }
}
