/*
 * Renders the exchange confirmation screen with two fixed sample states that share one PLN to EUR
 * calculation (id 123) and the same balances. One state shows a request not yet sent and opened
 * directly. The other shows a request in progress that was opened from a transfer. Both pass an
 * empty event handler, so no user action changes anything.
 */
package com.pelvonex.eWallet.ui.exchange.confirmation

import androidx.compose.runtime.Composable

import com.pelvonex.eWallet.domain.model.fx.FixedSide
import com.pelvonex.eWallet.domain.model.fx.FxAccount
import com.pelvonex.eWallet.domain.model.fx.FxAccountBalance

import java.math.BigDecimal

object ComposableSingletonsExchangeConfirmationScreen {

    /**
     * This is the NotSent case with openedFromTransfer false. Its amounts are written at scale 2
     * ("100.00" PLN out, "25.00" EUR in), so they show how two-decimal values render.
     */
    val `lambda-1`: @Composable () -> Unit = @Composable {
        // The rate is passed in as a preformatted display string, and nothing here derives it from
        // the two account amounts. Editing the amounts leaves the shown rate unchanged.
        ExchangeConfirmationScreen(
            state =
                ExchangeConfirmationState(
                    ExchangeConfirmationEntry(
                        calculationId = 123,
                        rate = "1 PLN = 0.24938 EUR",
                        sourceFxAccount =
                            FxAccount(
                                1,
                                "PLN",
                                BigDecimal("100.00"),
                            ),
                        targetFxAccount =
                            FxAccount(
                                2,
                                "EUR",
                                BigDecimal("25.00"),
                            ),
                        sourceFxAccountBalance =
                            FxAccountBalance(
                                1,
                                "PLN",
                                BigDecimal("12892.39"),
                                BigDecimal("0.01"),
                                BigDecimal("100.00"),
                            ),
                        targetFxAccountBalance =
                            FxAccountBalance(
                                2,
                                "EUR",
                                BigDecimal("3092.39"),
                                BigDecimal("0.01"),
                                BigDecimal("100.00"),
                            ),
                        fixedSide = FixedSide.BUY,
                        openedFromTransfer = false,
                    ),
                    ExchangeConfirmationState.ExchangeRequestResource.NotSent,
                ),
            onEvent = {},
        )
    }

    /**
     * This state differs from lambda-1 in three ways: the amounts are at scale 0,
     * openedFromTransfer is true and the request is Loading. BigDecimal("100") and
     * BigDecimal("100.00") have the same value when compared with compareTo, but equals returns
     * false for them.
     */
    val `lambda-2`: @Composable () -> Unit = @Composable {
        ExchangeConfirmationScreen(
            state =
                ExchangeConfirmationState(
                    ExchangeConfirmationEntry(
                        calculationId = 123,
                        rate = "1 PLN = 0.24938 EUR",
                        sourceFxAccount =
                            FxAccount(
                                1,
                                "PLN",
                                BigDecimal("100"),
                            ),
                        targetFxAccount =
                            FxAccount(
                                2,
                                "EUR",
                                BigDecimal("25"),
                            ),
                        sourceFxAccountBalance =
                            FxAccountBalance(
                                1,
                                "PLN",
                                BigDecimal("12892.39"),
                                BigDecimal("0.01"),
                                BigDecimal("100.00"),
                            ),
                        targetFxAccountBalance =
                            FxAccountBalance(
                                2,
                                "EUR",
                                BigDecimal("3092.39"),
                                BigDecimal("0.01"),
                                BigDecimal("100.00"),
                            ),
                        fixedSide = FixedSide.BUY,
                        openedFromTransfer = true,
                    ),
                    ExchangeConfirmationState.ExchangeRequestResource.Loading,
                ),
            onEvent = {},
        )
    }
}
