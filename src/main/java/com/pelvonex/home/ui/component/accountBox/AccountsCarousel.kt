/*
 * Shows a list of account states as a horizontal pager with a page indicator below it, which
 * shares the same pager state. The pager first opens on the selected account, or on page 0 if
 * there is none. Each page is one AccountBox. A tap on any page, including the add tile, is sent
 * to the caller as HomeEvent.OnAccountBoxClick carrying that page's state.
 */
package com.pelvonex.home.ui.component.accountBox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit2.components.PageIndicator
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.home.ui.HomeEvent
import com.pelvonex.home.ui.component.accountBox.AccountBox.State.Account
import com.pelvonex.xui.compose.AppThemePreview
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import java.math.BigDecimal
import kotlin.math.roundToInt

@Composable
internal fun AccountsCarousel(
    accounts: ImmutableList<AccountBox.State>,
    onNewEvent: (HomeEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // initialPage is used when the pager state is first created, so a later change in which
        // account is selected does not move the pager by itself. pageCount reads accounts.size
        // each time it is asked.
        val pagerState = rememberPagerState(
            initialPage = accounts.indexOfSelectedAccount(),
            pageCount = { accounts.size }
        )

        // The same gap is used as side content padding and as spacing between pages.
        val gap = Theme.dimens.horizontalSpacing
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.padding(vertical = Theme.dimens.verticalSpacing),
            contentPadding = PaddingValues(horizontal = gap),
            pageSize = object : PageSize {
                // Each page takes 80% of availableSpace, rounded to whole pixels; for example,
                // 1000 px gives 800 px. pageSpacing is not used in this calculation.
                override fun Density.calculateMainAxisPageSize(
                    availableSpace: Int,
                    pageSpacing: Int
                ) = (availableSpace * 0.80).roundToInt()
            },
            pageSpacing = gap,
        ) { index ->
            val account = accounts[index]
            // fillMaxWidth makes each card fill its page. The account card's 250 dp minimum width
            // still applies, and the add tile keeps its fixed 250 dp width.
            AccountBox(
                modifier = Modifier.fillMaxWidth(),
                state = account,
                onClick = { onNewEvent(HomeEvent.OnAccountBoxClick(account)) },
            )
        }

        // Reads the same pagerState as the pager, so the highlighted dot follows swipes.
        PageIndicator(pagerState = pagerState, modifier = Modifier.padding(top = Theme.dimens.verticalSpacing))
    }
}

@Preview(showBackground = true)
@Composable
private fun AccountsCarouselPreview() {
    // Builds the profits through toAccountBoxValue: "816041.02" shows as "+816041.02" with the
    // profit style, and "-816366.68" keeps its sign with the loss style.
    AppThemePreview {
        AccountsCarousel(
            modifier = Modifier.fillMaxWidth(),
            accounts = persistentListOf(
                Account(
                    accountNumber = "12345678",
                    flag = null,
                    value = "€29185.96",
                    profit = BigDecimal("816041.02").toAccountBoxValue(),
                    freeFunds = "Free funds €29155.29",
                    margin = "Margin €30.17",
                    marginLevel = "Margin level 96607.06 %",
                    selected = true
                ),
                Account(
                    accountNumber = "87654321",
                    flag = null,
                    value = "€52689.96",
                    profit = BigDecimal("19700.00").toAccountBoxValue(),
                    freeFunds = "Free funds €17189.96",
                    margin = "Margin €31500.00",
                    marginLevel = "Margin level 167.30 %",
                    selected = false
                ),
                Account(
                    accountNumber = "31273952",
                    flag = null,
                    value = "€65267.14",
                    profit = BigDecimal("-816366.68").toAccountBoxValue(),
                    freeFunds = "Free funds €3690.93",
                    margin = "Margin €61576.20",
                    marginLevel = "Margin level 105 %",
                    selected = false
                )
            ),
            onNewEvent = {}
        )
    }
}

/**
 * Returns the index of the first Account whose selected flag is true, skipping AddNewAccount
 * entries. For example, [unselected, selected, AddNewAccount] gives 1. No match, including an
 * empty list, gives 0, so the pager is never handed -1.
 */
private fun ImmutableList<AccountBox.State>.indexOfSelectedAccount(): Int {
    val selectedAccountIndex = indexOfFirst { it is Account && it.selected }
    return if (selectedAccountIndex == -1) 0 else selectedAccountIndex
}
