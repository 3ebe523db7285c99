/*
 * Stateless MVI state: one shared object is the only state value.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.performance.planValue

import com.pelvonex.architecture.rx.mvi.MviState

object PlanValueState : MviState
