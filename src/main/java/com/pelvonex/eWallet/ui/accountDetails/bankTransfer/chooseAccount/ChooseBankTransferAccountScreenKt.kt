/*
 * Renders a list of account balances from which the user picks one for a bank transfer.
 * ChooseBankTransferAccountScreen places localized header and subheader text into the shared
 * ChooseCurrencyScreen scaffold, whose body holds a section header followed by ListContent.
 * ListContent draws one tappable row per account and passes the tapped AccountBalance up through
 * onAccountClick. Back presses go straight to onBackClick. The screen holds no state of its own,
 * so its callers own the selection and navigation.
 */
package com.pelvonex.eWallet.ui.accountDetails.bankTransfer.chooseAccount

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ActionListItem
import com.pelvonex.designsystem.profit.componentsnew.Flag
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNewWithoutSubtitle
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.eWallet.domain.model.AccountBalance
import com.pelvonex.eWallet.ui.common.screens.ChooseCurrencyScreen
import com.pelvonex.eWallet.ui.mapper.formatMoney
import com.pelvonex.eWallet.ui.utils.getCurrencyIconRes
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import java.math.BigDecimal
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Accounts are shown in the order the list gives them. The ImmutableList type lets Compose treat
 * this parameter as stable.
 */
@Composable
internal fun ChooseBankTransferAccountScreen(
    accounts: ImmutableList<AccountBalance>,
    onBackClick: () -> Unit,
    onAccountClick: (AccountBalance) -> Unit
) {
    ChooseCurrencyScreen(
        header = lokaliseString(R.string.nb),
        subheader = lokaliseString(R.string.pb),
        onBackClick = { onBackClick() },
    ) {
        SectionHeaderNewWithoutSubtitle(
            text = lokaliseString(R.string.ob).simple(),
        )

        // The section header and rows are emitted into the scaffold's content slot, so their
        // layout follows whatever that slot does with its children.
        ListContent(
            list = accounts,
            onAccountClick = { onAccountClick(it) }
        )
    }
}

/**
 * Uses three sample accounts with different currency codes, so currency icon lookups and money
 * formatting can be checked side by side.
 */
@Preview
@Composable
private fun ChooseOwnTransferAccountScreenPreview() {
    AppThemePreview {
        ChooseBankTransferAccountScreen(
            accounts = persistentListOf(
                AccountBalance(1, "PLN", BigDecimal("1337.21"), true),
                AccountBalance(2, "USD", BigDecimal("1000"), true),
                AccountBalance(3, "EUR", BigDecimal("2000"), true),
            ),
            onBackClick = {},
            onAccountClick = {},
        )
    }
}

@Composable
private fun ListContent(
    list: ImmutableList<AccountBalance>,
    onAccountClick: (AccountBalance) -> Unit
) {

    // Each row's title is the formatted amount, a space, then the currency code, so the PLN sample
    // ends in " PLN". Every row gets the same localized subtitle.
    list.forEachIndexed { index, account ->
        val balance = "${account.balance.formatMoney()} ${account.currency}"

        ActionListItem(
            text = balance,
            verticalPadding = ActionListItem.Paddings.L,
            horizontalPadding = ActionListItem.Paddings.S,
            subtitle = lokaliseString(R.string.mb).simple(),
            slotStart = {
                Flag(
                    resId = account.currency.getCurrencyIconRes().unwrapResId(),
                    size = Flag.Size.L,
                )
            },
            slotEnd = {
                Box(
                    modifier = Modifier.Companion
                        .size(AppTheme.dimens.iconSizeM),
                    contentAlignment = Alignment.Companion.Center
                ) {
                    // The chevron is centered in a box of fixed icon size, which keeps the end
                    // slot the same width on every row.
                    IconNew(
                        icon = ProfitIcons.RightChevron.icon,
                        size = IconNew.Size.M,
                        color = AppTheme.tokensNew.icon.secondary,
                    )
                }
            },
            onClick = {
                onAccountClick(account)
            }
        )
        // No separator after the last item
        if (index != list.lastIndex) {
            // With the three preview accounts, separators follow indices 0 and 1 only, giving two.
            // A single account gets none, and an empty list draws nothing.
            SeparatorNew()
        }
    }
}
