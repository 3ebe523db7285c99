/*
 * Shows a confirmation sheet for freezing a card and reports the user's choice to the parent
 * through the fragment result API. A confirm tap hides the sheet and posts an empty result; a
 * dismiss tap only hides it.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.freeze

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EWalletCardFreezeBottomSheet : Hilt_EWalletCardFreezeBottomSheet() {
	@Composable
	override fun BottomSheetView() {
		EWalletCardFreezeBottomSheetView(
			onFreezeClick = {
				if (sheetValue == ModalBottomSheetValue.Expanded) {
					requestHide()
					// The bundle is empty, so listeners learn of the freeze from the request key
					// alone.
					setFragmentResult("cardFreezeResultRequestKey", bundleOf())
				}
			},
			onDismissClick = {
				if (sheetValue == ModalBottomSheetValue.Expanded) {
					requestHide()
				}
			}
		)
	}

	companion object
}
