/*
 * Sealed marker for effects of the Mifid starter screen; it declares no subtypes, so none can be
 * emitted.
 */
package com.pelvonex.activation.ui.mifidStarter

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface MifidStarterEffect : MviEffect
