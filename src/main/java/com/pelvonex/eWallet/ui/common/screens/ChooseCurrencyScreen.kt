/*
 * Lays out a currency-picker screen: a padded full-width column with a top bar holding a back
 * control, followed by a scrollable block of a title, a subtitle and caller-supplied rows.
 * ChooseCurrencyScreen owns the outer layout and the top bar, then passes header, subheader and
 * listContent to Content, which scrolls and spaces them, and Items runs the row lambda inside its
 * own column. The screen keeps no state of its own, so row content, selection marks and click
 * handling all come from listContent and onBackClick. Preview renders three sample balances as
 * rows with a flag, a formatted amount and a tick icon.
 */
package com.pelvonex.eWallet.ui.common.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ActionListItem
import com.pelvonex.designsystem.profit.componentsnew.Flag
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.componentsnew.renderTopbarWithElements
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.eWallet.R
import com.pelvonex.eWallet.domain.model.fx.FxAccountBalance
import com.pelvonex.eWallet.ui.mapper.formatMoney
import com.pelvonex.eWallet.ui.utils.getCurrencyIconRes
import com.pelvonex.eWallet.ui.utils.getCurrencyNameRes
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

import java.math.BigDecimal

import kotlinx.collections.immutable.persistentListOf

/**
 * Public entry point; the caller decides what each row looks like and what happens when one is
 * tapped, since this function only places them.
 */
@Composable
fun ChooseCurrencyScreen(
    header: String,
    subheader: String,
    onBackClick: () -> Unit,
    listContent: @Composable ColumnScope.() -> Unit
) {
    // Only horizontal padding is applied, so the top bar starts at the top edge and header,
    // subheader and rows share the screen's side margins.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimens.screenHorizontalPadding, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The back elements are built from onBackClick, so the back control invokes exactly the
        // callback the caller supplied.
        renderTopbarWithElements(
            padding = Topbar.Padding.S,
            startElements = backNavigationElements(onBackClick)
        )
        // The top bar sits outside the scrolling column, so it stays in place while a long
        // currency list scrolls beneath it.
        Content(header, subheader, listContent)
    }
}

@Composable
private fun Content(
    header: String,
    subheader: String,
    listContent: @Composable ColumnScope.() -> Unit
) {
    // rememberScrollState keeps the scroll offset across recompositions; spacingM separates the
    // header, the subheader and the whole rows block from each other.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingM),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = header,
            color = AppTheme.tokensNew.text.primary,
            style = AppTheme.typography.title
        )
        Text(
            text = subheader,
            color = AppTheme.tokensNew.text.secondary,
            style = AppTheme.typography.body
        )
        // All rows go in as one child here, so spacingM appears only above the first row and not
        // between rows.
        Items(listContent)
    }
}

@Composable
private fun Items(
    listContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier
) {
    // The nested column stacks rows with no gap, which leaves any visual division between them to
    // listContent itself.
    Column(modifier) {
        listContent()
    }
}

@Composable
private fun Preview(
    modifier: Modifier = Modifier,
) {
    // Rows appear in list order, not id order. The minFxAmount and maxFxAmount values are
    // identical in every entry and serve only to fill the model.
    val data = persistentListOf(
        FxAccountBalance(
            id = 3,
            currency = "PLN",
            balance = BigDecimal("12432.44"),
            minFxAmount = BigDecimal("1"),
            maxFxAmount = BigDecimal("100000")),
        FxAccountBalance(
            id = 1,
            currency = "USD",
            balance = BigDecimal("1000"),
            minFxAmount = BigDecimal("1"),
            maxFxAmount = BigDecimal("100000")),
        FxAccountBalance(
            id = 2,
            currency = "EUR",
            balance = BigDecimal("2000"),
            minFxAmount = BigDecimal("1"),
            maxFxAmount = BigDecimal("100000"))
    )
    // The theme wrapper supplies the AppTheme values that the screen reads for colours, typography
    // and dimensions.
    AppThemePreview {
        // Each row's title joins the formatted balance with the currency code, and its subtitle is
        // the localized currency name.
        ChooseCurrencyScreen(
            header = "From",
            subheader = "Choose one of the available accounts",
            onBackClick = { },
            listContent = {
                data.forEachIndexed { index, it ->
                    ActionListItem(
                        text = "${it.balance.formatMoney()} ${it.currency}",
                        verticalPadding = ActionListItem.Paddings.L,
                        horizontalPadding = ActionListItem.Paddings.S,
                        subtitle = lokaliseString(it.currency.getCurrencyNameRes()).simple(),
                        slotStart = {
                            Flag(
                                resId = it.currency.getCurrencyIconRes().unwrapResId(),
                                size = Flag.Size.L
                            )
                        },
                        slotEnd = {
                            IconNew(
                                resId = R.drawable.ic_tick,
                                size = IconNew.Size.M,
                            )
                        },
                        onClick = { }
                    )
                    // Separator between items, not after the last one
                    if (index != data.lastIndex) {
                        // With three entries lastIndex is 2, so separators are drawn after the
                        // rows at index 0 and index 1 only.
                        SeparatorNew()
                    }
                }
            }
        )
    }
}
