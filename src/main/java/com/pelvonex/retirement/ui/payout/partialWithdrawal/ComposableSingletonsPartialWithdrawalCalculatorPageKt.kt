/*
 * Keeps one Compose preview lambda that draws PartialWithdrawalCalculatorPage with a successful
 * Resource whose WithdrawalContent is filled with fixed sample strings, and passes an empty
 * trailing lambda to the page. composableLambda only hands back this same stored lambda.
 */
package com.pelvonex.retirement.ui.payout.partialWithdrawal

import androidx.compose.runtime.Composable
import com.pelvonex.retirement.ui.payout.common.PayoutDataState
import com.pelvonex.retirement.ui.payout.common.WithdrawalContent
import com.pelvonex.retirement.ui.payout.common.WithdrawalInputState
import com.pelvonex.utils.coroutines.Resource

@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsPartialWithdrawalCalculatorPageKt {
    // Preview content of the calculator page filled with sample data.
    val previewLambda: @Composable () -> Unit =
        {
            PartialWithdrawalCalculatorPage(
                PartialWithdrawalCalculatorState(
                    Resource.Success(
                        WithdrawalContent(
                            "100.00",
                            WithdrawalInputState.VALID,
                            null,
                            PayoutDataState("100.00", "200.00", "300.00", "PLN", "123"),
                        ),
                    ),
                ),
            ) {}
        }

    /**
     * Getter returns the previewLambda instance on each read and creates no new lambda, so both
     * properties expose one shared object.
     */
    val composableLambda: @Composable () -> Unit
        get() = previewLambda
}
