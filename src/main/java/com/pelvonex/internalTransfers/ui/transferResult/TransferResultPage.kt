/*
 * Renders the transfer result screen inside a Scaffold by matching the given TransferResultState
 * to a success or error StatusPage. Each button reports a TransferResultEvent through onNewEvent
 * and changes no state here, so the caller owns both state and navigation. Three previews render
 * the three handled states.
 */
package com.pelvonex.internalTransfers.ui.transferResult

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.localizations.R
import com.pelvonex.paymentsUi.StatusPage
import com.pelvonex.paymentsUi.StatusPageViewState
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.lokaliseStringWithData

/**
 * Stateless: what is shown depends only on state, and clicks are only forwarded as events.
 */
@Composable
fun TransferResultPage(
    state: TransferResultState,
    onNewEvent: (TransferResultEvent) -> Unit,
) {
    // The Scaffold content padding arrives as it and is passed on to each StatusPage.
    Scaffold(
        containerColor = AppTheme.tokensNew.background.primary,
    ) {
        // ExchangeSuccess is matched with is because it carries data, while the other cases are
        // single objects. Any other state falls to the empty else branch and leaves only the
        // background visible.
        when (state) {
            is TransferResultState.ExchangeSuccess -> {
                // The description fills a one-unit rate line. With USD, EUR and rate 0.9, the
                // placeholders become valueFrom "1", currencyFrom "USD", valueTo "0.9" and
                // currencyTo "EUR". Because rate is a Double formatted with toString, a whole rate
                // such as 1.0 shows as "1.0".
                StatusPage(
                    StatusPageViewState.Success(
                        title = lokaliseString(R.string.Sl),
                        description = lokaliseStringWithData(
                            stringId = R.string.Rl,
                            data = mapOf(
                                "valueFrom" to "1",
                                "currencyFrom" to state.originCurrency,
                                "valueTo" to state.rate.toString(),
                                "currencyTo" to state.destinationCurrency,
                            ),
                        ),
                        buttonText = lokaliseString(R.string.hm),
                        onButtonClick = {
                            onNewEvent(TransferResultEvent.OnBackToTradingClick)
                        },
                        secondaryButtonText = lokaliseString(R.string.im),
                        onSecondaryButtonClick = {
                            onNewEvent(TransferResultEvent.OnViewInHistoryClick)
                        },
                    ),
                    it,
                )
            }

            // Unlike the exchange case, this success page has a single button, with no history
            // action.
            TransferResultState.TransferSuccess -> {
                StatusPage(
                    StatusPageViewState.Success(
                        title = lokaliseString(R.string.rm),
                        description = lokaliseString(R.string.qm),
                        buttonText = lokaliseString(R.string.hm),
                        onButtonClick = {
                            onNewEvent(TransferResultEvent.OnBackToTradingClick)
                        },
                    ),
                    it,
                )
            }

            // The error page sends OnGotItClick rather than OnBackToTradingClick, so the caller
            // can treat dismissing an error apart from leaving after a success.
            TransferResultState.Error -> {
                StatusPage(
                    StatusPageViewState.Error(
                        title = lokaliseString(R.string.gm),
                        description = lokaliseString(R.string.fm),
                        buttonText = lokaliseString(R.string.em),
                        onButtonClick = {
                            onNewEvent(TransferResultEvent.OnGotItClick)
                        },
                    ),
                    it,
                )
            }

            else -> {}
        }
    }
}

@Preview
@Composable
private fun TransferResultPageTransferSuccessPreview() {
    AppThemePreview {
        TransferResultPage(
            state = TransferResultState.TransferSuccess,
            onNewEvent = {},
        )
    }
}

/**
 * Uses the USD to EUR, rate 0.9 example traced above.
 */
@Preview
@Composable
private fun TransferResultPageExchangeSuccessPreview() {
    AppThemePreview {
        TransferResultPage(
            state = TransferResultState.ExchangeSuccess(
                originCurrency = "USD",
                destinationCurrency = "EUR",
                rate = 0.9,
            ),
            onNewEvent = {},
        )
    }
}

@Preview
@Composable
private fun TransferResultPageErrorPreview() {
    AppThemePreview {
        TransferResultPage(
            state = TransferResultState.Error,
            onNewEvent = {},
        )
    }
}
