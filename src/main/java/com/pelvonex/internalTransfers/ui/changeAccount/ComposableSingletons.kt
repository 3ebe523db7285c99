package com.pelvonex.internalTransfers.ui.changeAccount

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.componentsnew.IconNewWithIcon
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.internalTransfers.ui.model.TradingAccountListItem
import kotlinx.collections.immutable.persistentListOf

/**
 * Each lambda lives in an object property, so one instance is built once and shared by every
 * caller instead of per call.
 */
internal object ComposableSingletons {
    internal object ChangeAccountBottomSheetViewKt {
        // Preview content: bottom sheet listing sample trading accounts
        internal val `lambda-1` = @Composable {
            // All sample accounts are demo and onEvent ignores every event, so this preview shows
            // demo styling only and taps do nothing.
            ChangeAccountBottomSheetView(
                state = ChangeAccountBottomSheetState.Content(
                    transferDirectionIndicator = "To",
                    tradingAccounts = persistentListOf(
                        TradingAccountListItem("22137", "PLN", "1 420.00", isDemo = true),
                        TradingAccountListItem("208800", "EUR", "6 996.00", isDemo = true),
                        TradingAccountListItem(
                            "213831",
                            "USD",
                            "21.36",
                            isDemo = true
                        )
                    )
                ),
                onEvent = {

                }
            )
        }
    }

    internal object AccountListItemKt {
        // Trailing chevron icon of an account row
        internal val `lambda-1` =
            @Composable {
                IconNewWithIcon(
                    icon = ProfitIcons.RightChevron.icon,
                    size = IconNew.Size.M
                )
            }

        // Preview content: a column of sample account rows
        internal val `lambda-2` = @Composable {

            // Row spacing comes from the theme, so it follows AppTheme.dimens rather than a fixed
            // value.
            Column(verticalArrangement = Arrangement.Absolute.spacedBy(AppTheme.dimens.spacing)) {
                AccountListItem(
                    accountCurrency = "PLN",
                    accountNumber = "22137",
                    accountBalance = "1 420.00",
                    onClick = {},
                    isDemo = true
                )

                AccountListItem(
                    accountCurrency = "EUR",
                    accountNumber = "208800",
                    accountBalance = "6 996.00",
                    onClick = {},
                    isDemo = true
                )

                AccountListItem(
                    accountCurrency = "USD",
                    accountNumber = "213831",
                    accountBalance = "21.36",
                    onClick = {},
                    isDemo = true
                )

                // Reuses number 22137 with another currency and isDemo = false, so one preview
                // shows both styles; rows are not keyed, so the repeated number is harmless.
                AccountListItem(
                    accountCurrency = "USD",
                    accountNumber = "22137",
                    accountBalance = "1 420.00",
                    onClick = {},
                    isDemo = false
                )
            }
        }
    }
}
