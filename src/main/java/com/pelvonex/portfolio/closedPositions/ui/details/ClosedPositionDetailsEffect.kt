/*
 * Base type for MVI effects of the closed-position details screen; no concrete effects are
 * declared here.
 */
package com.pelvonex.portfolio.closedPositions.ui.details

import com.pelvonex.architecture.flow.mvi.MviEffect

abstract class ClosedPositionDetailsEffect : MviEffect
