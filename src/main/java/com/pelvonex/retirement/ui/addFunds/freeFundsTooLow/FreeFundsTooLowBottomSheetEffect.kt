/*
 * Sealed marker for one-off effects this sheet's MVI flow emits.
 */
package com.pelvonex.retirement.ui.addFunds.freeFundsTooLow

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface FreeFundsTooLowBottomSheetEffect : MviEffect
