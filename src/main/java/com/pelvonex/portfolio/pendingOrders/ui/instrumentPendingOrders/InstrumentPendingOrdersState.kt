/*
 * Immutable MVI state for one instrument's pending orders, holding loading, error and empty flags
 * plus an optional instrumentState that the content branch requires.
 */
package com.pelvonex.portfolio.pendingOrders.ui.instrumentPendingOrders

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.rx.mvi.MviState
import com.pelvonex.portfolio.common.ui.model.InstrumentState

@Immutable
data class InstrumentPendingOrdersState(
    val instrumentId: Int,
    val isLoading: Boolean = false,
    val showError: Boolean = false,
    val isEmpty: Boolean = false,
    val instrumentState: InstrumentState? = null,
) : MviState
