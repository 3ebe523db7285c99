/*
 * Renders one selectable trading account row. The title joins free cash and currency, and the
 * subtitle joins a localized deposit or withdrawal label with the account number. A currency flag
 * may sit at the start and a right chevron at the end. A preview shows the row inside the app
 * theme.
 */
package com.pelvonex.internalTransfers.ui.changeAccount

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.componentsnew.ActionListItem
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.componentsnew.Flag
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.localizations.R
import com.pelvonex.paymentsUi.utils.currencyDrawable
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
internal fun AccountListItem(
    currency: String,
    freeCash: String,
    accountNumber: String,
    onClick: () -> Unit,
    isDeposit: Boolean = true
) {
    // Free cash comes first, so the preview's values give "1 000.00 USD".
    val title = "$freeCash $currency"
    // isDeposit defaults to true, so callers that leave it out get the deposit label.
    val subtitle = getSubtitleText(isDeposit, accountNumber)

    ActionListItem(
        text = title,
        verticalPadding = ActionListItem.Paddings.L,
        horizontalPadding = ActionListItem.Paddings.L,
        subtitle = subtitle,
        slotStart = {
            currencyDrawable(currency)?.let {
                // Drawn only when currencyDrawable returns a resource for this currency.
                // Otherwise the start slot stays empty.
                Flag(
                    resId = ProfitImageType.Res(it),
                    size = Flag.Size.L
                )
            }
        },
        slotEnd = { IconNew(icon = ProfitIcons.RightChevron.icon, size = IconNew.Size.M) },
        onClick = onClick
    )
}

@Preview
@Composable
private fun AccountListItemPreview() {
    AppThemePreview {
        AccountListItem(
            currency = "USD",
            freeCash = "1 000.00",
            accountNumber = "123456",
            onClick = {}
        )
    }
}


/**
 * Reads the localized label for the mode, appends one space and the account number, then wraps the
 * joined string as simple TextData.
 */
@Composable
private fun getSubtitleText(isDeposit: Boolean, accountNumber: String): TextData =
    (lokaliseString(
        if (isDeposit) R.string.deposit_account_label
        else R.string.withdrawal_account_label
    ) + " " + accountNumber).simple()
