/*
 * Stacks ConfirmationSectionRow once for each Type used here, plus once with a null type, each
 * time with two values. Together the rows cover values with and without additionalInfo, very large
 * amounts and amounts with many decimal places. All rows are separated by the theme's row spacing.
 */
package com.pelvonex.trading.cashorderconfirmation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.AppTheme
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun ConfirmationSectionRowLambda() {
    // spacedBy puts the theme's row spacing only between neighbouring rows, not above the first
    // row or below the last.
    Column(
        verticalArrangement = Arrangement.spacedBy(
            AppTheme.dimens.rowSpacing,
        ),
    ) {
        // Pairs a value that has a currency in additionalInfo with a value that has none.
        ConfirmationSectionRow(
            type = ConfirmationSectionRow.Type.BUY,
            values = persistentListOf(
                ConfirmationSectionRow.Value(value = "5.00", additionalInfo = "PLN"),
                ConfirmationSectionRow.Value(value = "Market"),
            ),
        )

        // This row and the BUY_STOP row get the same large values with no additionalInfo, so type
        // is the only difference between them.
        ConfirmationSectionRow(
            type = ConfirmationSectionRow.Type.BUY_LIMIT,
            values = persistentListOf(
                ConfirmationSectionRow.Value(value = "2589589.12"),
                ConfirmationSectionRow.Value(value = "1793220.25"),
            ),
        )

        ConfirmationSectionRow(
            type = ConfirmationSectionRow.Type.BUY_STOP,
            values = persistentListOf(
                ConfirmationSectionRow.Value(value = "2589589.12"),
                ConfirmationSectionRow.Value(value = "1793220.25"),
            ),
        )

        // This row and the SELL_STOP row get the same values, each with additionalInfo, including
        // a five-decimal amount, so type is the only difference between them.
        ConfirmationSectionRow(
            type = ConfirmationSectionRow.Type.SELL_LIMIT,
            values = persistentListOf(
                ConfirmationSectionRow.Value(value = "2.00001", additionalInfo = "USD"),
                ConfirmationSectionRow.Value(value = "180.11", additionalInfo = "PLN"),
            ),
        )

        ConfirmationSectionRow(
            type = ConfirmationSectionRow.Type.SELL_STOP,
            values = persistentListOf(
                ConfirmationSectionRow.Value(value = "2.00001", additionalInfo = "USD"),
                ConfirmationSectionRow.Value(value = "180.11", additionalInfo = "PLN"),
            ),
        )

        // A null type with the same values as the sell rows shows how the row looks when no type
        // is given.
        ConfirmationSectionRow(
            type = null,
            values = persistentListOf(
                ConfirmationSectionRow.Value(value = "2.00001", additionalInfo = "USD"),
                ConfirmationSectionRow.Value(value = "180.11", additionalInfo = "PLN"),
            ),
        )
    }
}
