package com.pelvonex.eWallet.ui.ownTransfer.executor

import androidx.compose.runtime.internal.StabilityInferred
import com.pelvonex.eWallet.domain.model.common.AmountValidationResult
import com.pelvonex.eWallet.domain.usecase.common.ValidateAmount
import com.pelvonex.eWallet.ui.common.coroutines.DebouncedRequestExecutor
import com.pelvonex.monitoring.logger.ILogger
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow

@StabilityInferred(parameters = 0)
class OwnTransferRequestExecutor(
    logger: ILogger,
    private val validateAmount: ValidateAmount,
) : IOwnTransferRequestExecutor {
    /**
     * Each submit waits 0.5 s before validating, unless immediate is set, which uses
     * Duration.ZERO.
     */
    private val debouncedRequestExecutor =
        DebouncedRequestExecutor<OwnTransferRequestData, AmountValidationResult>(
            requestToWorkerAdapter = {
                if (it.actualAmount != null) {
                    // The amount is checked against the min and max limits, with inputFromBalance
                    // passed as the available funds.
                    validateAmount.validate(
                        amount = it.actualAmount,
                        minimum = it.minAmount,
                        maximum = it.maxAmount,
                        availableAmount = it.inputFromBalance
                    )
                } else {
                    // With no amount entered there is nothing to check, so the result is Success
                    // rather than an error.
                    AmountValidationResult.Success
                }
            },
            logger = logger,
            waitTimeProvider = {
                if (it.immediate) Duration.ZERO else 0.5.seconds
            }
        )

    override fun observeResults(): Flow<AmountValidationResult> =
        debouncedRequestExecutor.observeResults()

    fun submit(requestData: OwnTransferRequestData) {
        debouncedRequestExecutor.submit(requestData)
    }

    fun cancel() {
        debouncedRequestExecutor.cancelRetries()
    }
}
