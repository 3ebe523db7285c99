/*
 * One-off allocation screen effect asking the view to open a weight dialog backed by the given
 * calculator.
 */
package com.pelvonex.savingsportfolio.ui.allocation

import com.pelvonex.architecture.rx.mvi.MviEffect
import com.pelvonex.calculator.domain.value.IValueCalculator

sealed class AllocationEffect : MviEffect {

    data class ShowWeightDialog(val calculator: IValueCalculator) : AllocationEffect()
}
