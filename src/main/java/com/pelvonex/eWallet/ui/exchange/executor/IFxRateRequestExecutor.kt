/*
 * Defines the contract for submitting exchange-form edits, observing their outcomes as a flow, and
 * cancelling pending retries.
 */
package com.pelvonex.eWallet.ui.exchange.executor

import com.pelvonex.eWallet.domain.model.fx.FxAccountBalance
import com.pelvonex.eWallet.domain.model.fx.FxCalculationAccount
import com.pelvonex.eWallet.domain.model.fx.FxRateResult
import com.pelvonex.eWallet.ui.exchange.ExchangeInputType
import kotlinx.coroutines.flow.Flow

interface IFxRateRequestExecutor {

    fun submitRequest(exchangeRequestData: ExchangeRequestData)

    fun observeFxRates(): Flow<ExchangeRequestResult>

    fun cancel()

    /**
     * In FxRateRequestExecutor, a null validatedInputAccount skips amount validation, and
     * immediate set to true removes the debounce delay.
     */
    data class ExchangeRequestData(
        val validatedInputAccount: FxAccountBalance?,
        val inputToUpdateAccount: FxAccountBalance,
        val changedInputData: FxCalculationAccount,
        val sourceInput: ExchangeInputType,
        val immediate: Boolean = false
    )

    sealed interface ExchangeRequestResult {
        data object Loading : ExchangeRequestResult
        data class Error(val throwable: Throwable) : ExchangeRequestResult
        // sourceInput is the edited input; inputToUpdate is the input the result applies to, which
        // can differ from it.
        data class Success(
            val fxRateResult: FxRateResult,
            val sourceInput: ExchangeInputType,
            val inputToUpdate: ExchangeInputType
        ) : ExchangeRequestResult
    }
}
