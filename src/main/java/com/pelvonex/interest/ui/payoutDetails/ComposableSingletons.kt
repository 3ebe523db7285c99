@file:Suppress("ktlint:standard:property-naming")

package com.pelvonex.interest.ui.payoutDetails

import androidx.compose.runtime.Composable
import com.pelvonex.interest.domain.model.PayoutDetails
import com.pelvonex.utils.coroutines.Resource
import java.math.BigDecimal

internal object ComposableSingletons {
    internal object PayoutDetailsScreenKt {
        /**
         * Wraps fixed PayoutDetails values in Resource.Success and passes an empty lambda as the
         * second argument, so any interaction does nothing.
         */
        val `lambda-1`: @Composable () -> Unit = {
            PayoutDetailsScreen(
                PayoutDetailsState(
                    Resource.Success(
                        PayoutDetails(
                            BigDecimal("41.19"),
                            1L,
                            BigDecimal("14.98"),
                            5L,
                            "PLN",
                        ),
                    ),
                ),
                {},
            )
        }
    }
}
