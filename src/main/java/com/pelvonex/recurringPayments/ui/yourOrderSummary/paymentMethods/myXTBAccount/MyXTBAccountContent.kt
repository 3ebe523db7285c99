/*
 * Shows the order-summary block for the account payment method: detail rows first, then a padded
 * block with a section header and a payment method card. The caller supplies the
 * PaymentContent.MyXTBAccount data and one event callback, which is passed both to the details
 * list and to the header button. The nullable amount is forwarded to the details list as
 * autoInvestId and also decides whether the header shows a change button. A preview builds sample
 * content.
 */
package com.pelvonex.recurringPayments.ui.yourOrderSummary.paymentMethods.myXTBAccount

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNewWithoutSubtitle
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.localizations.R
import com.pelvonex.recurringPayments.ui.autoInvestSettings.AutoInvestSettingsEvent
import com.pelvonex.recurringPayments.ui.common.PaymentContent
import com.pelvonex.recurringPayments.ui.common.PaymentMethod
import com.pelvonex.recurringPayments.ui.investingMethod.RPPaymentMethod
import com.pelvonex.recurringPayments.ui.investingMethod.RPPaymentMethodViewState
import com.pelvonex.recurringPayments.ui.yourOrderSummary.InvestmentDetails
import com.pelvonex.recurringPayments.ui.yourOrderSummary.paymentMethods.InvestmentDetailsContent
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf

/**
 * With amount null the header has no change button and null reaches InvestmentDetailsContent; with
 * any non-null value, for example 5, the button appears and 5 is passed on as autoInvestId.
 */
@Composable
fun MyXTBAccountContent(
    myXTBAccount: PaymentContent.MyXTBAccount,
    amount: Long? = null,
    onNewEvent: (AutoInvestSettingsEvent) -> Unit
) {
    // The large gap separates the details list from the payment block. Only the inner column adds
    // horizontal padding, so the details list is laid out at this column's full width.
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingLarge, Alignment.Top),
        horizontalAlignment = Alignment.Start
    ) {
        // The value handed over as autoInvestId is the same amount that controls the header button
        // below.
        InvestmentDetailsContent(
            autoInvestId = amount,
            investmentDetailsList = myXTBAccount.investmentDetails,
            onNewEvent = onNewEvent
        )
        Column(
            modifier = Modifier.padding(horizontal = AppTheme.dimens.spacingLarge),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium, Alignment.Top),
            horizontalAlignment = Alignment.Start
        ) {
            // endSlot is always given a lambda, but it draws nothing when amount is null, leaving
            // only the title.
            SectionHeaderNewWithoutSubtitle(
                text = TextData.Simple(lokaliseString(R.string.r60)),
                modifier = Modifier.fillMaxWidth(),
                endSlot = {
                if (amount != null) {
                    // OnChangeClick carries no data, so the receiver of onNewEvent must already
                    // know which item is being changed.
                    ButtonNew(
                        text = lokaliseString(R.string.M1),
                        style = ButtonNew.Style.GHOST,
                        size = ButtonNew.Size.S,
                        onClick = {
                            onNewEvent(AutoInvestSettingsEvent.OnChangeClick)
                        }
                    )
                }
                },
            )
            // isSelected is fixed to false and onClick does nothing, so this card only displays
            // the method and never reacts to taps. defaultMinSize keeps it at least 88dp tall but
            // lets it grow with its content.
            RPPaymentMethod(
                viewState = RPPaymentMethodViewState(
                    isSelected = false,
                    variant = myXTBAccount.myXTBAccountPaymentMethod
                ),
                onClick = {},
                modifier = Modifier
                    .defaultMinSize(minHeight = 88.dp)
            )
        }
    }
}

/**
 * Wrapped in AppThemePreview so the design-system values used above, such as AppTheme.dimens
 * spacing, resolve in the preview.
 */
@AppThemePreview
@Composable
private fun MyXTBAccountContentPreview() {
    AppThemePreview {
        // amount is left at its default of null, so the preview shows the header without the
        // change button. The sample has five detail rows, with only the last one set to extra
        // bold.
        MyXTBAccountContent(
            myXTBAccount = PaymentContent.MyXTBAccount(
                myXTBAccountPaymentMethod = PaymentMethod.MyXTBAccount(
                    name = "My XTB account",
                    subtitle = "Free funds 2343.00",
                    isFreeMarginSufficient = true
                ),
                investmentDetails = persistentListOf(
                    InvestmentDetails(
                        title = "Investment",
                        description = "My Trip Around the World" + "12345",
                    ),
                    InvestmentDetails(
                        title = "Amount",
                        description = "360.00 EUR",
                    ),
                    InvestmentDetails(
                        title = "Repeat",
                        description = "Every week, Thursday",
                    ),
                    InvestmentDetails(
                        title = "Start",
                        description = "Tuesday, DD.MM.YYYY",
                    ),
                    InvestmentDetails(
                        title = "Total amount",
                        description = "360.00 EUR",
                        isDescriptionExtraBold = true
                    )
                )
            ),
            onNewEvent = {}
        )
    }
}
