package com.pelvonex.portfolio.closedPositions.ui.filters.instruments

import com.pelvonex.architecture.flow.mvi.MviEffect

/**
 * Side effects of the closed positions instrument filters.
 */
data object ClosedPositionsInstrumentFiltersEffect : MviEffect
