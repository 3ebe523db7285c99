/*
 * Shows a bottom sheet that explains the withdrawal fee. getBodyText picks the body text from
 * either a fixed fee value or a minimum amount, an amount and a currency. The primary button and
 * closing the sheet both call onGotItClick. Two previews render one branch each with sample
 * values.
 */
package com.pelvonex.withdrawals.ui.withdrawalFee

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.componentsnew.BottomSheet
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.lokaliseStringWithData

@Composable
internal fun WithdrawalFeeBottomSheetView(
    value: String?,
    amount: String?,
    minAmount: String?,
    currency: String?,
    onGotItClick: () -> Unit,
) {
    // Closing the sheet and tapping the button share one callback, so the caller handles dismissal
    // the same way for both.
    BottomSheet(
        title = lokaliseString(stringId = R.string.y50),
        bodyText = getBodyText(value, amount, minAmount, currency),
        footerSlot = {
            ButtonNew(
                text = lokaliseString(stringId = R.string.w50),
                style = ButtonNew.Style.PRIMARY,
                size = ButtonNew.Size.L,
                onClick = { onGotItClick() },
                modifier = Modifier.fillMaxWidth()
            )
        },
        onClose = onGotItClick,
    )
}

@Composable
fun WithdrawalFeeBottomSheetViewPreview() = AppThemePreview {
    WithdrawalFeeBottomSheetView(
        value = "16.00",
        amount = null,
        minAmount = null,
        currency = null,
        onGotItClick = {}
    )
}

@Composable
fun WithdrawalFeeBottomSheetViewPercentageFeePreview() = AppThemePreview {
    // Passing a null value sends this preview down the else branch of getBodyText.
    WithdrawalFeeBottomSheetView(
        value = null,
        amount = "20.00",
        minAmount = "5.00",
        currency = "EUR",
        onGotItClick = {}
    )
}

@Composable
private fun getBodyText(
    value: String?,
    amount: String?,
    minAmount: String?,
    currency: String?,
): TextData {
    val bodyText: TextData
    // A non-null value picks the fixed-fee text even when amount, minAmount or currency are also
    // given, as in the first preview with "16.00".
    if (value != null) { // fixed fee
        bodyText = lokaliseStringWithData(
            stringId = R.string.A50,
            data = mapOf(
                "value" to value,
            )
        ).simple()
    } else {
        // The single currency argument fills both minCurrency and currency. For example, the
        // second preview yields minAmount=5.00, minCurrency=EUR, amount=20.00 and currency=EUR.
        bodyText = lokaliseStringWithData(
            stringId = R.string.x50,
            data = mapOf(
                "minAmount" to minAmount.toString(),
                "minCurrency" to currency.toString(),
                "amount" to amount.toString(),
                "currency" to currency.toString()
            )
        ).simple()
    }
    return bodyText
}
