/*
 * Builds a fixed sample of the exchange screen and holds it as a ready lambda. Its state is a
 * successful rate result: PLN account 1 is the source, EUR account 2 is the target, and BUY is the
 * fixed side. It also holds two inputs, each limited to 10..100. The first is PLN account 19 with
 * the text "123", and the second is EUR account 22 with the text "1234". Five later state
 * arguments are positional: two nulls, false, INPUT_FROM as the input type, and false again. The
 * effect flow is empty and the event handler does nothing, so the screen never gets a focus effect
 * and its events change nothing.
 */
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
 * The property is a val, so every read returns the same lambda. The sample state inside is built
 * again each time the lambda runs in composition. Each input gets null as its positional third
 * argument.
 */
internal object ComposableSingletonsExchangeScreenKt {
    // Exchange screen filled with sample accounts and a sample rate
    val exchangeScreenContent: @Composable () -> Unit = {
        ExchangeScreen(
            state = ExchangeState(
                fxRateResource = Resource.Success(
                    data = FxRateResult.Success(
                        fxRate = FxRate(
                            calculationId = 123,
                            rate = "1 PLN = 0.24938 EUR",
                            sourceAccount = FxRateAccount(
                                accountId = 1,
                                currency = "PLN",
                                amount = BigDecimal(
                                    "3092.39"
                                )
                            ),
                            targetAccount = FxRateAccount(
                                accountId = 2,
                                currency = "EUR",
                                amount = BigDecimal(
                                    "3092.39"
                                )
                            ),
                            fixedSide = FixedSide.BUY
                        )
                    )
                ),
                inputFrom = InputState(
                    fxAccount = FxAccountBalance(
                        id = 19,
                        currency = "PLN",
                        balance = BigDecimal(
                            "3092.33"
                        ),
                        minFxAmount = BigDecimal.TEN,
                        maxFxAmount = BigDecimal(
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
                        id = 22,
                        currency = "EUR",
                        balance = BigDecimal(
                            "123.33"
                        ),
                        minFxAmount = BigDecimal.TEN,
                        maxFxAmount = BigDecimal(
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
            effectFlow = flowOf<ExchangeEffect>(),
            onEvent = {}
        )
    }
}
