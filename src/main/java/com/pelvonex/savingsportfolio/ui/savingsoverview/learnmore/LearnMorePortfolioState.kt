/*
 * Holds no data: a single object fills the MviState role for this screen.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.learnmore

import com.pelvonex.architecture.rx.mvi.MviState

object LearnMorePortfolioState : MviState
