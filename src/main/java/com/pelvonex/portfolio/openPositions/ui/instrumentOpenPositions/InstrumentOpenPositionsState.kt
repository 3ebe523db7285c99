/*
 * Immutable MVI state for one instrument id: the loading, error and empty flags default to false,
 * and instrumentState stays null until a copy sets it.
 */
package com.pelvonex.portfolio.openPositions.ui.instrumentOpenPositions

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.rx.mvi.MviState
import com.pelvonex.portfolio.common.ui.model.InstrumentState

@Immutable
data class InstrumentOpenPositionsState(
    val instrumentId: Int,
    val isLoading: Boolean = false,
    val showError: Boolean = false,
    val isEmpty: Boolean = false,
    val instrumentState: InstrumentState? = null
) : MviState
