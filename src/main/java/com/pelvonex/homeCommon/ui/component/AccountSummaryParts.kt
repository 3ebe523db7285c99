/*
 * Compose pieces of an account summary: the large value with its currency, the titled value rows,
 * the three money buttons and a loading placeholder. Each takes its data and callbacks from the
 * caller. Only AccountValueWithCurrency keeps anything of its own, a coroutine scope for its tap
 * handler. Sizes, colours and spacing come from Theme, with AppTheme text styles for the skeleton
 * bars. Fixed test tags mark the value row, each button and the skeleton.
 */
package com.pelvonex.homeCommon.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.Skeleton
import com.pelvonex.designsystem.profit.debounceClickable
import com.pelvonex.designsystem.profit.conditional
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit2.utils.text.TextInteractive
import com.pelvonex.designsystem.profit2.components.ValueText
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.coroutines.launch

/**
 * The account's value with its currency. Once the summary and its actions are shown elsewhere
 * (alreadyShownSummaryAndInteractions), tapping the value runs onExpand.
 */
@Composable
public fun AccountValueWithCurrency(
    amount: String,
    currency: String,
    modifier: Modifier = Modifier,
    alreadyShownSummaryAndInteractions: Boolean = false,
    onExpand: suspend () -> Unit = {},
) {
    // Remembered across recompositions and cancelled when this composable leaves the composition,
    // which also cancels an onExpand still running.
    val scope = rememberCoroutineScope()
    Row(
        modifier = modifier
            .conditional(alreadyShownSummaryAndInteractions) {
                // The click callback cannot suspend, so each tap launches onExpand as a new
                // coroutine in that scope.
                debounceClickable(onClick = { scope.launch { onExpand() } })
            }
            .testTag("AccountValueWithCurrency"),
        horizontalArrangement = Arrangement.spacedBy(Theme.dimens.spacingSmall, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Bottom,
    ) {
        // Kept to one line: a figure too wide for the row ends in an ellipsis instead of wrapping.
        Text(
            text = amount,
            style = Theme.typography.displayLarge,
            color = Theme.colors.text.primary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // Alignment.Bottom on the row lines this smaller label up with the bottom of the large
        // amount. It has no overflow set, so it clips.
        Text(
            text = currency,
            style = Theme.typography.titleSmall,
            color = Theme.colors.text.secondary,
            maxLines = 1,
        )
    }
}

/**
 * The summary's rows, each its title with the value beside it, in the state's order.
 */
@Composable
public fun AccountSummaryValues(
    state: AccountSummary.State,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Theme.dimens.spacingSmall),
    ) {
        // An empty values list gives an empty column. A row without a testTag adds a plain
        // Modifier, so no tag is set.
        state.values.forEach { row ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(row.testTag?.let { Modifier.testTag(it) } ?: Modifier),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight with fill = false measures the title after the value, so the value keeps
                // its width and a long title gets only what is left.
                TextInteractive(
                    text = row.title,
                    style = Theme.typography.bodyMedium,
                    colorEnabled = Theme.colors.textSecondary,
                    modifier = Modifier.weight(1f, fill = false),
                )
                // Every row uses the same small size; the value's type is passed along with its
                // text.
                ValueText(
                    text = row.accountSummaryValue.value,
                    size = ValueText.Size.SMALL_175,
                    type = row.accountSummaryValue.type,
                )
            }
        }
    }
}

/**
 * The three money actions side by side: add money, transfer, withdraw.
 */
@Composable
public fun AccountSummaryInteractions(
    interactions: AccountSummary.Action.Interactions,
    modifier: Modifier = Modifier,
) {
    // The buttons are not weighted, so each takes its own width, and spacedBy with
    // CenterHorizontally centres the group with small gaps.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Theme.dimens.spacingSmall, Alignment.CenterHorizontally),
    ) {
        // Only add money uses the primary style; each onClick is the caller's lambda passed
        // through unchanged.
        ButtonNew(
            text = lokaliseString(R.string.account_summary_add_money),
            style = ButtonNew.Style.PRIMARY,
            size = ButtonNew.Size.M,
            onClick = interactions.onAddMoney,
            iconMode = ButtonNew.IconMode.Start(ProfitIcons.Plus.icon),
            modifier = Modifier.testTag("AddMoneyButton"),
        )
        ButtonNew(
            text = lokaliseString(R.string.account_summary_transfer),
            style = ButtonNew.Style.SECONDARY,
            size = ButtonNew.Size.M,
            onClick = interactions.onTransfer,
            iconMode = ButtonNew.IconMode.Start(ProfitIcons.Transfer.icon),
            modifier = Modifier.testTag("TransferButton"),
        )
        ButtonNew(
            text = lokaliseString(R.string.account_summary_withdraw),
            style = ButtonNew.Style.SECONDARY,
            size = ButtonNew.Size.M,
            onClick = interactions.onWithdraw,
            iconMode = ButtonNew.IconMode.Start(ProfitIcons.WithdrawFunds.icon),
            modifier = Modifier.testTag("WithdrawButton"),
        )
    }
}

/**
 * Placeholder of the account value while the summary loads; withLeadingInfo adds a line above it.
 */
@Composable
public fun AccountSummarySkeleton(
    withLeadingInfo: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.testTag("AccountSummarySkeleton"),
        verticalArrangement = Arrangement.spacedBy(Theme.dimens.spacingSmall),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (withLeadingInfo) {
            // Caption height and three spacingXLarge wide, half the width of the amount bar below.
            Skeleton(
                textStyle = AppTheme.typographyNew.caption,
                modifier = Modifier.width(Theme.dimens.spacingXLarge * 3),
            )
        }
        // Always shown, sized like amountLarge text and six spacingXLarge wide.
        Skeleton(
            textStyle = AppTheme.typographyNew.amountLarge,
            modifier = Modifier.width(Theme.dimens.spacingXLarge * 6),
        )
    }
}
