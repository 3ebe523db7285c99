/*
 * Declares the single, data-free effect value for this filters screen.
 */
package com.pelvonex.portfolio.closedPositions.ui.filters

import com.pelvonex.architecture.flow.mvi.MviEffect

data object ClosedPositionsFiltersEffect : MviEffect
