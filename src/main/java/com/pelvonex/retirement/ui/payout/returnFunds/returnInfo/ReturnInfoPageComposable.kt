/*
 * Renders the return info page with a handler that discards every event.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnInfo

import androidx.compose.runtime.Composable

@Composable
fun ReturnInfoPageComposable() {
    ReturnInfoPage(onNewEvent = ReturnInfoPageEventNoOp)
}
