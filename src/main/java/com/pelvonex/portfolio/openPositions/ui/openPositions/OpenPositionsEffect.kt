/*
 * One-shot MVI effects for the open-positions screen; the sole case carries a target index.
 */
package com.pelvonex.portfolio.openPositions.ui.openPositions

import com.pelvonex.architecture.rx.mvi.MviEffect

sealed class OpenPositionsEffect : MviEffect {

    data class ScrollToSpecificPosition(val index: Int) : OpenPositionsEffect()
}
