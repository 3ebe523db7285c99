/*
 * Validates an external transfer amount against its minimum, maximum and balance by routing each
 * submitted ExternalTransferRequestData through a DebouncedRequestExecutor with a half-second
 * debounce time. Callers push input through submit and read Resource-wrapped
 * AmountValidationResult values from observeResults, and both forward to that one executor
 * instance.
 */
package com.pelvonex.eWallet.ui.externalTransfer.details.executor

import com.pelvonex.utils.coroutines.Resource
import javax.inject.Inject
import com.pelvonex.eWallet.domain.model.common.AmountValidationResult
import com.pelvonex.eWallet.domain.usecase.common.ValidateAmount
import com.pelvonex.eWallet.ui.common.coroutines.DebouncedRequestExecutor
import com.pelvonex.monitoring.logger.ILogger
import kotlinx.coroutines.flow.Flow
import kotlin.time.Duration.Companion.seconds

class ExternalTransferRequestExecutor @Inject constructor(
    logger: ILogger,
    private val validateAmount: ValidateAmount,
) : IExternalTransferRequestExecutor {

    /**
     * Built once per instance. Its request lambda returns Success for a null amount and otherwise
     * returns whatever validateAmount reports for the four values.
     */
    private val debouncedRequestExecutor: DebouncedRequestExecutor<ExternalTransferRequestData, AmountValidationResult> =
        DebouncedRequestExecutor(
            request = { data ->
                // Without an entered amount there is nothing to validate
                data.actualAmount?.let {
                    validateAmount.validate(
                        actualAmount = it,
                        minAmount = data.minAmount,
                        maxAmount = data.maxAmount,
                        balance = data.balance
                    )
                } ?: AmountValidationResult.Success
            },
            logger = logger,
            debounceTime = { 0.5.seconds },
        )

    /**
     * Reads from the same executor that submit feeds.
     */
    override fun observeResults(): Flow<Resource<AmountValidationResult>> =
        debouncedRequestExecutor.observeResults()

    override fun submit(requestData: ExternalTransferRequestData) =
        debouncedRequestExecutor.submit(requestData)
}
