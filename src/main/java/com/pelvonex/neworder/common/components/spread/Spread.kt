/*
 * Shows a spread as a localized label followed by the spread's value in the account currency and
 * its value in pips, separated by "/". The caller passes already formatted strings, and nothing is
 * parsed or computed here. The values sit in a FlowRow, so long numbers wrap onto further lines
 * instead of overflowing the width. Each part carries a test tag so UI tests can find it.
 */
package com.pelvonex.neworder.common.components.spread

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ValueTextNew
import com.pelvonex.designsystem.profit.componentsnew.valueTextNew
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.R as LocalizationsR
import com.pelvonex.neworder.common.components.ticket.details.Label
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun Spread(
    valueInCurrency: String,
    accountCurrency: String,
    valueInPips: String,
    modifier: Modifier = Modifier,
) {
    // Top alignment only affects children without a baseline modifier, and both children below
    // align by baseline instead.
    Row(
        modifier = modifier.testTag("Spread"),
        horizontalArrangement = Arrangement.spacedBy(
            AppTheme.dimens.spacing
        ),
        verticalAlignment = Alignment.Top,
    ) {
        // The label and the FlowRow both align by baseline, so the label lines up with the first
        // line of values even when the values wrap onto more lines.
        Label(
            value = lokaliseString(LocalizationsR.string.spread_title),
            modifier = Modifier
                .alignByBaseline()
                .testTag("SpreadTitle")
        )
        FlowRow(
            modifier = Modifier.alignByBaseline(),
            horizontalArrangement = Arrangement.Center,
        ) {
            // The amount gets accountCurrency as its additional info, for example "1 232 783.00"
            // with "PLN" in the preview.
            valueTextNew(
                text = ReturnValue.Default(valueInCurrency),
                size = ValueTextNew.Size.M,
                modifier = Modifier.testTag("SpreadValueInCurrency"),
                additionalInfo = accountCurrency
            )
            // The separator and the pips value share their own Row, so the FlowRow wraps them as
            // one unit and "/" never ends a line apart from the pips amount.
            Row(
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing),
                verticalAlignment = Alignment.Top,
            ) {
                // The FlowRow sets no item spacing, so this start padding is the only gap between
                // the currency amount and the separator.
                valueTextNew(
                    text = ReturnValue.Default("/"),
                    size = ValueTextNew.Size.M,
                    modifier = Modifier
                        .padding(start = AppTheme.dimens.spacing)
                        .testTag("SpreadSeparator"),
                )
                // The pips amount gets a localized suffix as its additional info, and the value
                // string is shown exactly as passed.
                valueTextNew(
                    text = ReturnValue.Default(valueInPips),
                    size = ValueTextNew.Size.M,
                    modifier = Modifier.testTag("SpreadValueInPips"),
                    additionalInfo = lokaliseString(LocalizationsR.string.pips_suffix)
                )
            }
        }
    }
}

/**
 * The preview shows an ordinary value and an extremely long one, so the wrapping of the FlowRow
 * can be checked side by side.
 */
@Preview(showBackground = true)
@Composable
private fun SpreadPreview() {
    AppThemePreview {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spread(
                valueInCurrency = "1 232 783.00",
                accountCurrency = "PLN",
                valueInPips = "300.00",
            )
            Spread(
                valueInCurrency = "1 232 783 123 321.00",
                accountCurrency = "PLN",
                valueInPips = "3 002 312 321 123 123.0012",
            )
        }
    }
}
