/*
 * Validates own-transfer amounts through ValidateAmount behind a debounced executor. Callers
 * submit OwnTransferRequestData and collect Resource-wrapped AmountValidationResult values from
 * observeResults. The immediate flag on each submission picks the debounce delay, and a null
 * amount short-circuits to success. All work is delegated to one private DebouncedRequestExecutor
 * instance.
 */
package com.pelvonex.eWallet.ui.ownTransfer.executor

import javax.inject.Inject
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.eWallet.domain.model.common.AmountValidationResult
import com.pelvonex.eWallet.domain.usecase.common.ValidateAmount
import com.pelvonex.eWallet.ui.common.coroutines.DebouncedRequestExecutor
import com.pelvonex.monitoring.logger.ILogger
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow

class OwnTransferRequestExecutor @Inject constructor(
    logger: ILogger,
    private val validateAmount: ValidateAmount,
) : IOwnTransferRequestExecutor {
    /**
     * The debounce is chosen per request: immediate gives Duration.ZERO, and anything else waits
     * 0.5 seconds.
     */
    private val debouncedRequestExecutor =
        DebouncedRequestExecutor<OwnTransferRequestData, AmountValidationResult>(
            request = {
                if (it.actualAmount != null) {
                    // The min and max limits and the balance are passed on unchanged, so the range
                    // and balance rules live in ValidateAmount.
                    validateAmount.validate(
                        actualAmount = it.actualAmount,
                        minAmount = it.minAmount,
                        maxAmount = it.maxAmount,
                        balance = it.inputFromBalance
                    )
                } else {
                    // When there is no amount, ValidateAmount is not called and Success is
                    // reported.
                    AmountValidationResult.Success
                }
            },
            logger = logger,
            debounceTime = {
                if (it.immediate) Duration.ZERO else 0.5.seconds
            }
        )

    override fun observeResults(): Flow<Resource<AmountValidationResult>> =
        debouncedRequestExecutor.observeResults()

    override fun submit(requestData: OwnTransferRequestData) {
        debouncedRequestExecutor.submit(requestData)
    }

    /**
     * Delegates to cancelRetries on the shared executor.
     */
    fun cancel() {
        debouncedRequestExecutor.cancelRetries()
    }
}
