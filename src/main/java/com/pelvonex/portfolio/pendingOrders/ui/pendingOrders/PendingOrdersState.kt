/*
 * Immutable screen state for pending orders: instrument rows, an optional empty view, and error
 * and loading flags, defaulting to an empty screen that is neither loading nor in error.
 */
package com.pelvonex.portfolio.pendingOrders.ui.pendingOrders

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.rx.mvi.MviState
import com.pelvonex.portfolio.common.ui.component.empty.EmptyViewState
import com.pelvonex.portfolio.common.ui.model.InstrumentState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Immutable
data class PendingOrdersState(
    val emptyViewState: EmptyViewState? = null,
    val instruments: ImmutableList<InstrumentState> = persistentListOf(),
    val showError: Boolean = false,
    val isLoading: Boolean = false,
) : MviState
