/*
 * Renders bank transfer details as a vertical list of label and value rows, each with a copy
 * button that puts that value on the clipboard. The outer component reads the clipboard manager
 * once from the composition and passes it to every row, placing a separator between rows but not
 * after the last. A preview composable feeds it seven sample fields.
 */
package com.pelvonex.fourthline.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonIconNew
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.fourthline.domain.model.FourthlineBankTransferField
import com.pelvonex.xui.compose.AppThemePreview

/**
 * The list order is the display order, and an empty list yields an empty column with no rows or
 * separators.
 */
@Composable
internal fun FourthlineBankTransferComponent(
    transferFields: List<FourthlineBankTransferField>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Read once here and shared, so each row needs no composition-local lookup of its own.
        val clipboardManager = LocalClipboardManager.current

        transferFields.forEach { field ->
            TransferFieldsRow(
                clipboardManager,
                field.name,
                field.value,
            )

            // Compares against the last element with equals, so fields A, B, C render as A,
            // separator, B, separator, C; any field equal to the last one also gets no separator,
            // and an empty list never reaches this call to last().
            if (field != transferFields.last()) SeparatorNew(
                modifier = Modifier.padding(vertical = AppTheme.dimens.separatorSpacing),
            )
        }
    }
}

/**
 * Seven fields give six separators, and the long IBAN value checks wrapping inside the weighted
 * text column.
 */
@Composable
private fun FourthlineBankTransferComponentPreview() {
    AppThemePreview {
        FourthlineBankTransferComponent(
            transferFields = listOf(
                FourthlineBankTransferField(
                    name = "Transfer description",
                    value = "1234567",
                ),
                FourthlineBankTransferField(
                    name = "Beneficiary",
                    value = "Alex Sample",
                ),
                FourthlineBankTransferField(
                    name = "SWIFT/BIC",
                    value = "PKOPLPW",
                ),
                FourthlineBankTransferField(
                    name = "Currency",
                    value = "EUR",
                ),
                FourthlineBankTransferField(
                    name = "Min deposit amount",
                    value = "1 EUR",
                ),
                FourthlineBankTransferField(
                    name = "IBAN",
                    value = "PL 00 0000 0000 0000 0000 0123 4567",
                ),
                FourthlineBankTransferField(
                    name = "Bank name",
                    value = "J.P. Morgan Chase",
                ),
            ),
        )
    }
}

/**
 * Lays out the label above the value on the left and the copy button on the right.
 */
@Composable
private fun TransferFieldsRow(
    clipboardManager: ClipboardManager,
    name: String,
    value: String,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // Weight 1f gives the text column all width left after the button, so long values wrap
        // instead of pushing the button out.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = name,
                color = AppTheme.tokensNew.text.secondary,
                style = AppTheme.typographyNew.caption,
            )

            Text(
                text = value,
                color = AppTheme.tokensNew.text.primary,
                style = AppTheme.typographyNew.body,
            )
        }

        // Copies only the value, never the label, and replaces whatever the clipboard held.
        ButtonIconNew(
            icon = ProfitIcons.Copy.icon,
            style = ButtonIconNew.Style.GHOST,
            size = ButtonIconNew.Size.M,
            onClick = {
                clipboardManager.setText(AnnotatedString(value))
            },
        )
    }
}
