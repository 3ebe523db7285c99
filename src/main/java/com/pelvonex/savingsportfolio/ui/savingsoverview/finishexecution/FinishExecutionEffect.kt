/*
 * Holds no data, so every effect of this screen is this same object.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.finishexecution

import com.pelvonex.architecture.rx.mvi.MviEffect

internal object FinishExecutionEffect : MviEffect
