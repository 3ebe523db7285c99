/*
 * Marker type under MviEffect for this screen's one-off effects.
 */
package com.pelvonex.retirement.ui.accountClosureCongratulations

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface AccountClosureCongratulationsEffect : MviEffect
