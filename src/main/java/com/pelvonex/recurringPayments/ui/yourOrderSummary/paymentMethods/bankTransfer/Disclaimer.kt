/*
 * Shows two localized disclaimer captions for bank transfers, stacked and centered horizontally,
 * with textSpacing between them. Both use the caption style and the secondary text color. The
 * caller controls placement and padding through modifier. A private preview wraps it in
 * AppThemePreview with screen padding.
 */
package com.pelvonex.recurringPayments.ui.yourOrderSummary.paymentMethods.bankTransfer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.localizations.R as localizationsR
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
internal fun Disclaimer(modifier: Modifier) {
    // CenterHorizontally only centers each Text within the column's width. It does not set the
    // alignment of wrapped lines inside a Text.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.textSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = lokaliseString(localizationsR.string.bank_transfer_disclaimer_first),
            style = AppTheme.typographyNew.caption,
            color = AppTheme.tokensNew.text.secondary,
        )
        Text(
            text = lokaliseString(localizationsR.string.bank_transfer_disclaimer_second),
            style = AppTheme.typographyNew.caption,
            color = AppTheme.tokensNew.text.secondary,
        )
    }
}

@Composable
@Suppress("unused")
private fun DisclaimerPreview() {
    AppThemePreview {
        // The padding here exists only for the preview. Real callers supply their own modifier.
        Disclaimer(modifier = Modifier.padding(AppTheme.dimens.screenPadding))
    }
}
