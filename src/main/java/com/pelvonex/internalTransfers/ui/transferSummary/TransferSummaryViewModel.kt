/*
 * Drives a summary screen for moving money between two trading accounts, starting from a
 * TransferSummaryValues argument that the view mapper turns into the initial state. User events
 * either navigate, re-map the state for a swap, or start a transfer or currency exchange request.
 * Each request first marks the Content state as loading, then runs its use case through
 * launchOnBackgroundResulting and picks a result destination from the response. The same immutable
 * transferSummaryValues feeds the initial state, the swap update, both request builders and the
 * result arguments.
 */
package com.pelvonex.internalTransfers.ui.transferSummary

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.bigdecimal.domain.ext.toCentsLong
import com.pelvonex.internalTransfers.domain.usecase.ProcessCurrencyExchange
import com.pelvonex.internalTransfers.domain.usecase.TransferFunds
import com.pelvonex.internalTransfers.ui.transferResult.TransferResultValues
import com.pelvonex.internalTransfers.ui.utils.parseDecimal
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.CurrencyExchangeDetails
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.CurrencyExchangeResponse
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TransferDetails
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TransferFundsResponse
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal

/**
 * Built through IFactory, so the summary values are passed in at creation while the use cases,
 * mapper, dispatchers and logger come from dependency injection.
 */
@HiltViewModel(assistedFactory = TransferSummaryViewModel.IFactory::class)
internal class TransferSummaryViewModel @AssistedInject constructor(
    @Assisted private val transferSummaryValues: TransferSummaryValues,
    private val transferFunds: TransferFunds,
    private val processCurrencyExchange: ProcessCurrencyExchange,
    private val transferSummaryViewMapper: ITransferSummaryViewMapper,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger
) : BaseMviFlowViewModel<TransferSummaryState, TransferSummaryEvent, TransferSummaryEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = transferSummaryViewMapper.map(transferSummaryValues),
    logger = logger
) {

    /**
     * Every event is handled synchronously here; only the two confirm events start background
     * work.
     */
    override fun onNewEvent(event: TransferSummaryEvent) {
        when (event) {
            TransferSummaryEvent.OnBackClick -> navigate(Back)
            TransferSummaryEvent.OnSwapClick ->
                updateState {
                    // The mapper receives both the current Content state and the original values,
                    // so the swapped state is computed from the unchanged input rather than from
                    // earlier swaps.
                    transferSummaryViewMapper.update(
                        currentState as TransferSummaryState.Content,
                        transferSummaryValues = transferSummaryValues
                    )
                }
            TransferSummaryEvent.OnExchangeConfirmClick -> processExchange()
            TransferSummaryEvent.OnTransferConfirmClick -> processTransfer()
            // Missing rate data falls back to zero fees: with exchangeRate null, both weekdaysFee
            // and weekendFee are BigDecimal.ZERO.
            TransferSummaryEvent.OnExchangeRateLabelClick ->
                navigate(
                    TransferSummaryFragmentDirections.toExchangeRate(
                        weekdaysFee = transferSummaryValues.exchangeRate?.weekdayFee ?: BigDecimal.ZERO,
                        weekendFee = transferSummaryValues.exchangeRate?.weekendFee ?: BigDecimal.ZERO,
                    )
                )
        }
    }

    /**
     * The amount text is parsed to a decimal and sent as a Long through toCentsLong; the IP address
     * is left empty.
     */
    private fun buildTransferDetails(): TransferDetails =
        TransferDetails(
            originAccountNumber = transferSummaryValues.originTradingAccount.accountNumber,
            destinationAccountNumber = transferSummaryValues.destinationTradingAccount.accountNumber,
            amount = transferSummaryValues.originAmount.parseDecimal().toCentsLong(),
            ipAddress = ""
        )

    /**
     * With no exchange rate the request carries a rate of 0.0; transferAll is always false here.
     */
    private fun buildExchangeDetails(): CurrencyExchangeDetails = CurrencyExchangeDetails(
        rate = transferSummaryValues.exchangeRate?.rate ?: 0.0,
        originAccountNumber = transferSummaryValues.originTradingAccount.accountNumber,
        destinationAccountNumber = transferSummaryValues.destinationTradingAccount.accountNumber,
        amount = transferSummaryValues.originAmount.parseDecimal().toCentsLong(),
        transferAll = false,
        clientIp = ""
    )

    private fun processTransfer() {
        // Blocks repeat taps: while a request is in flight isButtonLoading is true and the call
        // returns early; a null state yields null here, not true, so it proceeds.
        if ((currentState as TransferSummaryState.Content?)?.isButtonLoading == true) return
        // The safe cast leaves any non-Content state as it is, so only Content screens show the
        // loading button.
        updateState { (this as? TransferSummaryState.Content)?.copy(isButtonLoading = true) ?: this }

        // Success goes to the transfer success result, while Error and NotSet both go to the
        // generic error result. Only onFailure clears isButtonLoading; in the success branch the
        // flag stays true while the screen navigates away.
        viewModelScope.launchOnBackgroundResulting(
            action = {
                transferFunds.transfer(details = buildTransferDetails())
            },
            onSuccess = {
                when (it) {
                    is TransferFundsResponse.Success -> navigate(
                        TransferSummaryFragmentDirections.toTransferResult(TransferResultValues.TransferSuccess)
                    )
                    is TransferFundsResponse.Error, TransferFundsResponse.NotSet -> navigate(
                        TransferSummaryFragmentDirections.toTransferResult(TransferResultValues.Error)
                    )
                }
            },
            onFailure = {
                logger.logWarningException(it)
                updateState { (this as? TransferSummaryState.Content)?.copy(isButtonLoading = false) ?: this }
                navigate(
                    TransferSummaryFragmentDirections.toTransferResult(TransferResultValues.Error)
                )
            }
        )
    }

    /**
     * Mirrors processTransfer for currency exchange, sharing the same loading guard and the same
     * failure handling.
     */
    private fun processExchange() {
        if ((currentState as TransferSummaryState.Content?)?.isButtonLoading == true) return
        updateState { (this as? TransferSummaryState.Content)?.copy(isButtonLoading = true) ?: this }

        // The success result takes both currencies from the input accounts but the rate from the
        // response, so the screen shows the rate the backend applied, not the one that was sent.
        viewModelScope.launchOnBackgroundResulting(
            action = {
                processCurrencyExchange.processCurrencyExchange(exchangeDetails = buildExchangeDetails())
            },
            onSuccess = {
                when (it) {
                    is CurrencyExchangeResponse.Success -> navigate(
                        TransferSummaryFragmentDirections.toTransferResult(
                            resultValues = TransferResultValues.ExchangeSuccess(
                                originCurrency = transferSummaryValues.originTradingAccount.currency,
                                destinationCurrency = transferSummaryValues.destinationTradingAccount.currency,
                                rate = it.rate
                            )
                        )
                    )
                    // NotSet is handled like a generic error.
                    CurrencyExchangeResponse.NotSet -> navigate(
                        TransferSummaryFragmentDirections.toTransferResult(TransferResultValues.Error)
                    )
                    is CurrencyExchangeResponse.Error -> when (it.errorCode) {
                        // Only this error code leaves the result flow and uses actionWithoutArgs;
                        // every other error code goes to the error result.
                        CurrencyExchangeResponse.Error.CurrencyExchangeErrorCode.EXCHANGE_RATES_INCONSISTENT -> navigate(
                            TransferSummaryFragmentDirections.actionWithoutArgs()
                        )
                        else -> navigate(
                            TransferSummaryFragmentDirections.toTransferResult(TransferResultValues.Error)
                        )
                    }
                }
            },
            onFailure = {
                logger.logWarningException(it)
                updateState { (this as? TransferSummaryState.Content)?.copy(isButtonLoading = false) ?: this }
                navigate(
                    TransferSummaryFragmentDirections.toTransferResult(TransferResultValues.Error)
                )
            }
        )
    }

    /**
     * Used by Hilt through the assistedFactory argument on the class annotation.
     */
    @AssistedFactory
    interface IFactory {

        /**
         * The values given here are fixed for the lifetime of the view model.
         */
        fun create(transferSummaryValues: TransferSummaryValues): TransferSummaryViewModel
    }
}
