/*
 * An object with no fields, so one shared instance serves as the screen's state.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.performance.profitLoss

import com.pelvonex.architecture.rx.mvi.MviState

internal object ProfitLossState : MviState
