/*
 * Stacks two Information blocks and two InformationRow lines in a start-aligned Column spaced by
 * the theme's medium spacing. Together they cover a positive result, an all-dash placeholder, a
 * negative row and a neutral row.
 */
package com.pelvonex.savingsportfolio.ui.allocation.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString

/**
 * Composable lambda showing [Information] and [InformationRow] with sample values.
 */
internal val informationLambda = @Composable {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
        horizontalAlignment = Alignment.Start
    ) {
        // A positive total return is paired with a negative percent change, so both signs appear
        // in one block.
        Information(
            totalReturnValue = ReturnValue.Positive("83.1%"),
            totalReturnChangeInPercent = "-3.1%",
            totalReturnChangeInCurrency = "350 EUR",
            modifier = Modifier,
        )
        // Dashes in every slot show the no-data case.
        Information(
            totalReturnValue = ReturnValue.Default("-"),
            totalReturnChangeInPercent = "-",
            totalReturnChangeInCurrency = "-",
            modifier = Modifier,
        )
        // The row color is passed in explicitly rather than taken from the value, so the negative
        // theme color must match ReturnValue.Negative by hand.
        InformationRow(
            value = ReturnValue.Negative("-83.1%"),
            amountColor = AppTheme.typographyNew.negativeColor,
            label = lokaliseString(R.string.WP)
        )
        InformationRow(
            value = ReturnValue.Default("3500 PLN"),
            amountColor = AppTheme.typographyNew.defaultColor,
            label = lokaliseString(R.string.TP)
        )
    }
}
