/*
 * Sealed root type for this page's effects, bound to the MVI effect contract.
 */
package com.pelvonex.retirement.ui.nationalInsuranceNumber

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface NationalInsuranceNumberEffect: MviEffect
