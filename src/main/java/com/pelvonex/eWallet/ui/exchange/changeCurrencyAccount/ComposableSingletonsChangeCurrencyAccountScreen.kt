/*
 * Holds two composable lambdas created once as object properties, so every caller reuses the same
 * instances rather than building new ones. The first draws a right chevron, and the second renders
 * the currency account picker screen with fixed sample balances and drops every event it raises.
 */
package com.pelvonex.eWallet.ui.exchange.changeCurrencyAccount

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.eWallet.domain.model.fx.ExchangeDirection
import com.pelvonex.eWallet.domain.model.fx.FxAccountBalance

import java.math.BigDecimal

import kotlinx.collections.immutable.toPersistentList

object ComposableSingletonsChangeCurrencyAccountScreen {

    val `lambda-1`: @Composable () -> Unit = @Composable {
        val iconSize = AppTheme.dimens.iconSizeM
        // The box takes the theme's medium icon size and centres the icon, so the chevron keeps
        // the same footprint even if the icon draws smaller than the box.
        Box(
            modifier = Modifier.size(iconSize),
            contentAlignment = Alignment.Center,
        ) {
            IconNew(
                icon = ProfitIcons.RightChevron.icon,
                size = IconNew.Size.M,
                color = AppTheme.tokensNew.icon.secondary,
            )
        }
    }

    val `lambda-2`: @Composable () -> Unit = @Composable {
        // The three accounts are listed as PLN, USD, EUR with ids 3, 1, 2, so the screen receives
        // them in that order, not sorted by id. Converting them to a persistent list gives the
        // state an immutable collection.
        val accounts =
            arrayOf(
                FxAccountBalance(
                    3,
                    "PLN",
                    BigDecimal("12432.44"),
                    BigDecimal("1.00"),
                    BigDecimal("100.00"),
                ),
                FxAccountBalance(
                    1,
                    "USD",
                    BigDecimal("1000"),
                    BigDecimal("1.00"),
                    BigDecimal("100.00"),
                ),
                FxAccountBalance(
                    2,
                    "EUR",
                    BigDecimal("2000"),
                    BigDecimal("1.00"),
                    BigDecimal("100.00"),
                ),
            ).toPersistentList()
        ChangeCurrencyAccountScreen(
            state =
                ChangeCurrencyAccountState(
                    ExchangeDirection.FROM,
                    accounts,
                ),
            onEvent = {},
        )
    }
}
