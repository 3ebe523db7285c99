/*
 * Open base type for screen effects that declares no members.
 */
package com.pelvonex.portfolio.ui.history.legacy.closedPositions

import com.pelvonex.architecture.rx.mvi.MviEffect

abstract class ClosedPositionsLegacyEffect : MviEffect
