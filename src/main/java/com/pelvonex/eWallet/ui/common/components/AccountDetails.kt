/*
 * Shows a selectable column of bank account fields: a logo, beneficiary name, IBAN in groups of
 * four, BIC, bank name and, when given, a currency row, each pair divided by a separator. The IBAN
 * passes through formatCode, which hands off to a private extension that chunks the string.
 */
package com.pelvonex.eWallet.ui.common.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.selection.DisableSelection
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.eWallet.domain.model.accountDetails.AccountDetails
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun AccountDetails(
    accountDetails: AccountDetails,
    modifier: Modifier = Modifier,
    currency: String? = null,
    isCopied: Boolean = false
) {
    // Wrapping the column lets the user select and copy text from every detail cell at once.
    SelectionContainer {
        Column(
            modifier = modifier, verticalArrangement = Arrangement.spacedBy(
                AppTheme.dimens.listItemSpacing
            ), horizontalAlignment = Alignment.Start
        ) {
            // Keeps the logo out of the text selection so only the field values are picked up.
            DisableSelection {
                AppLogo(modifier = Modifier.height(56.dp))
            }


            DetailListCell(
                title = lokaliseString(R.string.U8),
                description = accountDetails.beneficiaryName,
            )

            SeparatorNew()

            DetailListCell(
                title = lokaliseString(R.string.Y8),
                description = formatCode(accountDetails.iban),
            )

            SeparatorNew()

            DetailListCell(
                title = lokaliseString(R.string.V8),
                description = accountDetails.bic,
            )


            SeparatorNew()

            DetailListCell(
                title = lokaliseString(R.string.T8),
                description = accountDetails.bankName,
            )

            // The separator sits inside this check, so no trailing separator is drawn when
            // currency is null.
            if (currency != null) {
                SeparatorNew()

                DetailListCell(
                    title = "Currency",
                    description = currency,
                )
            }
        }
    }
}

/**
 * Example: "DE89370400440532013000" becomes "DE89 3704 0044 0532 0130 00".
 */
fun formatCode(value: String): String {
    return value.spaceFirstFour()
}

// Splits the text into groups of four characters separated by spaces.
private fun String.spaceFirstFour(): String {
    // A length that is not a multiple of four leaves a shorter last group, and an empty string
    // stays empty.
    return chunked(4).joinToString(" ")
}
