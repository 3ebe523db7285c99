/*
 * Keeps one prebuilt TimeoutPage lambda whose refresh and close handlers do nothing, created once
 * and shared.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnCalculator.timeout

import androidx.compose.runtime.Composable

object ComposableSingletonsTimeoutPage {
    val timeoutPageLambda: @Composable () -> Unit = {
        TimeoutPage(onRefreshClick = {}, onCloseClick = {})
    }
}
