package com.pelvonex.portfolio.openPositions.ui.instrumentOpenPositions

import com.pelvonex.architecture.rx.mvi.MviEffect

/**
 * The screen has no one-off effects: navigation goes through navigationEvent.
 */
sealed interface InstrumentOpenPositionsEffect : MviEffect
