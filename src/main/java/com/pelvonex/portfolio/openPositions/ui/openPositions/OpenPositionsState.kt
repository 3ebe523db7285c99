/*
 * Holds one immutable snapshot of the open positions screen as an MviState; with all defaults it
 * describes a screen with no error, no loading, no instruments, and no empty view or view variant.
 */
package com.pelvonex.portfolio.openPositions.ui.openPositions

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.rx.mvi.MviState
import com.pelvonex.portfolio.common.ui.component.empty.EmptyViewState
import com.pelvonex.portfolio.common.ui.model.InstrumentState
import com.pelvonex.portfolio.openPositions.domain.model.OpenPositionsViewVariant
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Immutable
data class OpenPositionsState(
    val emptyViewState: EmptyViewState? = null,
    val showError: Boolean = false,
    val isLoading: Boolean = false,
    val isNetworkDisconnected: Boolean = false,
    val instruments: ImmutableList<InstrumentState> = persistentListOf(),
    val viewVariant: OpenPositionsViewVariant? = null
) : MviState
