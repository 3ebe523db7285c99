/*
 * One effect object, since the screen has no distinct side effects.
 */
package com.pelvonex.savingsportfolio.ui.closeportfolioinprogress

import com.pelvonex.architecture.flow.mvi.MviEffect

internal object ClosePortfolioPendingEffect : MviEffect
