/*
 * Holds two fixed composable lambdas as singletons: one draws a centred right-chevron icon inside
 * an icon-sized box, and the other renders the account-choice screen with two hard-coded accounts
 * and an event handler that ignores every event.
 */
package com.pelvonex.eWallet.ui.externalTransfer.chooseTransferAccount

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.eWallet.domain.model.externalTransfer.TransferAccount
import java.math.BigDecimal
import kotlinx.collections.immutable.toPersistentList

object ComposableSingletons {
    @Stable
    internal val lambda1: @Composable () -> Unit =
        @Composable {
            // The box takes the medium icon dimension and centres its content, so the chevron
            // keeps a fixed footprint wherever it is placed.
            Box(
                modifier = Modifier.size(size = AppTheme.dimens.iconSizeM),
                contentAlignment = Alignment.Center,
            ) {
                IconNew(
                    icon = ProfitIcons.RightChevron.icon,
                    size = IconNew.Size.M,
                    color = AppTheme.tokensNew.icon.secondary,
                )
            }
        }

    /**
     * Because onEvent is an empty lambda, taps on this screen do nothing.
     */
    @Stable
    internal val lambda2: @Composable () -> Unit =
        @Composable {
            // The two accounts differ in currency, balance and limits: PLN has 1000.00 with
            // transfers from 1.00 to 10000.00, and EUR has 14213.00 with transfers from 2.00 to
            // 15300.00.
            ChooseExternalTransferAccountScreen(
                state = ChooseExternalTransferAccountState(
                    accounts = listOf(
                        TransferAccount(
                            accountId = 1,
                            currency = "PLN",
                            balance = BigDecimal("1000.00"),
                            minTransferAmount = BigDecimal("1.00"),
                            maxTransferAmount = BigDecimal("10000.00"),
                        ),
                        TransferAccount(
                            accountId = 2,
                            currency = "EUR",
                            balance = BigDecimal("14213.00"),
                            minTransferAmount = BigDecimal("2.00"),
                            maxTransferAmount = BigDecimal("15300.00"),
                        ),
                    ).toPersistentList(),
                ),
                onEvent = {},
            )
        }
}
