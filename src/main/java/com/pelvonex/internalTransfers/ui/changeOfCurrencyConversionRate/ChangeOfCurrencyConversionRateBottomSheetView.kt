/*
 * Draws a bottom sheet with a localized title, body text and a full-width primary button, plus a
 * themed preview. The close control and the footer button both call the single callback passed in,
 * so the caller decides what leaving the sheet does.
 */
package com.pelvonex.internalTransfers.ui.changeOfCurrencyConversionRate

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.BottomSheet
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.localizations.R as localizationR

@Composable
fun ChangeOfCurrencyConversionRateBottomSheetView(onBackToExchangeClick: () -> Unit) {

    // Strings are resolved through lokaliseString from localization resource keys, and colour and
    // typography come from AppTheme tokens, so the sheet follows the active theme.
    BottomSheet(
        title = lokaliseString(localizationR.string.Cl),
        onClose = { onBackToExchangeClick() },
        bodySlot = {
            Text(
                text = lokaliseString(localizationR.string.Bl),
                color = AppTheme.tokensNew.text.primary,
                style = AppTheme.typographyNew.body
            )
        },
        footerSlot = {
            ButtonNew(
                text = lokaliseString(localizationR.string.Al),
                modifier = Modifier.fillMaxWidth(),
                style = ButtonNew.Style.PRIMARY,
                size = ButtonNew.Size.L,
                onClick = { onBackToExchangeClick() },
            )
        }
    )
}

@Preview
@Composable
fun ChangeOfCurrencyConversionRateBottomSheetViewPreview() {
    // Renders the view inside the preview theme with a no-op callback, so the preview needs no
    // navigation host.
    AppThemePreview {
        ChangeOfCurrencyConversionRateBottomSheetView(
            onBackToExchangeClick = { },
        )
    }
}
