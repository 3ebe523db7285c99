package com.pelvonex.cashstockssummary.ui.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.pelvonex.designsystem.profit.components.Loader

object `ComposableSingletons$CashStocksSummaryErrorViewKt` {
    /**
     * Held in a field so the same lambda instance is reused on every composition instead of being
     * rebuilt.
     */
    @JvmField
    var `lambda-1`: Function3<Any?, Composer, Int, Any?> =
        composableLambdaInstance(
            344617080,
            false
        ) { _: AnimatedVisibilityScope, composer: Composer, i: Int ->
            if (isTraceInProgress()) {
                // Runs only while a trace is recording and must stay paired with the end call
                // below.
                traceEventStart(
                    344617080, i, -1,
                    "com.pelvonex.cashstockssummary.ui.screen.ComposableSingletons\$CashStocksSummaryErrorViewKt.lambda-1.<anonymous> (CashStocksSummaryErrorView.kt:35)"
                )
            }
            Loader(null, 0L, composer, 0, 3)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
}
