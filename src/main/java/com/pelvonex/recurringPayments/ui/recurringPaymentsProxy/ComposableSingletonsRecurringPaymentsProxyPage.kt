/*
 * Holds one fixed composable lambda that renders RecurringPaymentsProxyPage in its Error state
 * with a no-op trailing lambda.
 */
package com.pelvonex.recurringPayments.ui.recurringPaymentsProxy

import androidx.compose.runtime.Composable

object ComposableSingletonsRecurringPaymentsProxyPage {
    val proxyPageContent: @Composable () -> Unit = {
        RecurringPaymentsProxyPage(state = RecurringPaymentsProxyState.Error) {}
    }
}
