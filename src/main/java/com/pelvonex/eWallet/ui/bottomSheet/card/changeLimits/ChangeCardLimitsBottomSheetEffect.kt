/*
 * Defines the single one-shot effect the sheet can emit: a request to dismiss itself.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.changeLimits

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface ChangeCardLimitsBottomSheetEffect : MviEffect {
	
	data object Dismiss : ChangeCardLimitsBottomSheetEffect
}
