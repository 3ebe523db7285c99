/*
 * Lays out a bank-transfer auto-invest's settings as a column: the investment details section
 * first, then a padded block. That block holds a header whose end button sends OnChangeClick and a
 * full-width button that sends OnSeeTransferDetailsClick. Both events go to the caller's onEvent,
 * which also receives every event of the investment details section.
 */
package com.pelvonex.recurringPayments.ui.autoInvestSettings.bankTransfer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNewWithoutSubtitle
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.localizations.R
import com.pelvonex.recurringPayments.ui.autoInvestSettings.AutoInvestSettingsEvent
import com.pelvonex.recurringPayments.ui.common.PaymentContent
import com.pelvonex.recurringPayments.ui.yourOrderSummary.paymentMethods.InvestmentDetailsContent
import com.pelvonex.xui.compose.lokaliseString

/**
 * The settings of a bank-order auto-invest: what it invests, then the transfer details, which open
 * on their own screen, and the change of the payment method.
 */
@Composable
internal fun BankTransferSettingsContent(
    bankTransfer: PaymentContent.BankTransfer,
    onEvent: (AutoInvestSettingsEvent) -> Unit,
) {
    // Large spacing separates the details section from the transfer block, and the items start at
    // the top and left edges.
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingLarge, Alignment.Top),
        horizontalAlignment = Alignment.Start,
    ) {
        // Takes no horizontal padding here; only the transfer block below is padded.
        InvestmentDetailsContent(
            investmentDetailsList = bankTransfer.investmentDetails,
            onNewEvent = onEvent,
        )
        Column(
            modifier = Modifier.padding(horizontal = AppTheme.dimens.spacingLarge),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium, Alignment.Top),
        ) {
            // The header's end slot holds a small ghost button; its text and the header's text are
            // localized strings.
            SectionHeaderNewWithoutSubtitle(
                text = TextData.Simple(lokaliseString(R.string.r60)),
                modifier = Modifier.fillMaxWidth(),
                endSlot = {
                    ButtonNew(
                        text = lokaliseString(R.string.M1),
                        style = ButtonNew.Style.GHOST,
                        size = ButtonNew.Size.S,
                        onClick = { onEvent(AutoInvestSettingsEvent.OnChangeClick) },
                    )
                },
            )
            // The whole list of transfer details is sent as it is, and the view model keeps only
            // its BankTransferDetails items.
            ButtonNew(
                text = lokaliseString(R.string.bank_transfer_details_title),
                style = ButtonNew.Style.SECONDARY,
                size = ButtonNew.Size.M,
                onClick = { onEvent(AutoInvestSettingsEvent.OnSeeTransferDetailsClick(bankTransfer.bankTransferDetails)) },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
