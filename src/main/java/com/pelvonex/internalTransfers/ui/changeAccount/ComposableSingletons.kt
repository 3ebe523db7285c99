package com.pelvonex.internalTransfers.ui.changeAccount

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.internalTransfers.ui.model.TradingAccountListItem
import com.pelvonex.xui.compose.AppThemePreview
import kotlinx.collections.immutable.persistentListOf

/**
 * Preview content: bottom sheet listing sample trading accounts. All sample accounts are demo and
 * onEvent ignores every event, so taps do nothing.
 */
@Preview
@Composable
private fun ChangeAccountBottomSheetViewPreview() = AppThemePreview {
    ChangeAccountBottomSheetView(
        state = ChangeAccountBottomSheetState.Content(
            headerText = "To",
            accountList = persistentListOf(
                TradingAccountListItem("22137", "PLN", "1 420.00", isRealAccount = false),
                TradingAccountListItem("208800", "EUR", "6 996.00", isRealAccount = false),
                TradingAccountListItem(
                    "213831",
                    "USD",
                    "21.36",
                    isRealAccount = false
                )
            )
        ),
        onEvent = {

        }
    )
}

/**
 * Preview content: a column of sample account rows.
 */
@Preview
@Composable
private fun AccountListItemsPreview() = AppThemePreview {

    // Row spacing comes from the theme, so it follows AppTheme.dimens rather than a fixed value.
    Column(verticalArrangement = Arrangement.Absolute.spacedBy(AppTheme.dimens.spacing)) {
        AccountListItem(
            currency = "PLN",
            accountNumber = "22137",
            freeCash = "1 420.00",
            onClick = {}
        )

        AccountListItem(
            currency = "EUR",
            accountNumber = "208800",
            freeCash = "6 996.00",
            onClick = {}
        )

        AccountListItem(
            currency = "USD",
            accountNumber = "213831",
            freeCash = "21.36",
            onClick = {}
        )

        // Reuses number 22137 with another currency; rows are not keyed, so the repeated number
        // is harmless.
        AccountListItem(
            currency = "USD",
            accountNumber = "22137",
            freeCash = "1 420.00",
            onClick = {}
        )
    }
}
