/*
 * Renders the bank transfer payment content: the transfer's investment detail rows first, then a
 * padded section with a localized header and the bank detail list. A copy callback is built from
 * the composition's clipboard manager and context and passed down to that list. When a row uses
 * it, the callback puts the text on the clipboard and shows a toast with the copy label. A private
 * preview renders the content with two sample bank details and two investment details.
 */
package com.pelvonex.recurringPayments.ui.yourOrderSummary.paymentMethods.bankTransfer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNewWithoutSubtitle
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.localizations.R as localizationsR
import com.pelvonex.recurringPayments.domain.model.BankTransferDetails
import com.pelvonex.recurringPayments.ui.common.BankTransferDetailsList
import com.pelvonex.recurringPayments.ui.common.PaymentContent
import com.pelvonex.recurringPayments.ui.yourOrderSummary.InvestmentDetails
import com.pelvonex.recurringPayments.ui.yourOrderSummary.paymentMethods.InvestmentDetailsContent
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.copyToClipboard
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun BankTransferContent(transfer: PaymentContent.BankTransfer, modifier: Modifier) {
    val clipboardManager: ClipboardManager = LocalClipboardManager.current
    val context = LocalContext.current

    // Keyed on clipboardManager and context, so the same lambda instance survives recompositions
    // and is rebuilt only when one of them changes. This keeps BankTransferDetailsList from
    // receiving a new callback on every recomposition.
    val onCopyClick: (String) -> Unit = remember(clipboardManager, context) {
        { copyText ->
            clipboardManager.copyToClipboard(
                context = context,
                copy = copyText,
                toastText = localizationsR.string.copy_label,
            )
        }
    }
    // The value is read during composition when it is passed to BankTransferDetailsList, so the
    // list gets the current lambda itself rather than the state holder.
    val onCopyClickUpdatedState = rememberUpdatedState(onCopyClick)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.sectionSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        // The no-op onNewEvent drops any events the investment detail rows emit. Those rows sit
        // directly in the outer column, without the extra horizontal screen padding used below.
        InvestmentDetailsContent(investmentDetailsList = transfer.investmentDetails, onNewEvent = {})

        // The horizontal screen padding applies only to the header and the bank details. Entries
        // in this column are spaced by itemSpacing, while the outer column uses sectionSpacing
        // between its two blocks.
        Column(
            modifier = Modifier.padding(horizontal = AppTheme.dimens.screenPadding),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
            horizontalAlignment = Alignment.Start,
        ) {
            SectionHeaderNewWithoutSubtitle(
                text = TextData.Simple(lokaliseString(localizationsR.string.bank_transfer_details_title))
            )

            BankTransferDetailsList(
                bankTransferDetails = transfer.bankTransferDetails,
                onCopyClick = onCopyClickUpdatedState.value
            )
        }
    }
}

@Composable
@Suppress("unused")
private fun BankTransferContentPreview() {
    AppThemePreview {
        BankTransferContent(
            transfer = PaymentContent.BankTransfer(
                bankTransferDetails = persistentListOf(
                    BankTransferDetails(title = "Bank", label = "PKO BP"),
                    BankTransferDetails(title = "Currency", label = "PLN"),
                ),
                investmentDetails = persistentListOf(
                    InvestmentDetails(title = "Investment", description = "My Trip Around the World"),
                    InvestmentDetails(title = "Amount", description = "360.00 EUR"),
                ),
            ),
            modifier = Modifier
        )
    }
}
