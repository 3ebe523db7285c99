/*
 * Stateless MVI state: a single object with no fields or data.
 */
package com.pelvonex.savingsportfolio.ui.etflearnmore

import com.pelvonex.architecture.rx.mvi.MviState

object LearnMoreEtfState : MviState
