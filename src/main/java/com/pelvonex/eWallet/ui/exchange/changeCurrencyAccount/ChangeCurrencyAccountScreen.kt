/*
 * Draws the list of foreign-currency accounts a user picks from when changing one side of an
 * exchange. ChangeCurrencyAccountScreen passes a direction-dependent string, a fixed localized
 * string and a back action to the shared ChooseCurrencyScreen, and fills its content with
 * ListContent. Nothing is handled here: a row tap becomes AccountBalanceClick with the tapped
 * account's id, and the back action becomes Back, both sent through onEvent.
 */
package com.pelvonex.eWallet.ui.exchange.changeCurrencyAccount

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.componentsnew.ActionListItem
import com.pelvonex.designsystem.profit.componentsnew.Flag
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.eWallet.domain.model.fx.ExchangeDirection
import com.pelvonex.eWallet.domain.model.fx.FxAccountBalance
import com.pelvonex.eWallet.ui.common.screens.ChooseCurrencyScreen
import com.pelvonex.eWallet.ui.mapper.formatMoney
import com.pelvonex.eWallet.ui.utils.getCurrencyIconRes
import com.pelvonex.eWallet.ui.utils.getCurrencyNameRes
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import java.math.BigDecimal
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
fun ChangeCurrencyAccountScreen(
  state: ChangeCurrencyAccountState,
  onEvent: (ChangeCurrencyAccountEvent) -> Unit,
) {
  ChooseCurrencyScreen(
    toDirectionText(state.direction),
    lokaliseString(R.string.rb),
    { onEvent(ChangeCurrencyAccountEvent.Back) },
  ) {
    // Rows report only the account id, which the view model forwards unchanged.
    ListContent(state.fxAccountBalances) { id ->
      onEvent(ChangeCurrencyAccountEvent.AccountBalanceClick(id))
    }
  }
}

@Preview
@Composable
private fun ChooseCurrencyScreenPreview() {
  // Sample state with four accounts in the TO direction and a no-op event handler, for previewing
  // the layout only.
  AppThemePreview {
    ChangeCurrencyAccountScreen(
      state =
      ChangeCurrencyAccountState(
        direction = ExchangeDirection.TO,
        fxAccountBalances =
        persistentListOf(
          FxAccountBalance(
            balance = BigDecimal("100.0"),
            currency = "USD",
            id = 1,
            minFxAmount = BigDecimal.ONE,
            maxFxAmount = BigDecimal("10000"),
          ),
          FxAccountBalance(
            balance = BigDecimal("20.0"),
            currency = "EUR",
            id = 2,
            minFxAmount = BigDecimal.ONE,
            maxFxAmount = BigDecimal("10000"),
          ),
          FxAccountBalance(
            balance = BigDecimal("200.0"),
            currency = "PLN",
            id = 3,
            minFxAmount = BigDecimal.ONE,
            maxFxAmount = BigDecimal("10000"),
          ),
          FxAccountBalance(
            balance = BigDecimal("37.0"),
            currency = "GBP",
            id = 4,
            minFxAmount = BigDecimal.ONE,
            maxFxAmount = BigDecimal("10000"),
          ),
        ),
      ),
      onEvent = {},
    )
  }
}

/**
 * Renders one clickable row per account in list order, with dividers between rows. An empty list
 * renders no rows and no dividers, and four accounts give three dividers.
 */
@Composable
private fun ListContent(
  list: ImmutableList<FxAccountBalance>,
  onClick: (Int) -> Unit,
) {
  // Each row's text is the formatted balance, a space, then the currency code, so balance 100.0 in
  // USD shows the formatted 100.0 followed by USD. The currency's localized name goes below, its
  // flag sits at the start, and the end slot is left empty.
  list.forEachIndexed { index, accountBalance ->
    ActionListItem(
      text = "${accountBalance.balance.formatMoney()} ${accountBalance.currency}",
      horizontalPadding = ActionListItem.Paddings.S,
      verticalPadding = ActionListItem.Paddings.L,
      subtitle = lokaliseString(accountBalance.currency.getCurrencyNameRes()).simple(),
      slotStart = {
        Flag(
          resId = accountBalance.currency.getCurrencyIconRes().unwrapResId(),
          size = Flag.Size.L,
        )
      },
      slotEnd = {
      },
      onClick = {
        onClick(accountBalance.id)
      },
    )
    // Separators go only between items, not after the last one
    if (index != list.lastIndex) SeparatorNew()
  }
}

/**
 * Picks the header string for the side being chosen. The when covers both ExchangeDirection values
 * with no else, so a new enum value fails to compile here until it is mapped.
 */
@Composable
private fun toDirectionText(direction: ExchangeDirection): String {
  return when (direction) {
    ExchangeDirection.FROM -> lokaliseString(R.string.qb)
    ExchangeDirection.TO -> lokaliseString(R.string.sb)
  }
}
