/*
 * Defines the learn-more ETF screen's only MVI effect, a stateless singleton.
 */
package com.pelvonex.savingsportfolio.ui.etflearnmore

import com.pelvonex.architecture.rx.mvi.MviEffect

internal object LearnMoreEtfEffect : MviEffect
