/*
 * Lists the user actions the sheet reports: back, save and amount edits, with the amount arriving
 * as raw text.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.changeLimits

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface ChangeCardLimitsBottomSheetEvent : MviEvent {
	
	data object Back : ChangeCardLimitsBottomSheetEvent
	
	data object SaveClick : ChangeCardLimitsBottomSheetEvent
	
	data class AmountChanged(val amount: String) : ChangeCardLimitsBottomSheetEvent
}
