package com.pelvonex.instrumentinfo.ui.content

import com.pelvonex.architecture.flow.mvi.MviEffect

/**
 * Sealed, so every effect must be declared in this module and package.
 */
sealed interface InstrumentInfoContentEffect : MviEffect
