/*
 * Builds the content of the low-free-funds popup from one PopupImage: a localized title, a single
 * description paragraph, an image and two buttons whose clicks go to lambdas supplied by the
 * caller. The view holds no state, so the hosting sheet decides what deposit and cancel do, and a
 * preview renders it with no-op callbacks.
 */
package com.pelvonex.recurringPayments.ui.yourFreeFundsAreTooLow

import androidx.compose.runtime.Composable

import com.pelvonex.designsystem.profit.components.PopupTextParagraphViewState
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.recurringPayments.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.components.PopUpImageButtonsData
import com.pelvonex.xui.compose.components.PopupImageButtons
import com.pelvonex.xui.compose.components.PopupImage
import com.pelvonex.xui.compose.components.PopupImageViewState

import kotlinx.collections.immutable.persistentListOf

@Composable
fun YourFreeFundsAreTooLowBottomSheetView(
    onDepositFundsClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    // Paragraphs and buttons are passed as persistentListOf lists, so Compose receives immutable
    // collections. The buttons use More, with the primary deposit button listed before the
    // secondary cancel button, and both are always enabled.
    PopupImage(
        viewState = PopupImageViewState(
            title = lokaliseString(com.pelvonex.localizations.R.string.G1),
            paragraphs = persistentListOf(
                PopupTextParagraphViewState(
                    description = lokaliseString(com.pelvonex.localizations.R.string.F1)
                )
            ),
            imageRes = R.drawable.b,
            buttons = PopupImageButtons.More(
                data = persistentListOf(
                    PopUpImageButtonsData(
                        text = lokaliseString(com.pelvonex.localizations.R.string.E1),
                        style = ButtonNew.Style.PRIMARY,
                        state = ButtonNew.State.ENABLED,
                        onClick = onDepositFundsClick,
                    ),
                    PopUpImageButtonsData(
                        text = lokaliseString(com.pelvonex.localizations.R.string.R4),
                        style = ButtonNew.Style.SECONDARY,
                        state = ButtonNew.State.ENABLED,
                        onClick = onCancelClick,
                    ),
                )
            ),
        ),
    )
}

/**
 * Preview only: the empty lambdas make both buttons do nothing when tapped.
 */
@AppThemePreview
@Composable
private fun YourFreeFundsIsTooLowBottomSheetViewPreview() {
    AppThemePreview {
        YourFreeFundsAreTooLowBottomSheetView(
            onDepositFundsClick = {},
            onCancelClick = {},
        )
    }
}
