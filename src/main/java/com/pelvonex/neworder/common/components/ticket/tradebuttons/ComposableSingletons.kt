/*
 * Holds a composable lambda that stacks five pairs of sell and buy trade buttons in a full-width,
 * centred column with theme spacing and padding. Each pair gets fixed TradeButtonViewState values
 * that cover formatted prices, missing prices, disabled buttons and loading on or off. Two
 * remembered booleans are flipped by certain click listeners and read by the neighbouring button,
 * so tapping one button changes the other button's state. The lambda takes no input and keeps only
 * its own local state.
 */
package com.pelvonex.neworder.common.components.ticket.tradebuttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonTrade

/**
 * The nested objects only give the lambda a name path; because it is a val in an object, there is
 * one shared instance of it.
 */
object ComposableSingletons {

    object TicketTradeButtonsKt {

        /**
         * remember keeps both flags across recompositions. Both start as true, so the buttons that
         * read them start with that value.
         */
        internal val `lambda-1`: @Composable () -> Unit = {
            var isFirstFlag by remember { mutableStateOf(true) }
            var isSecondFlag by remember { mutableStateOf(true) }

            Column(
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AppTheme.dimens.contentPadding)
            ) {

                // In row one, the buy button's click inverts isFirstFlag, which is passed as the
                // sell button's fourth positional argument. One buy tap turns it from true to
                // false, and the next tap turns it back.
                ticketTradeButtons(
                    sellBtnViewState = TradeButtonViewState(
                        title = "Sell",
                        price = "123 213.12",
                        state = ButtonTrade.State.ENABLED,
                        isFirstFlag,
                        clickListener = {},
                    ),
                    buyBtnViewState = TradeButtonViewState(
                        title = "Buy",
                        price = "123 232.32",
                        state = ButtonTrade.State.ENABLED,
                        loading = true,
                        clickListener = { isFirstFlag = !isFirstFlag },
                    ),
                    modifier = Modifier.fillMaxWidth(),
                )
                // Row two works the other way round: tapping Sell Limit flips isSecondFlag, which
                // is Buy Stop's loading value. Both prices are null, so these buttons carry titles
                // only.
                ticketTradeButtons(
                    sellBtnViewState = TradeButtonViewState(
                        title = "Sell Limit",
                        price = null,
                        state = ButtonTrade.State.ENABLED,
                        loading = true,
                        clickListener = { isSecondFlag = !isSecondFlag },
                    ),
                    buyBtnViewState = TradeButtonViewState(
                        title = "Buy Stop",
                        price = null,
                        state = ButtonTrade.State.ENABLED,
                        loading = isSecondFlag,
                        clickListener = {},
                    ),
                    modifier = Modifier.fillMaxWidth(),
                )
                // Row three sets both sides to DISABLED with loading still true. Long explanatory
                // titles stand in place of prices.
                ticketTradeButtons(
                    sellBtnViewState = TradeButtonViewState(
                        title = "Short selling is not available",
                        price = null,
                        state = ButtonTrade.State.DISABLED,
                        loading = true,
                        clickListener = {},
                    ),
                    buyBtnViewState = TradeButtonViewState(
                        title = "Insufficient liquidity",
                        price = null,
                        state = ButtonTrade.State.DISABLED,
                        loading = true,
                        clickListener = {},
                    ),
                    modifier = Modifier.fillMaxWidth(),
                )
                // Row four repeats row two's titles with every value fixed, so nothing here
                // changes on click.
                ticketTradeButtons(
                    sellBtnViewState = TradeButtonViewState(
                        title = "Sell limit",
                        price = null,
                        state = ButtonTrade.State.ENABLED,
                        loading = true,
                        clickListener = {},
                    ),
                    buyBtnViewState = TradeButtonViewState(
                        title = "Buy stop",
                        price = null,
                        state = ButtonTrade.State.ENABLED,
                        loading = true,
                        clickListener = {},
                    ),
                    modifier = Modifier.fillMaxWidth(),
                )
                // Row five uses short prices with mixed loading (sell false, buy true), in
                // contrast to row one's longer space-grouped prices.
                ticketTradeButtons(
                    sellBtnViewState = TradeButtonViewState(
                        title = "Sell",
                        price = "13.42",
                        state = ButtonTrade.State.ENABLED,
                        loading = false,
                        clickListener = {},
                    ),
                    buyBtnViewState = TradeButtonViewState(
                        title = "Buy",
                        price = "123.23",
                        state = ButtonTrade.State.ENABLED,
                        loading = true,
                        clickListener = {},
                    ),
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}
