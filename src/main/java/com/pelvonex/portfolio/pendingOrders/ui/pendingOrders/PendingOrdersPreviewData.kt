package com.pelvonex.portfolio.pendingOrders.ui.pendingOrders

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Data for the screen's preview: the default state with no-op callbacks.
 */
@Composable
internal fun rememberPreviewPendingOrdersData(): PendingOrdersData = remember { PendingOrdersData() }
