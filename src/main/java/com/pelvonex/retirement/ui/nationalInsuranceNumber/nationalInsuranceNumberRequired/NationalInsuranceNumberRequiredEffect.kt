/*
 * Defines the page's sealed effect type on top of MviEffect.
 */
package com.pelvonex.retirement.ui.nationalInsuranceNumber.nationalInsuranceNumberRequired

import com.pelvonex.architecture.flow.mvi.MviEffect

internal sealed interface NationalInsuranceNumberRequiredEffect : MviEffect
