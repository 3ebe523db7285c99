/*
 * One-shot effects for the beneficiaries allocation screen; ScrollToPosition carries no position
 * of its own.
 */
package com.pelvonex.retirement.ui.beneficiariesAllocation

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface BeneficiariesAllocationEffect : MviEffect {

    data object None : BeneficiariesAllocationEffect

    data object ScrollToPosition : BeneficiariesAllocationEffect
}
