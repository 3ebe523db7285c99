/*
 * Sole, data-free MVI effect type for the learn-more portfolio screen.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.learnmore

import com.pelvonex.architecture.rx.mvi.MviEffect

internal object LearnMorePortfolioEffect : MviEffect
