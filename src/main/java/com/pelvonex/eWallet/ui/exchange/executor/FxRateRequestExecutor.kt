/*
 * Turns edits on one side of a currency exchange form into debounced rate calculations and amount
 * validations, and publishes the outcomes as a flow. submitRequest hands each request to a
 * DebouncedRequestExecutor, which runs makeSingleRequestFromRequestData. observeFxRates maps that
 * executor's Resource stream into ExchangeRequestResult values. Each result carries both the input
 * that was edited and the input the result applies to, and these differ when the TO side is
 * edited.
 */
package com.pelvonex.eWallet.ui.exchange.executor

import com.pelvonex.eWallet.domain.model.fx.FxCalculationAccount
import com.pelvonex.eWallet.domain.model.fx.FxAccountBalance
import com.pelvonex.eWallet.domain.model.fx.FxRate
import com.pelvonex.eWallet.domain.model.fx.FxRateResult
import com.pelvonex.eWallet.domain.usecase.fx.CalculateFxRate
import com.pelvonex.eWallet.domain.usecase.fx.ValidateFxAmount
import com.pelvonex.eWallet.ui.common.coroutines.DebouncedRequestExecutor
import com.pelvonex.eWallet.ui.exchange.ExchangeInputType
import com.pelvonex.eWallet.ui.exchange.opposite
import com.pelvonex.eWallet.ui.exchange.executor.IFxRateRequestExecutor.ExchangeRequestData
import com.pelvonex.eWallet.ui.exchange.executor.IFxRateRequestExecutor.ExchangeRequestResult
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.coroutines.Resource
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FxRateRequestExecutor @Inject constructor(
    private val calculateFxRate: CalculateFxRate,
    private val validateFxAmount: ValidateFxAmount,
    logger: ILogger
) : IFxRateRequestExecutor {

    /**
     * The result triple is (edited input, input the result applies to, outcome); immediate
     * requests skip the half-second debounce.
     */
    private val debouncedRequestExecutor = DebouncedRequestExecutor<ExchangeRequestData, Triple<ExchangeInputType, ExchangeInputType, FxRateResult>>(
        request = { requestData ->
            this.makeSingleRequestFromRequestData(requestData).let {
                Triple(requestData.sourceInput, it.first, it.second)
            }
        },
        logger = logger,
        debounceTime = { requestData ->
            if (requestData.immediate) 0.seconds else 0.5.seconds
        })

    override fun submitRequest(exchangeRequestData: ExchangeRequestData) {
        debouncedRequestExecutor.submit(exchangeRequestData)
    }

    /**
     * Success reorders the triple: its third element becomes fxRateResult, the first becomes
     * sourceInput and the second becomes inputToUpdate.
     */
    override fun observeFxRates(): Flow<ExchangeRequestResult> {
        return debouncedRequestExecutor.observeResults().map { result ->
            when (result) {
                is Resource.Error -> ExchangeRequestResult.Error(result.error)

                Resource.Loading -> ExchangeRequestResult.Loading

                is Resource.Success -> result.data.let {
                    ExchangeRequestResult.Success(it.third, it.first, it.second)
                }
            }
        }
    }

    /**
     * Calls cancelRetries on the debounced executor and does nothing else.
     */
    override fun cancel() {
        debouncedRequestExecutor.cancelRetries()
    }

    /**
     * The edited side carries its amount and the other side only its account id with a null
     * amount, so when TO was edited the typed amount is passed as the target amount.
     */
    private suspend fun calculateRate(requestData: ExchangeRequestData): FxRateResult {
        return calculateFxRate.calculate(
            sourceAccount = when (requestData.sourceInput) {
                ExchangeInputType.INPUT_FROM -> FxCalculationAccount(requestData.changedInputData.accountId, requestData.changedInputData.amount)
                ExchangeInputType.INPUT_TO -> FxCalculationAccount(requestData.inputToUpdateAccount.id, null)
            },
            targetAccount = when (requestData.sourceInput) {
                ExchangeInputType.INPUT_FROM -> FxCalculationAccount(requestData.inputToUpdateAccount.id, null)
                ExchangeInputType.INPUT_TO -> FxCalculationAccount(requestData.changedInputData.accountId, requestData.changedInputData.amount)
            }
        )
    }

    /**
     * Without an amount or a validated account, only the rate is calculated. Otherwise the typed
     * amount is validated first, without a rate, and a ValidationError returns before any
     * calculation runs.
     */
    private suspend fun makeSingleRequestFromRequestData(requestData: ExchangeRequestData): Pair<ExchangeInputType, FxRateResult> {
        return if (requestData.changedInputData.amount == null || requestData.validatedInputAccount == null) {
            requestData.sourceInput to calculateRate(requestData)
        } else {
            val sourceInput = requestData.sourceInput
            val inputAmountValidationResult = validateInputAmount(requestData.changedInputData.amount, sourceInput, requestData.validatedInputAccount, null)
            if (inputAmountValidationResult is FxRateResult.ValidationError) {
                sourceInput to inputAmountValidationResult
            } else {

                if (sourceInput == ExchangeInputType.INPUT_FROM) {
                    sourceInput to calculateRate(requestData)
                } else {
                    // When TO is edited, the result is attributed to the opposite input. A
                    // calculation ValidationError is returned as is; otherwise the computed source
                    // amount is validated against inputToUpdateAccount using the returned rate.
                    val fxRateResult = calculateRate(requestData)
                    val newInput = sourceInput.opposite()
                    if (fxRateResult is FxRateResult.ValidationError) {
                        newInput to fxRateResult
                    } else {
                        // A result that is not Success gives a null rate and a null amount, which
                        // validateInputAmount turns into Success(null).
                        val fxRate = (fxRateResult as? FxRateResult.Success)?.fxRate
                        val newInputAmount = fxRate?.sourceAccount?.amount
                        newInput to validateInputAmount(newInputAmount, newInput, requestData.inputToUpdateAccount, fxRate)
                    }
                }
            }
        }
    }

    private fun validateInputAmount(
        actualAmount: BigDecimal?,
        sourceInput: ExchangeInputType,
        validatedInputAccount: FxAccountBalance?,
        fxRate: FxRate?
    ): FxRateResult {
        // A missing amount or account counts as passing: the result is Success with a null rate,
        // not an error.
        return if (actualAmount == null || validatedInputAccount == null) {
            FxRateResult.Success(null)
        } else {
            validateFxAmount.validate(
                actualAmount = actualAmount,
                minAmount = validatedInputAccount.minFxAmount,
                maxAmount = validatedInputAccount.maxFxAmount,
                balance = validatedInputAccount.balance,
                sourceInput = sourceInput,
                fxRate = fxRate
            )
        }
    }
}
