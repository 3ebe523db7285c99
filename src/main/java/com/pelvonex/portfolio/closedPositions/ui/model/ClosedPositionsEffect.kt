package com.pelvonex.portfolio.closedPositions.ui.model

import com.pelvonex.architecture.flow.mvi.MviEffect

/**
 * An MviEffect with no data, so every use shares one instance.
 */
data object ClosedPositionsEffect : MviEffect
