/*
 * One shared object is the screen's only MVI state.
 */
package com.pelvonex.savingsportfolio.ui.closeportfolioinprogress

import com.pelvonex.architecture.flow.mvi.MviState

internal object ClosePortfolioPendingState : MviState
