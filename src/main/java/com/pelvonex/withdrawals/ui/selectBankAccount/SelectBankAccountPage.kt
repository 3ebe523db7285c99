/*
 * Renders a screen for picking a bank account, driven entirely by a SelectBankAccountState passed
 * in by the caller; every user action is reported back as a SelectBankAccountEvent through one
 * callback. SelectBankAccountPage picks a view by state: a loading page, an error page with a
 * reload action, or ContentView for a loaded list. One LazyListState is created at the top and
 * shared by the top bar and the list, so the two can swap which of them shows the title as the
 * user scrolls. ContentView builds the list in a fixed order: header, section header with a manage
 * action, one row per account, and an add-account button.
 */
package com.pelvonex.withdrawals.ui.selectBankAccount

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNew
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNewWithoutSubtitle
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.componentsnew.renderTopbarWithElements
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.localizations.R
import com.pelvonex.paymentsUi.StatusPage
import com.pelvonex.paymentsUi.StatusPageViewState
import com.pelvonex.paymentsUi.utils.isFirstItemCenterVisible
import com.pelvonex.withdrawals.ui.common.BankAccountItem
import com.pelvonex.withdrawals.ui.common.defaultTitle
import com.pelvonex.withdrawals.ui.common.paymentsMainHeader
import kotlinx.collections.immutable.persistentListOf
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun SelectBankAccountPage(
    state: SelectBankAccountState,
    onNewEvent: (SelectBankAccountEvent) -> Unit
) {
    // Hoisted above the Scaffold because both the top bar and ContentView must read the same
    // scroll position; in the Loading and Error states no list is attached to it.
    val listState = rememberLazyListState()
    // The back button in the top bar is present in every state, so OnBackClick can be sent even
    // while loading or after an error.
    Scaffold(
        topBar = {
            renderTopbarWithElements(
                startElements = backNavigationElements(
                    onClick = { onNewEvent(SelectBankAccountEvent.OnBackClick) },
                ),
                centerContent = {
                    // The top bar title is shown only while the list header is scrolled out of view
                    listState.isFirstItemCenterVisible().let { visible ->
                        AnimatedVisibility(
                            visible = !visible.value,
                            enter = fadeIn(),
                            exit = fadeOut(),
                        ) { defaultTitle(lokaliseString(R.string.select_bank_account_header_title)) }
                    }
                }
            )
        },
        containerColor = AppTheme.colors.background.primary,
    ) { paddingValues ->
        when (state) {
            // The page never moves between states itself; it only shows whatever state it is
            // given.
            SelectBankAccountState.Loading -> StatusPage(StatusPageViewState.Loading(), paddingValues)
            // The retry button only emits OnReloadClick; leaving Error depends on the caller
            // supplying a new state.
            SelectBankAccountState.Error -> StatusPage(StatusPageViewState.Error(title = lokaliseString(R.string.select_bank_account_error_title), description = lokaliseString(R.string.select_bank_account_error_description), buttonText = lokaliseString(R.string.select_bank_account_error_button), onButtonClick = { onNewEvent(SelectBankAccountEvent.OnReloadClick) }), paddingValues)
            is SelectBankAccountState.Content -> {
                // The same listState handed to the top bar is passed here, which keeps the top bar
                // title and the list header driven by one scroll position.
                ContentView(
                    content = state,
                    onNewEvent = onNewEvent,
                    values = paddingValues,
                    listState = listState

                )
            }
        }
    }
}

/**
 * Builds the loaded list; every click inside it is forwarded unchanged through onNewEvent, and the
 * rows come from content.bankAccounts in list order.
 */
@Composable
private fun ContentView(
    content: SelectBankAccountState.Content,
    onNewEvent: (SelectBankAccountEvent) -> Unit,
    values: PaddingValues,
    listState: LazyListState
) {
    // Horizontal content spacing and the Scaffold's padding are applied as two separate modifiers,
    // so their insets add up rather than one replacing the other; spacedBy puts the same gap
    // between every pair of items.
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(horizontal = AppTheme.dimens.contentSpacing).padding(values),
        state = listState,
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.contentSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        // This header is the list's first item, at index 0.
        item {
            // Uses the opposite polarity to the top bar check, so the same header title string
            // fades between the list header and the top bar as the flag changes.
            listState.isFirstItemCenterVisible().let { visible ->
                AnimatedVisibility(
                    visible = visible.value,
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    paymentsMainHeader(
                        text = lokaliseString(R.string.select_bank_account_header_title),
                        subtitle = lokaliseString(R.string.select_bank_account_header_subtitle)
                    )
                }
            }
        }
        // The section header's end slot holds a compact ghost button that sends OnManageClick.
        item {
            SectionHeaderNewWithoutSubtitle(
                text = lokaliseString(R.string.select_bank_account_section_title).simple(),
                endSlot = {
                    ButtonNew(
                        text = lokaliseString(R.string.select_bank_account_manage),
                        style = ButtonNew.Style.GHOST_COMPACT,
                        size = ButtonNew.Size.M,
                        onClick = {
                            onNewEvent(SelectBankAccountEvent.OnManageClick)
                        },
                    )
                },
                type = SectionHeaderNew.Type.REGULAR,
            )
        }
        // Note the field mapping: currency is shown as the account alias and name as the owner
        // names. Tapping a tile sends the whole list item in OnBankAccountClick.
        items(items = content.bankAccounts) { item ->
            BankAccountItem(
                title = item.bankName,
                bankAccountAlias = item.currency,
                bankAccountNumber = item.accountNumber,
                ownerNames = item.name,
                badge = item.badge,
                notification = item.notification,
                style = BankAccountItem.Style.Icon(
                    onTileClick = { onNewEvent(SelectBankAccountEvent.OnBankAccountClick(item)) }
                ),
                onReadMoreClick = {
                    when (val notification = item.notification) {
                        is BankAccountItem.Notification.Info -> {
                            // Info and Danger notifications produce the same OnReadMoreClick,
                            // carrying the account number and the notification's text. Any other
                            // value, including null, falls to else and sends nothing. For example,
                            // in the preview, account 2 sends its Info text, account 3 sends its
                            // Danger text, and accounts 1 and 4 send nothing.
                            onNewEvent(
                                SelectBankAccountEvent.OnReadMoreClick(
                                    bankAccountNumber = item.accountNumber,
                                    contentText = notification.text
                                )
                            )
                        }

                        is BankAccountItem.Notification.Danger -> {
                            onNewEvent(
                                SelectBankAccountEvent.OnReadMoreClick(
                                    bankAccountNumber = item.accountNumber,
                                    contentText = notification.text
                                )
                            )
                        }

                        else -> Unit
                    }
                }
            )
        }
        // Only the bottom padding is set here (start, top and end are 0.dp), so the last button
        // sits above AppTheme.dimens.bottomPadding at the end of the list.
        item {
            ButtonNew(
                text = lokaliseString(R.string.select_bank_account_add_new),
                style = ButtonNew.Style.GHOST,
                size = ButtonNew.Size.M,
                onClick = {
                    onNewEvent(SelectBankAccountEvent.OnAddNewBankAccountClick)
                },
                modifier = Modifier.padding(0.dp, 0.dp, 0.dp, AppTheme.dimens.bottomPadding),
                iconMode = ButtonNew.IconMode.Start(
                    icon = ProfitIcons.Plus.icon
                )
            )
        }
    }
}

/**
 * Previews the Content state with four accounts that share one masked number and differ only by
 * name and notification (null, Info, Danger, null), which covers every branch of the read-more
 * handling. onNewEvent is a no-op, so clicks in the preview have no effect, and bankAccountId is
 * null throughout.
 */
@Preview
@Composable
private fun SelectWithdrawalMethodPagePreview() {
    AppThemePreview {
        SelectBankAccountPage(
            SelectBankAccountState.Content(
                bankAccounts = persistentListOf(
                    BankAccountListItem(
                        bankAccountId = null,
                        name = "BANK ACCOUNT 1",
                        accountNumber = "******345612",
                        bankName = "EQUA Bank",
                        currency = "EUR",
                        notification = null,
                        badge = BankAccountItem.Badge.UNDER_VERIFICATION,
                    ),
                    BankAccountListItem(
                        bankAccountId = null,
                        name = "BANK ACCOUNT 2",
                        accountNumber = "******345612",
                        bankName = "EQUA Bank",
                        currency = "EUR",
                        notification = BankAccountItem.Notification.Info(text = "You can reach to maximum limit in next 3h 15min"),
                        badge = BankAccountItem.Badge.UNDER_VERIFICATION,
                    ),
                    BankAccountListItem(
                        bankAccountId = null,
                        name = "BANK ACCOUNT 3",
                        accountNumber = "******345612",
                        bankName = "EQUA Bank",
                        currency = "EUR",
                        notification = BankAccountItem.Notification.Danger(text = "You have reached the maximum limit"),
                        badge = BankAccountItem.Badge.UNDER_VERIFICATION,
                    ),
                    BankAccountListItem(
                        bankAccountId = null,
                        name = "BANK ACCOUNT 4",
                        accountNumber = "******345612",
                        bankName = "EQUA Bank",
                        currency = "EUR",
                        notification = null,
                        badge = BankAccountItem.Badge.UNDER_VERIFICATION,
                    )
                ),
            ),
            onNewEvent = {}
        )
    }
}
