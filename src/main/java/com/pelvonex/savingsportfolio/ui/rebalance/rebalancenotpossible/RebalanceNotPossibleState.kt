package com.pelvonex.savingsportfolio.ui.rebalance.rebalancenotpossible

import com.pelvonex.architecture.rx.mvi.MviState

/**
 * The sheet shows fixed texts only, so its state holds nothing.
 */
object RebalanceNotPossibleState : MviState
