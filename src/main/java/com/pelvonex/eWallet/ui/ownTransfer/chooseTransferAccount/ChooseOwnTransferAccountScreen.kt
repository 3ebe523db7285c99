/*
 * Renders the screen where the user picks one of their own accounts for one side of a transfer.
 * The state's direction picks the subheader text. Each non-empty account list gets a section
 * header followed by its rows. Every row tap becomes a ChooseAccountClick event carrying that
 * account, and back presses become BackClick. Layout is delegated to ChooseCurrencyScreen, which
 * receives the rows through its listContent slot.
 */
package com.pelvonex.eWallet.ui.ownTransfer.chooseTransferAccount

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.pelvonex.designsystem.profit.componentsnew.ActionListItem
import com.pelvonex.designsystem.profit.componentsnew.Flag
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNewWithoutSubtitle
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.conditional
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.designsystem.profit.utils.indicator.BadgeIndicator
import com.pelvonex.designsystem.profit.utils.indicator.addBadgeIndicator
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.eWallet.R
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccount
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccountType
import com.pelvonex.eWallet.ui.common.screens.ChooseCurrencyScreen
import com.pelvonex.eWallet.ui.mapper.formatMoney
import com.pelvonex.eWallet.ui.utils.getCurrencyIconRes
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

import java.math.BigDecimal

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
fun ChooseOwnTransferAccountScreen(
    state: ChooseOwnTransferAccountState,
    onEvent: (ChooseOwnTransferAccountEvent) -> Unit
) {
    ChooseCurrencyScreen(
        subheader = state.direction.toDirectionText(),
        header = lokaliseString(com.pelvonex.localizations.R.string.Bb),
        onBackClick = {
            onEvent(ChooseOwnTransferAccountEvent.BackClick)
        },
        listContent = {
            if (!state.ewalletAccounts.isNullOrEmpty()) {
                // An empty list skips both this header and its rows, so a section never appears
                // without accounts; this header text is a fixed literal rather than a localized
                // string.
                SectionHeaderNewWithoutSubtitle(
                    text = "eWallet".simple()
                )

                // Both sections send the same event, so the receiver tells the source apart only
                // through the account's own type.
                state.ewalletAccounts.ListContent { account ->
                    onEvent(ChooseOwnTransferAccountEvent.ChooseAccountClick(account))
                }
            }

            if (!state.investmentAccounts.isNullOrEmpty()) {
                SectionHeaderNewWithoutSubtitle(
                    text = lokaliseString(com.pelvonex.localizations.R.string.Cb).simple()
                )

                state.investmentAccounts.ListContent { account ->
                    onEvent(ChooseOwnTransferAccountEvent.ChooseAccountClick(account))
                }
            }
        }
    )
}

@Composable
@PreviewLightDark
private fun ChooseOwnTransferAccountScreenPreview() {
    AppThemePreview {
        // The sample covers both sections and the To direction, so the subheader uses the Eb
        // string. The investment rows show the badge and subtitles such as REAL 12345, and the CZK
        // and XTB.1 codes exercise getCurrencyIconRes.
        ChooseOwnTransferAccountScreen(
            state = ChooseOwnTransferAccountState(
                ewalletAccounts = persistentListOf(
                    OwnTransferAccount(
                        accountId = 0,
                        accountType = OwnTransferAccountType.BANK,
                        currency = "USD",
                        balance = BigDecimal.TEN
                    ),
                    OwnTransferAccount(
                        accountId = 0,
                        accountType = OwnTransferAccountType.BANK,
                        currency = "EUR",
                        balance = BigDecimal.TEN
                    )
                ),
                investmentAccounts = persistentListOf(
                    OwnTransferAccount(
                        accountId = 12345,
                        accountType = OwnTransferAccountType.INVESTMENT,
                        currency = "CZK",
                        balance = BigDecimal.TEN
                    ),
                    OwnTransferAccount(
                        accountId = 12346,
                        accountType = OwnTransferAccountType.INVESTMENT,
                        currency = "XTB.1",
                        balance = BigDecimal.TEN
                    )
                ),
                direction = ChooseOwnTransferAccountDirection.To(
                    currentFrom = OwnTransferAccount(
                        accountId = 1,
                        currency = "USD",
                        balance = BigDecimal.TEN,
                        accountType = OwnTransferAccountType.BANK,
                    )
                )
            ),
            onEvent = {}
        )
    }
}

/**
 * Draws one clickable row per account. The title is the formatMoney output, a space and the
 * currency code, e.g. a balance of ten with USD gives the formatted ten followed by " USD". The
 * subtitle comes from renderName and is null for UNKNOWN accounts. The leading slot shows the
 * currency flag, and the trailing slot is left empty.
 */
@Composable
private fun ImmutableList<OwnTransferAccount>.ListContent(
    onChooseAccount: (OwnTransferAccount) -> Unit
) {
    forEachIndexed { index, account ->
        val text = "${account.balance.formatMoney()} ${account.currency}"

        ActionListItem(
            text = text,
            horizontalPadding = ActionListItem.Paddings.S,
            verticalPadding = ActionListItem.Paddings.L,
            subtitle = account.renderName()?.simple(),
            slotStart = {
                Flag(
                    resId = account.currency.getCurrencyIconRes().unwrapResId(),
                    size = Flag.Size.L,
                    // investment accounts get a logo badge on their currency flag
                    modifier = Modifier.conditional(account.accountType == OwnTransferAccountType.INVESTMENT) {
                        Modifier.addBadgeIndicator(
                            resId = R.drawable.j,
                            position = BadgeIndicator.Position.BOTTOM_END
                        )
                    }
                )
            },
            slotEnd = {},
            onClick = {
                onChooseAccount(account)
            }
        )

        // Separators go only between rows: three accounts draw two separators, and a single
        // account draws none.
        if (index != lastIndex) {
            SeparatorNew()
        }
    }
}

/**
 * INVESTMENT gives "REAL " plus the id (id 12345 gives REAL 12345), and BANK gives the fixed
 * "eWallet". The when is exhaustive over the enum, so a new account type must be handled here
 * before this compiles.
 */
private fun OwnTransferAccount.renderName(): String? {
    return when (accountType) {
        OwnTransferAccountType.INVESTMENT -> {
            "REAL $accountId"
        }

        OwnTransferAccountType.BANK -> {
            "eWallet"
        }

        OwnTransferAccountType.UNKNOWN -> null
    }
}

/**
 * The exhaustive when over the sealed direction forces any new direction subtype to get its own
 * subheader string here.
 */
@Composable
private fun ChooseOwnTransferAccountDirection.toDirectionText() : String {
    return when (this) {
        is ChooseOwnTransferAccountDirection.From -> lokaliseString(com.pelvonex.localizations.R.string.Db)
        is ChooseOwnTransferAccountDirection.To -> lokaliseString(com.pelvonex.localizations.R.string.Eb)
    }
}
