package com.pelvonex.eWallet.ui.exchange

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import com.pelvonex.eWallet.domain.model.fx.FixedSide
import com.pelvonex.eWallet.domain.model.fx.FxAccountBalance
import com.pelvonex.eWallet.domain.model.fx.FxRate
import com.pelvonex.eWallet.domain.model.fx.FxRateAccount
import com.pelvonex.eWallet.domain.model.fx.FxRateResult
import com.pelvonex.utils.coroutines.Resource
import java.math.BigDecimal
import kotlinx.coroutines.flow.flowOf

/**
 * Shared screen content with fixed sample data and no-op handlers. The effects flow is empty, so
 * no FocusInput is ever emitted, and onEvent drops every event. The positional nulls and flags
 * fill the remaining ExchangeState parameters in declaration order, so reordering those parameters
 * changes which fields they set without a compile error if the types still match.
 */
internal object ComposableSingletonsExchangeScreenKt {
    // Exchange screen filled with sample accounts and a sample rate
    val exchangeScreenContent: @Composable () -> Unit = {
        ExchangeScreen(
            state = ExchangeState(
                rateResults = Resource.Success(
                    value = FxRateResult.Success(
                        fxRate = FxRate(
                            rateId = 123,
                            description = "1 PLN = 0.24938 EUR",
                            sellAccount = FxRateAccount(
                                id = 1,
                                currencyCode = "PLN",
                                transferAmount = BigDecimal(
                                    "3092.39"
                                )
                            ),
                            buyAccount = FxRateAccount(
                                id = 2,
                                currencyCode = "EUR",
                                transferAmount = BigDecimal(
                                    "3092.39"
                                )
                            ),
                            fixedSide = FixedSide.BUY
                        )
                    )
                ),
                inputFrom = InputState(
                    fxAccount = FxAccountBalance(
                        accountId = 19,
                        currency = "PLN",
                        balance = BigDecimal(
                            "3092.33"
                        ),
                        minTransferAmount = BigDecimal.TEN,
                        maxTransferAmount = BigDecimal(
                            "100.00"
                        )
                    ),
                    inputValue = TextFieldValue(
                        text = "123"
                    ),
                    null
                ),
                inputTo = InputState(
                    fxAccount = FxAccountBalance(
                        accountId = 22,
                        currency = "EUR",
                        balance = BigDecimal(
                            "123.33"
                        ),
                        minTransferAmount = BigDecimal.TEN,
                        maxTransferAmount = BigDecimal(
                            "100.00"
                        )
                    ),
                    inputValue = TextFieldValue(
                        text = "1234"
                    ),
                    null
                ),
                null,
                null,
                false,
                ExchangeInputType.INPUT_FROM,
                false
            ),
            effects = flowOf<ExchangeEffect>(),
            onEvent = {}
        )
    }
}
