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
import com.pelvonex.designsystem.profit.components.SeparatorType
import com.pelvonex.designsystem.profit.components.separator
import com.pelvonex.eWallet.domain.model.card.CardDetails
import com.pelvonex.eWallet.domain.model.card.CardStatus
import com.pelvonex.eWallet.ui.common.components.DetailListCell
import com.pelvonex.eWallet.ui.common.components.popupContent
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun EWalletCardDetailsBottomSheetView(
    cardDetails: CardDetails,
    onDismissClick: () -> Unit,
) {
    // Submitting the popup only dismisses the sheet and has no other action.
    popupContent(
        title = lokaliseString(R.string.card_details_title),
        description = lokaliseString(R.string.card_details_description),
        onSubmit = {
            onDismissClick()
        },
        content = { CardDetailsContent(cardDetails) },
    )
}

@Composable
private fun CardDetailsContent(details: CardDetails) {
    // Wraps every cell so the user can select and copy the name, number, date and code.
    SelectionContainer {
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
            horizontalAlignment = Alignment.Start,
        ) {
            DetailListCell(
                title = lokaliseString(R.string.card_details_name),
                value = details.name,
            )
            // Separators sit only between cells, so none follows the last one.
            separator(type = SeparatorType.Light, modifier = Modifier.fillMaxWidth())

            // Grouping changes only the shown text and leaves the stored number untouched.
            DetailListCell(
                title = lokaliseString(R.string.card_details_number),
                value = details.number.groupByFour(),
            )
            separator(type = SeparatorType.Light, modifier = Modifier.fillMaxWidth())

            DetailListCell(
                title = lokaliseString(R.string.card_details_exp_date),
                value = details.expDate,
            )
            separator(type = SeparatorType.Light, modifier = Modifier.fillMaxWidth())

            DetailListCell(
                title = lokaliseString(R.string.card_details_ccv),
                value = details.ccv,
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
                id = "",
                name = "John Doe",
                number = "1234 5678 9012 3456",
                ccv = "123",
                expDate = "12/34",
                state = CardStatus.ACTIVE
            ),
            onDismissClick = {},
        )
    }
}

/**
 * Inserts a space after every four characters for display. For example, "1234567812345678" gives
 * "1234 5678 1234 5678". A length not divisible by four leaves a shorter last group, so "12345"
 * gives "1234 5".
 */
private fun String.groupByFour(): String {
    return chunked(4).joinToString(" ")
}
