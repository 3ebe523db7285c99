/*
 * Holds what the sheet renders: the entry being edited, the typed amount, validation progress and
 * its last result, the empty-amount flag, and whether the save request is idle or loading.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.changeLimits

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.eWallet.domain.model.limits.LimitsValidationResult
import com.pelvonex.utils.coroutines.Resource

data class ChangeCardLimitsBottomSheetState(
	val requestState: RequestState,
	val validationResource: Resource<Unit>?,
	val lastValidationResult: LimitsValidationResult?,
	val entry: ChangeCardLimitsEntry,
	val amount: String,
	val showEmptyAmountError: Boolean,
) : MviState {
	
	sealed interface RequestState {
		
		data object NotSent : RequestState
		
		data object Loading : RequestState
	}
}
