/*
 * Renders the card details popup, a titled popup with a close button around a selectable column of
 * name, number, expiry date and CVV cells. The close button only forwards to the caller's dismiss
 * callback, so hiding is left to the host. The card number is spaced into groups of four before
 * display, and a preview renders the popup with sample data.
 */
package com.pelvonex.eWallet.ui.bottomSheet.card.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.eWallet.domain.model.card.CardDetails
import com.pelvonex.eWallet.domain.model.card.CardStatus
import com.pelvonex.eWallet.ui.common.components.DetailListCell
import com.pelvonex.eWallet.ui.common.components.PopupContent
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun EWalletCardDetailsBottomSheetView(
    cardDetails: CardDetails,
    onDismissClick: () -> Unit,
) {
    PopupContent(
        title = lokaliseString(R.string.card_details_title),
        buttonText = lokaliseString(R.string.commAlertFailClose),
        onButtonClick = {
            onDismissClick()
        },
        content = { CardDetailsContent(cardDetails) },
    )
}

@Composable
private fun CardDetailsContent(details: CardDetails) {
    // Wrapping the column lets the user select and copy the shown values, such as the number and
    // CVV.
    SelectionContainer {
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
            horizontalAlignment = Alignment.Start,
        ) {
            DetailListCell(
                title = lokaliseString(R.string.card_details_name),
                description = details.name,
            )
            // Separators go only between cells, so the last cell has none below it.
            SeparatorNew(modifier = Modifier.fillMaxWidth(), type = SeparatorNew.Type.LIGHT)

            // The number is regrouped by groupByFour before display instead of being shown as
            // stored.
            DetailListCell(
                title = lokaliseString(R.string.card_details_number),
                description = details.number.groupByFour(),
            )
            SeparatorNew(modifier = Modifier.fillMaxWidth(), type = SeparatorNew.Type.LIGHT)

            DetailListCell(
                title = lokaliseString(R.string.card_details_exp_date),
                description = details.expiryDate,
            )
            SeparatorNew(modifier = Modifier.fillMaxWidth(), type = SeparatorNew.Type.LIGHT)

            DetailListCell(
                title = lokaliseString(R.string.card_details_ccv),
                description = details.cvv,
            )
        }
    }
}

@Composable
@Preview
private fun Preview() {
    AppThemePreview {
        EWalletCardDetailsBottomSheetView(
            cardDetails = CardDetails(
                token = "",
                name = "John Doe",
                number = "1234 5678 9012 3456",
                cvv = "123",
                expiryDate = "12/34",
                status = CardStatus.ACTIVE
            ),
            onDismissClick = {},
        )
    }
}

/**
 * Splits the text into four-character chunks joined by single spaces. For example,
 * "1234567890123456" becomes "1234 5678 9012 3456". A shorter final chunk is kept, so "12345"
 * gives "1234 5", and an empty string stays empty. Spaces already in the input count as characters
 * like any other.
 */
private fun String.groupByFour(): String {
    return chunked(4).joinToString(" ")
}
