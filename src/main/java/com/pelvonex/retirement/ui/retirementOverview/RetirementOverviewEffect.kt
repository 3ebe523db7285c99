/*
 * Sealed root for one-off retirement overview effects in the MVI contract.
 */
package com.pelvonex.retirement.ui.retirementOverview

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface RetirementOverviewEffect : MviEffect
