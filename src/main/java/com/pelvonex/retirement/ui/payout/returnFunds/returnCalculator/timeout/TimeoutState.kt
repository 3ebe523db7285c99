/*
 * The screen's only MVI state is a singleton that carries no data.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnCalculator.timeout

import com.pelvonex.architecture.flow.mvi.MviState

data object TimeoutState : MviState
