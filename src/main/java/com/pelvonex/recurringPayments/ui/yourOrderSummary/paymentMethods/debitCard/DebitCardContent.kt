/*
 * Renders the debit card part of an order summary: investment details with the included fee under
 * them, then a section header and the card itself. Two inputs steer the whole layout.
 * debitCard.isCardActive enables the details, dims the fee and picks between an action button and
 * an expired notice. Whether amount is null decides if the header shows a change button and which
 * label the card button uses. Header events go out through onNewEvent, while both card variants
 * call onSeeDebitCardsClick.
 */
package com.pelvonex.recurringPayments.ui.yourOrderSummary.paymentMethods.debitCard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNewWithoutSubtitle
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.localizations.R
import com.pelvonex.recurringPayments.ui.autoInvestSettings.AutoInvestSettingsEvent
import com.pelvonex.recurringPayments.ui.common.PaymentContent
import com.pelvonex.recurringPayments.ui.common.RPDebitCardDetailsVariant
import com.pelvonex.recurringPayments.ui.common.RPDebitCardDetails
import com.pelvonex.recurringPayments.ui.yourOrderSummary.paymentMethods.InvestmentDetailsContent
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

/**
 * A null amount, the default, hides the header's change button and gives the card button the fD
 * label. Any non-null value shows the change button and switches the label to T1.
 */
@Composable
fun DebitCardContent(
    amount: Long? = null,
    debitCard: PaymentContent.DebitCard,
    onSeeDebitCardsClick: () -> Unit,
    onNewEvent: (AutoInvestSettingsEvent) -> Unit,
) {
    // sectionSpacing separates the details group from the card group, and the groups stack from
    // the top.
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.sectionSpacing, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // End alignment right-aligns the fee under the details, which the fee's end padding and
        // negative offset rely on.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            // amount is passed through as autoInvestId unchanged, and enabled tracks the card
            // state, so the details grey out together with the fee.
            InvestmentDetailsContent(autoInvestId = amount, investmentDetailsList = debitCard.investmentDetails, enabled = debitCard.isCardActive, onNewEvent = onNewEvent)
            // The negative offset pulls the fee up by dimens.spacingXs toward the details above it. The
            // end alignment of the enclosing column keeps it under the right edge.
            Text(
                text = debitCard.includedFee,
                modifier = Modifier
                    .padding(end = AppTheme.dimens.horizontalPadding)
                    .offset(y = -AppTheme.dimens.spacingXs)
                    // dimmed while the card is not active
                    .composed { then(Modifier.alpha(if (debitCard.isCardActive) 1f else 0.3f)) },
                color = AppTheme.tokensNew.text.secondary,
                style = AppTheme.typographyNew.caption,
            )
        }
        Column(
            verticalArrangement =
            Arrangement.spacedBy(AppTheme.dimens.itemSpacing, Alignment.Top),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.padding(horizontal = AppTheme.dimens.horizontalPadding),
        ) {
            // The change button emits AutoInvestSettingsEvent.OnChangeClick through onNewEvent,
            // the same channel the investment details use, rather than through a callback of its
            // own.
            SectionHeaderNewWithoutSubtitle(
                text = TextData.Simple(lokaliseString(R.string.r60)),
                endSlot = {
                    if (amount != null){
                        ButtonNew(
                            text = lokaliseString(R.string.M1),
                            style = ButtonNew.Style.GHOST,
                            size = ButtonNew.Size.S,
                            onClick = { onNewEvent(AutoInvestSettingsEvent.OnChangeClick) },
                        )
                    }
                }
            )

            // With isCardActive true the card shows a labelled button; with false it shows the
            // expired notice. Both open the card list through onSeeDebitCardsClick.
            RPDebitCardDetails(
                paymentMethod = debitCard.debitCardPaymentMethod,
                variant = if (debitCard.isCardActive) {
                    RPDebitCardDetailsVariant.Button(
                        textResId = if (amount == null) R.string.fD else R.string.T1,
                        onClick = onSeeDebitCardsClick
                    )
                } else {
                    RPDebitCardDetailsVariant.NotificationExpired(onClick = onSeeDebitCardsClick)
                }
            )
        }
    }
}

@Composable
private fun DebitCardContentPreview() = AppThemePreview {
}

@Composable
private fun DebitCardExpiredContentPreview() = AppThemePreview {
}
