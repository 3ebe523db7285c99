/*
 * Effect type for the profit/loss view model. No effect subclass is declared here.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.performance.profitLoss

import com.pelvonex.architecture.rx.mvi.MviEffect

sealed class ProfitLossEffect : MviEffect
