/*
 * Declares a single MVI effect with no data, so emitting it only signals that something happened.
 */
package com.pelvonex.savingsportfolio.ui.closeportfolio

import com.pelvonex.architecture.flow.mvi.MviEffect

object ClosePortfolioEffect: MviEffect
