/*
 * Lays out the read-more sheet through the design-system BottomSheet. It shows a localized title,
 * the account number as an optional description, the content text as the body, and a full-width
 * primary button in the footer. Click handling comes from the caller, so this view holds no state
 * of its own. A preview renders sample data inside the app theme.
 */
package com.pelvonex.withdrawals.ui.readMore

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.designsystem.profit.componentsnew.BottomSheet
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

/**
 * Content of the read more bottom sheet: the optional bank account number as subtitle,
 * the content text and a full-width confirm button.
 */
@Composable
fun ReadMoreBottomSheetView(
    bankAccountNumber: String?,
    contentText: String,
    onGotItClick: () -> Unit,
    onCloseIconClick: () -> Unit,
) {
    // A null account number becomes a null description. Both strings go through simple() before
    // reaching the sheet.
    BottomSheet(
        title = lokaliseString(R.string.read_more_title),
        description = bankAccountNumber?.simple(),
        onClose = { onCloseIconClick() },
        bodyText = contentText.simple(),
        footerSlot = {
            ButtonNew(
                text = lokaliseString(R.string.got_it),
                style = ButtonNew.Style.PRIMARY,
                size = ButtonNew.Size.L,
                onClick = { onGotItClick() },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    )
}

/**
 * Design-time preview only; its callbacks do nothing.
 */
@Preview
@Composable
private fun ReadMoreBottomSheetViewPreview() {
    AppThemePreview {
        ReadMoreBottomSheetView(
            bankAccountNumber = "1234",
            contentText = "This is a long text that should be displayed in the bottom sheet",
            onGotItClick = {},
            onCloseIconClick = {}
        )
    }
}
