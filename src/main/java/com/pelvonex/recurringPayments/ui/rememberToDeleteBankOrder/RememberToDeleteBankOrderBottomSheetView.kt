/*
 * Renders the bank order reminder as a popup with a localized title, one description paragraph, an
 * image and a single button that calls the given callback. The preview shows it in the app theme
 * with a callback that does nothing.
 */
package com.pelvonex.recurringPayments.ui.rememberToDeleteBankOrder

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.components.PopupTextParagraphViewState
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.components.PopupImage
import com.pelvonex.xui.compose.components.PopupImageButtons
import com.pelvonex.xui.compose.components.PopupImageViewState
import kotlinx.collections.immutable.persistentListOf

@Composable
fun RememberToDeleteBankOrderView(confirmationClick: () -> Unit) {
    PopupImage(
        viewState = PopupImageViewState(
            title = lokaliseString(R.string.remember_to_delete_bank_order_title),
            paragraphs = persistentListOf(
                PopupTextParagraphViewState(
                    description = lokaliseString(R.string.remember_to_delete_bank_order_description)
                )
            ),
            imageRes = com.pelvonex.recurringPayments.R.drawable.bank_order_confirmation,
            buttons = PopupImageButtons.One(
                text = lokaliseString(R.string.remember_to_delete_bank_order_button),
                onClick = confirmationClick,
            )
        )
    )
}

@Preview
@Composable
private fun RememberToDeleteBankOrderViewPreview() {
    AppThemePreview {
        RememberToDeleteBankOrderView {}
    }
}
