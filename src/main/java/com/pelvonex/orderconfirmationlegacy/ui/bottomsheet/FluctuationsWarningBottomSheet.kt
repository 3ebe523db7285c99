/*
 * Bottom sheet showing one popup text: a localized title, one localized paragraph and a single
 * button whose label gets its first letter capitalized. The button only hides the sheet, so no
 * choice is reported back.
 */
package com.pelvonex.orderconfirmationlegacy.ui.bottomsheet

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.components.PopupText
import com.pelvonex.designsystem.profit.components.PopupTextButtons
import com.pelvonex.designsystem.profit.components.PopupTextParagraphViewState
import com.pelvonex.designsystem.profit.components.PopupTextViewState
import com.pelvonex.localizations.R
import com.pelvonex.utils.extensions.capitalizeFirst
import com.pelvonex.xui.compose.lokaliseString
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.collections.immutable.persistentListOf

/**
 * Needed by the Hilt_ base class this sheet extends.
 */
@AndroidEntryPoint
@Suppress("ComposableFunctionInBottomSheet")
class FluctuationsWarningBottomSheet : Hilt_FluctuationsWarningBottomSheet() {
	
	@Composable
	override fun BottomSheetView() {
		// This class holds no state; its content is rebuilt from string resources at each
		// composition, so a recreated sheet looks the same.
		PopupText(
			PopupTextViewState(
				title = lokaliseString(R.string.X5),
				paragraphs = persistentListOf(
					PopupTextParagraphViewState(
						description = lokaliseString(R.string.r5),
					),
				),
				buttons = PopupTextButtons.One(
					text = lokaliseString(R.string.N4).capitalizeFirst(),
					onClick = ::requestHide,
				),
			),
		)
	}
}
