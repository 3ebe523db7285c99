/*
 * Holds ready-built composable lambdas for the withdrawal method screen. bankRowLambda draws a
 * fixed row of bank icon, localised label and right chevron; it takes no parameters and has no
 * click handler of its own, so clicks must be handled by whatever wraps it. unavailableLambda and
 * contentLambda render SelectWithdrawalMethodPage with fixed states and an empty event handler, so
 * any event sent from them is dropped.
 */
package com.pelvonex.withdrawals.ui.selectWithdrawalMethod

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf

// Composable lambdas of the withdrawal method page: the bank transfer row and the page previews.
internal object SelectWithdrawalMethodPageComposables {
    val bankRowLambda = @Composable {
        // End padding is zero while start uses the horizontal padding, so the chevron ends flush
        // with the row's trailing edge.
        Row(
            modifier = Modifier.padding(
                start = AppTheme.dimens.paddingHorizontal,
                top = AppTheme.dimens.contentSpacing,
                end = 0.dp,
                bottom = AppTheme.dimens.contentSpacing,
            ),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.contentSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconNew(icon = ProfitIcons.Bank.icon, size = IconNew.Size.M)

            Text(
                text = lokaliseString(R.string.e50),
                color = AppTheme.tokensNew.text.primary,
                style = AppTheme.typographyNew.body,
            )

            // The weighted spacer takes all leftover width, which pushes the chevron to the end;
            // weight is available through RowScope.
            Spacer(modifier = Modifier.weight(1f))

            IconNew(icon = ProfitIcons.RightChevron.icon, size = IconNew.Size.M)
        }
    }

    val unavailableLambda = @Composable {
        SelectWithdrawalMethodPage(
            state = SelectWithdrawalMethodState.WithdrawalUnavailable,
            onNewEvent = {},
        )
    }

    /**
     * Content with only BankTransfer and isAnyBankAccountAdded set to false, showing the state
     * where no bank account has been added.
     */
    val contentLambda = @Composable {
        SelectWithdrawalMethodPage(
            state = SelectWithdrawalMethodState.Content(
                withdrawalMethods = persistentListOf(
                    WithdrawalMethod.BankTransfer,
                ),
                isAnyBankAccountAdded = false,
            ),
            onNewEvent = {},
        )
    }
}
