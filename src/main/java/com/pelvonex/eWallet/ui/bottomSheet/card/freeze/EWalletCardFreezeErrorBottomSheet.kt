/*
 * Shows the card-freeze error sheet. A retry tap hides it and posts an empty fragment result for
 * the parent, while dismiss only hides it. Both taps act only while the sheet is Expanded.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.freeze

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EWalletCardFreezeErrorBottomSheet : Hilt_EWalletCardFreezeErrorBottomSheet() {
	@Composable
	override fun BottomSheetView() {
		EWalletCardFreezeErrorBottomSheetView(
			onRetryClick = {
				if (sheetValue == ModalBottomSheetValue.Expanded) {
					requestHide()
					// This key differs from the freeze sheet's key, so a listener can tell a retry
					// from a first confirmation.
					setFragmentResult("cardFreezeErrorResultRequestKey", bundleOf())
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
