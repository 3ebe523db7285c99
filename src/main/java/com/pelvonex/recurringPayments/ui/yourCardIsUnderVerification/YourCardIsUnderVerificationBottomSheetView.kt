/*
 * Describes the sheet's popup: a localized title, one paragraph and two buttons. The primary
 * button is wired to the investment-plan callback and the secondary one to cancel. It holds no
 * state of its own, so every click goes straight to the callbacks the hosting fragment passes in.
 */
package com.pelvonex.recurringPayments.ui.yourCardIsUnderVerification

import androidx.compose.runtime.Composable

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
internal fun YourCardIsUnderVerificationBottomSheetView(
    onGoToInvestmentPlanClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    PopupText(
        viewState = PopupTextViewState(
            title = lokaliseString(R.string.hz),
            paragraphs = persistentListOf(
                PopupTextParagraphViewState(
                    description = lokaliseString(R.string.fz)
                )
            ),
            buttons = PopupTextButtons.More(
                persistentListOf(
                    ButtonsArrangementData(
                        text = lokaliseString(R.string.gz),
                        onClick = onGoToInvestmentPlanClick,
                        style = ButtonNew.Style.PRIMARY
                    ),
                    ButtonsArrangementData(
                        text = lokaliseString(R.string.R4),
                        onClick = onCancelClick,
                        style = ButtonNew.Style.SECONDARY
                    )
                )
            )
        )
    )
}

/**
 * Preview inside the app theme with no-op callbacks, so the popup can render without a fragment.
 */
@Composable
private fun YourCardIsUnderVerificationBottomSheetViewPreview() {
    AppThemePreview {
        YourCardIsUnderVerificationBottomSheetView(onGoToInvestmentPlanClick = {}, onCancelClick = {})
    }
}
