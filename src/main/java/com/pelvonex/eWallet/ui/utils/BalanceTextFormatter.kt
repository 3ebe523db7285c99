package com.pelvonex.eWallet.ui.utils

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.pelvonex.eWallet.ui.mapper.formatMoney
import java.math.BigDecimal

/**
 * Formats balance text with currency in a single annotated string with different styles.
 */
fun formatBalanceWithCurrency(
    balance: BigDecimal,
    currency: String,
    leadingStyle: SpanStyle,
    trailingStyle: SpanStyle,
) = buildAnnotatedString {
    withStyle(style = leadingStyle) {
        append(balance.formatMoney())
    }

    withStyle(style = trailingStyle) {
        // The separating space is appended inside the trailing span, so it takes the trailing
        // style rather than the leading one.
        append(" $currency")
    }
}
