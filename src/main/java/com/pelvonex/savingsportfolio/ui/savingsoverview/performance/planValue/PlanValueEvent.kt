/*
 * Sealed event set with one case, an OK click, for PlanValueViewModel.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.performance.planValue

import com.pelvonex.architecture.rx.mvi.MviEvent

sealed class PlanValueEvent : MviEvent {
    data object OnOkClick : PlanValueEvent()
}
