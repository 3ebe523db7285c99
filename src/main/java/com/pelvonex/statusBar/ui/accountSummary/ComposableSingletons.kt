/*
 * Holds a fixed composable lambda that stacks two AccountSummary views in a centered column,
 * spaced by the theme's spacing. Each view is built from a hand-made AccountSummaryState with a
 * magnifier status icon and callbacks that do nothing. The first view is SMALL and keeps the
 * default balance summary. The second is NORMAL with a loading balance summary, so both sizes and
 * the loading case render together. Because the nested objects keep the lambda in a single val,
 * every access returns the same instance.
 */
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
    object AccountSummaryLambdas {

        /**
         * Created once, when AccountSummaryLambdas is initialized. Every callback is empty, so
         * taps and expand or collapse changes have no effect.
         */
        @Suppress("ktlint")
        val composableLambda: @Composable () -> Unit = {
            Column(
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Uses only the status button override; every other field keeps the default from
                // AccountSummaryState.
                AccountSummary(
                    viewState = AccountSummaryState(
                        statusButtonState = StatusButtonState(
                            icon = ProfitIcons.Magnifier.icon,
                        ),
                    ),
                    onFullyExpanded = {},
                    onFullyCollapsed = {},
                    onSummaryLearnMoreClick = {},
                    onIntelligentButtonClick = { _, _ -> },
                    onActionIconClick = {},
                    onMyTradesLearnMoreClick = {},
                    onReloadClick = {},
                    size = SizeVariant.SMALL,
                )
                // Differs from the first view only in the loading balance summary and the NORMAL
                // size.
                AccountSummary(
                    viewState = AccountSummaryState(
                        statusButtonState = StatusButtonState(
                            icon = ProfitIcons.Magnifier.icon,
                        ),
                        balanceSummaryState = BalanceSummaryState(
                            isLoading = true,
                        ),
                    ),
                    onFullyExpanded = {},
                    onFullyCollapsed = {},
                    onSummaryLearnMoreClick = {},
                    onIntelligentButtonClick = { _, _ -> },
                    onActionIconClick = {},
                    onMyTradesLearnMoreClick = {},
                    onReloadClick = {},
                    size = SizeVariant.NORMAL,
                )
            }
        }
    }
}
