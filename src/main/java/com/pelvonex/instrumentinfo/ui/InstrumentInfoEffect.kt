/*
 * Sealed MviEffect root; its subclasses must share this package and module.
 */
package com.pelvonex.instrumentinfo.ui

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed class InstrumentInfoEffect : MviEffect
