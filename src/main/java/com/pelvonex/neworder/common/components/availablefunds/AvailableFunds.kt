/*
 * Renders an available-funds row with a localized title and a preformatted value with its currency
 * on the left, and an optional add-funds icon button on the right. The value string is passed
 * through as given, with no formatting here. Passing onAddFunds or leaving it null decides both
 * whether the button appears and whether the row gets its own vertical padding. A preview shows
 * short and very long values, with and without the button.
 */
package com.pelvonex.neworder.common.components.availablefunds

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonIconNew
import com.pelvonex.designsystem.profit.componentsnew.ValueTextNew
import com.pelvonex.designsystem.profit.componentsnew.valueTextNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun AvailableFunds(
    value: String,
    currency: String,
    modifier: Modifier = Modifier,
    onAddFunds: (() -> Unit)? = null
) {
    // The xSmall vertical padding is applied only when there is no button; when a button is
    // present, no padding is added here.
    Row(
        modifier = modifier
            .then(
                if (onAddFunds == null) {
                    Modifier.padding(vertical = AppTheme.dimens.xSmall)
                } else {
                    Modifier
                }
            )
            .testTag("AvailableFunds"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // weight(1f, fill = false) lets the title and value group shrink to leave room for the
        // button without stretching when the text is short, while SpaceBetween pushes the button
        // to the far end.
        Row(
            modifier = Modifier.weight(1f, fill = false),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.large)

        ) {
            // The title and the value both align by baseline, which overrides the group's Top
            // alignment, so the two texts in different styles sit on one line.
            Text(
                modifier = Modifier
                    .alignByBaseline()
                    .testTag("AvailableFundsTitle"),
                text = lokaliseString(R.string.availableFundsTitle),
                color = AppTheme.tokensNew.text.neutral,
                style = AppTheme.typographyNew.medium
            )

            // The currency is passed separately as additionalInfo rather than joined into the
            // value text.
            valueTextNew(
                text = ReturnValue.Default(value),
                size = ValueTextNew.Size.M,
                modifier = Modifier
                    .alignByBaseline()
                    .testTag("AvailableFundsValue"),
                additionalInfo = currency
            )
        }

        if (onAddFunds != null) {
            ButtonIconNew(
                modifier = Modifier.testTag("AvailableFundsAddFunds"),
                icon = ProfitIcons.AddFunds.icon,
                style = ButtonIconNew.Style.GHOST_NEUTRAL,
                size = ButtonIconNew.Size.M,
                onClick = onAddFunds
            )
        }
    }

}

@Preview
@Composable
private fun AvailableFundsPreview() {
    AppThemePreview {
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.large)
        ) {
            AvailableFunds(
                value = "1 232 033 000.00",
                currency = "USD",
                modifier = Modifier.fillMaxWidth(),
                onAddFunds = {}
            )
            // An overlong value with the button shows how the shrinking group fits beside the
            // icon.
            AvailableFunds(
                value = "1 232 033 000 123 123 321 231 213 1231 123.00",
                currency = "USD",
                modifier = Modifier.fillMaxWidth(),
                onAddFunds = {}
            )
            // The same long value with no callback shows the padded variant without a button.
            AvailableFunds(
                value = "1 232 033 000 123 123 321 231 213 1231 123.00",
                currency = "USD",
                modifier = Modifier.fillMaxWidth()
            )
        }

    }
}
