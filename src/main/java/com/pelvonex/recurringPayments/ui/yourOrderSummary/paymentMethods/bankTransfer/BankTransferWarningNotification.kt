package com.pelvonex.recurringPayments.ui.yourOrderSummary.paymentMethods.bankTransfer

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ContentNotificationNew
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.localizations.R as localizationsR
import com.pelvonex.xui.compose.lokaliseString

/**
 * Warns above the bank transfer details that the standing order is set up in the user's own bank,
 * not here.
 */
@Composable
internal fun BankTransferWarningNotification() {
    ContentNotificationNew(
        type = ContentNotificationNew.Type.WARNING,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimens.horizontalPadding),
        description = TextData.Simple(lokaliseString(localizationsR.string.order_summary_warning)),
    )
}
