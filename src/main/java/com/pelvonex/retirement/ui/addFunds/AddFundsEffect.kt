package com.pelvonex.retirement.ui.addFunds

import com.pelvonex.architecture.flow.mvi.MviEffect

/**
 * Sealed interface representing all one-time effects (side effects)
 * of the add funds screen (ex: Navigation).
 */
sealed interface  AddFundsEffect : MviEffect
