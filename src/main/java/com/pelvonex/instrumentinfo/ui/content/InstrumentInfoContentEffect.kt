package com.pelvonex.instrumentinfo.ui.content

import com.pelvonex.architecture.flow.mvi.MviEffect

/**
 * Each tab declares its own effects.
 */
interface InstrumentInfoContentEffect : MviEffect
