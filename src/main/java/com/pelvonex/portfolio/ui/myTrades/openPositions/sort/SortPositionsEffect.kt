/*
 * Defines one-time effects for the sort sheet; the only one closes it.
 */
package com.pelvonex.portfolio.ui.myTrades.openPositions.sort

import com.pelvonex.architecture.rx.mvi.MviEffect

sealed class SortPositionsEffect : MviEffect {

    data object CloseBottomSheet : SortPositionsEffect()
}
