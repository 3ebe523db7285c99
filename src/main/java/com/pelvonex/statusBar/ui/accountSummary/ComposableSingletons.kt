package com.pelvonex.statusBar.ui.accountSummary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.size.SizeVariant
import com.pelvonex.statusBar.ui.balanceSummary.BalanceSummaryState
import com.pelvonex.statusBar.ui.statusButton.StatusButtonState

@Suppress("ktlint")
internal object ComposableSingletons {

    @Suppress("ktlint")
    object AccountSummaryKt {

        /**
         * Stacks two AccountSummary renders with every callback a no-op, so the lambda only draws
         * and never reacts to input.
         */
        @Suppress("ktlint")
        val composableLambda: @Composable () -> Unit = {
            Column(
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The SMALL variant with the default balance summary and only the status button
                // icon set.
                AccountSummary(
                    currentState = AccountSummaryState(
                        statusButtonState = StatusButtonState(
                            icon = ProfitIcons.Magnifier.icon,
                        ),
                    ),
                    onExpandAccountSummary = {},
                    onHideAccountSummary = {},
                    onToggleBalanceSummary = {},
                    onToggleProtocolDashboard = { _, _ -> },
                    onStatusButtonClick = {},
                    onNavigationBarItemToggle = {},
                    onRetryClick = {},
                    sizeVariant = SizeVariant.SMALL,
                )
                // The NORMAL variant with the balance summary loading, so both sizes and the
                // loading look can be compared side by side.
                AccountSummary(
                    currentState = AccountSummaryState(
                        statusButtonState = StatusButtonState(
                            icon = ProfitIcons.Magnifier.icon,
                        ),
                        balanceSummaryState = BalanceSummaryState(
                            isLoading = true,
                        ),
                    ),
                    onExpandAccountSummary = {},
                    onHideAccountSummary = {},
                    onToggleBalanceSummary = {},
                    onToggleProtocolDashboard = { _, _ -> },
                    onStatusButtonClick = {},
                    onNavigationBarItemToggle = {},
                    onRetryClick = {},
                    sizeVariant = SizeVariant.NORMAL,
                )
            }
        }
    }
}
