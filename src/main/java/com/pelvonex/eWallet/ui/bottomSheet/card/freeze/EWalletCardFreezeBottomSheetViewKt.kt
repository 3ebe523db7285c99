/*
 * Builds the freeze-card popup: a localized title, one description paragraph, a primary "yes"
 * button and a secondary "no" button. The composable holds no state of its own. The host passes in
 * both click handlers, and the freeze sheet wraps them in its expanded-state checks. A preview
 * renders the popup inside the app theme.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.freeze

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.designsystem.profit.components.ButtonsArrangementData
import com.pelvonex.designsystem.profit.components.PopupText
import com.pelvonex.designsystem.profit.components.PopupTextButtons
import com.pelvonex.designsystem.profit.components.PopupTextParagraphViewState
import com.pelvonex.designsystem.profit.components.PopupTextViewState
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

import kotlinx.collections.immutable.persistentListOf

@Composable
fun EWalletCardFreezeBottomSheetView(
	onFreezeClick: () -> Unit,
	onDismissClick: () -> Unit
) {
	PopupText(
		viewState = PopupTextViewState(
			title = lokaliseString(R.string.freeze_card_title),
			paragraphs = persistentListOf(
				PopupTextParagraphViewState(
					description = lokaliseString(R.string.freeze_card_subtitle)
				)
			),
			buttons = PopupTextButtons.More(
				persistentListOf(
					ButtonsArrangementData(
						text = lokaliseString(R.string.freeze_card_yes),
						onClick = onFreezeClick,
						style = ButtonNew.Style.PRIMARY
					),
					ButtonsArrangementData(
						text = lokaliseString(R.string.freeze_card_no),
						onClick = onDismissClick,
						style = ButtonNew.Style.SECONDARY
					)
				)
			)
		)
	)
}

@Preview
@Composable
private fun Preview() {
	AppThemePreview {
		// Empty handlers let the preview render without triggering any action.
		EWalletCardFreezeBottomSheetView({}, {})
	}
}
