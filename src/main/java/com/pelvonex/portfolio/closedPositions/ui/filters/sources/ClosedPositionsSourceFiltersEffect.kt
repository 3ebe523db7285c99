package com.pelvonex.portfolio.closedPositions.ui.filters.sources

import com.pelvonex.architecture.flow.mvi.MviEffect

/**
 * Effects for the ClosedPositions Source Filters screen.
 */
public data object ClosedPositionsSourceFiltersEffect : MviEffect
