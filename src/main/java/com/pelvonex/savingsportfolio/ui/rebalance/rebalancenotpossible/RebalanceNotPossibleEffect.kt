package com.pelvonex.savingsportfolio.ui.rebalance.rebalancenotpossible

import com.pelvonex.architecture.rx.mvi.MviEffect

/**
 * The sheet sends no effects; it navigates through the view model's navigation events.
 */
sealed class RebalanceNotPossibleEffect : MviEffect
