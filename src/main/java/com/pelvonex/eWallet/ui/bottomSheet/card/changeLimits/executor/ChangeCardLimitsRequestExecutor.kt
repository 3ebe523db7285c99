/*
 * Validates a card limit amount through ValidateLimitAmount by routing each submitted
 * ChangeCardLimitsRequestData into a DebouncedRequestExecutor and exposing that executor's
 * results. Callers push inputs with submit and collect outcomes from observeResults. For each
 * input, the request lambda decides whether the use case runs at all.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.changeLimits.executor

import javax.inject.Inject
import com.pelvonex.eWallet.domain.model.limits.LimitsValidationResult
import com.pelvonex.eWallet.domain.usecase.limits.ValidateLimitAmount
import com.pelvonex.eWallet.ui.common.coroutines.DebouncedRequestExecutor
import com.pelvonex.monitoring.logger.ILogger
import kotlin.time.Duration.Companion.seconds

internal class ChangeCardLimitsRequestExecutor @Inject constructor(
    logger: ILogger,
    private val validateLimitAmount: ValidateLimitAmount,
) : IChangeCardLimitsRequestExecutor {

    private val debouncedRequestExecutor =
        DebouncedRequestExecutor<ChangeCardLimitsRequestData, LimitsValidationResult>(
            request = { requestData ->
                with(requestData) {
                    // With no amount entered there is nothing to check, so the result is Success
                    // without calling the use case.
                    if (actualAmount != null) {
                        validateLimitAmount.validate(
                            actualAmount = actualAmount,
                            usage = usage,
                            maxAmount = maxAmount,
                        )
                    } else LimitsValidationResult.Success
                }
            },
            logger = logger,
            debounceTime = { _ ->
                0.5.seconds
            },
        )

    override fun observeResults() =
        debouncedRequestExecutor.observeResults()

    override fun submit(requestData: ChangeCardLimitsRequestData) {
        debouncedRequestExecutor.submit(requestData)
    }
}
