/*
 * Renders the order-confirmation error screen and the order-confirmation screen with fixed sample
 * data, each keeping a little local state so that some clicks change what is drawn. Each lambda
 * builds its view-state objects inline from hard-coded strings and numbers. It keeps boolean flags
 * with remember and mutableStateOf and passes callbacks that flip those flags. On the next
 * recomposition the screens receive the new flag values through the state objects. The two lambdas
 * share no state, and neither depends on the other running first.
 */
package com.pelvonex.trading.orderconfirmation.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.trading.orderconfirmation.domain.confirmationerror.model.ConfirmationErrorType
import com.pelvonex.trading.orderconfirmation.domain.confirmstatus.model.DoNotConfirmStatus
import com.pelvonex.trading.orderconfirmation.ui.buttonstate.model.ButtonState
import com.pelvonex.trading.orderconfirmation.ui.detailsitem.ConfirmationDetailsItem
import com.pelvonex.trading.orderconfirmation.ui.detailsitem.NotLoadedRow
import com.pelvonex.trading.orderconfirmation.ui.detailsitem.PositionsTableItem
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.DetailsRow
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.DetailsRowFont
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.DetailsRowLines
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.ExchangeRate
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.ExpirationDate
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.FinalInvestmentAmount
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.GivenAmount
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.OpenPrice
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.StopLoss
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.TakeProfit
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.TrailingStop
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.Volume
import com.pelvonex.trading.orderconfirmation.ui.instrumentinfo.model.InstrumentInfo
import com.pelvonex.trading.orderconfirmation.ui.operationcode.model.OperationCodeBadge
import com.pelvonex.trading.orderconfirmation.ui.viewstate.model.ConfirmationViewState
import com.pelvonex.trading.orderconfirmation.ui.viewstate.model.ErrorViewState
import kotlinx.collections.immutable.persistentListOf
import java.math.BigDecimal

/**
 * Groups the lambdas in nested objects named after the screens they render. Because they are
 * object properties, each lambda value is created once, when its object is first used, and the
 * same instance is returned on every access.
 */
internal object ComposableSingletons {

    /**
     * Holds the error-screen lambda as its only member.
     */
    object OrderConfirmationErrorScreenKt {
        /**
         * Keeps isLoading across recompositions, starting at false. The primary callback inverts
         * it, so each tap of "Try again" toggles the loading flag passed in ErrorViewState: false,
         * then true, then false. The secondary and cancel callbacks are empty, so those taps
         * change nothing. The error type is fixed to AMOUNT_UNAVAILABLE, with title and subtitle
         * text to match.
         */
        val errorScreenLambda: @Composable () -> Unit = {
            var isLoading by remember { mutableStateOf(false) }
            orderConfirmationErrorScreen(
                state = ErrorViewState(
                    errorType = ConfirmationErrorType.AMOUNT_UNAVAILABLE,
                    title = "Investing by amount unavailable",
                    subtitle = "Investing by amount is temporarily unavailable. Please try again " +
                        "later or switch to volume.",
                    primaryButtonText = "Try again",
                    secondaryButtonText = "Switch to volume",
                    isLoading = isLoading,
                ),
                onPrimaryClick = { isLoading = !isLoading },
                onSecondaryClick = {},
                onCancelClick = {},
                modifier = Modifier.fillMaxSize(),
            )
        }
    }

    /**
     * Holds the confirmation-screen lambda as its only member.
     */
    object OrderConfirmationScreenKt {
        /**
         * Places the whole screen inside a Column. The remembered flags live in the Column's
         * content lambda, so remember keeps their values each time that content recomposes.
         */
        val orderConfirmationScreenLambda: @Composable () -> Unit = {
            Column {
                // Tracks whether the do-not-confirm option is checked. It starts unchecked and
                // feeds DoNotConfirmStatus.checked, and onDoNotConfirmOrderExecutionClick inverts
                // it on each tap.
                var isDoNotConfirmOrderExecutionWarningSelected by remember {
                    // mutableStateOf makes writes observable, so flipping the flag triggers
                    // recomposition and the new checked value reaches OrderConfirmationScreen.
                    mutableStateOf(false)
                }
                // Starts at false and is toggled by onConfirmClick. Its only use here is as
                // isLoading on ConfirmationViewState, so each press of "Confirm order" switches
                // the loading flag between false and true.
                var isOrderConfirmationWarningVisible by remember { mutableStateOf(false) }

                // Rebuilt on every recomposition from literal data. It holds instrument info with
                // a BUY LIMIT badge, a positions table of two PositionRow entries followed by two
                // NotLoadedRow entries, and nine DetailsRow entries. The table's BigDecimal values
                // are built from strings, so digits such as "123.1234" and the volume
                // "1234578912345.55" stay exact. Only FinalInvestmentAmount uses the BOLD font and
                // a Double-line subtitle. Volume and FinalInvestmentAmount carry the question-mark
                // icon, but onExplanationClick is empty.
                val confirmationViewState = ConfirmationViewState(
                    title = "New market order",
                    instrumentInfo = InstrumentInfo(
                        logoUrl = "test",
                        name = "Name",
                        assetClass = "STC CFD",
                        currentPriceLabel = "Current price",
                        currentPrice = "100 234.12 USD",
                        description = "Lorem Ipsum is simply dummy",
                        operationCodeBadge = OperationCodeBadge(
                            style = BadgeNew.Style.BUY,
                            label = "BUY LIMIT",
                        ),
                        category = "category",
                    ),
                    detailsItems = listOf(
                        ConfirmationDetailsItem.Table.Positions(
                            tableItems = persistentListOf(
                                PositionsTableItem.PositionRow(
                                    operationCodeBadge = OperationCodeBadge(
                                        style = BadgeNew.Style.SELL,
                                        label = "SELL_LIMIT",
                                    ),
                                    openPrice = BigDecimal("123.1234"),
                                    volume = BigDecimal("12345.55"),
                                    swapLong = BigDecimal("-1125"),
                                    swapShort = BigDecimal("-99999.99"),
                                ),
                                PositionsTableItem.PositionRow(
                                    operationCodeBadge = OperationCodeBadge(
                                        style = BadgeNew.Style.BUY,
                                        label = "BUY",
                                    ),
                                    openPrice = BigDecimal("123.1234"),
                                    volume = BigDecimal("1234578912345.55"),
                                    swapLong = BigDecimal("1125.43"),
                                    swapShort = BigDecimal("99999.99"),
                                ),
                                NotLoadedRow,
                                NotLoadedRow,
                            ),
                        ),
                        ConfirmationDetailsItem.DetailsRows(
                            rows = listOf(
                                DetailsRow(
                                    type = OpenPrice,
                                    font = DetailsRowFont.REGULAR,
                                    title = "Open price",
                                    value = ReturnValue.Default(value = "123.1233 PLN"),
                                ),
                                DetailsRow(
                                    type = GivenAmount,
                                    font = DetailsRowFont.REGULAR,
                                    title = "Given amount",
                                    value = ReturnValue.Default(value = "1 750.00 PLN"),
                                ),
                                DetailsRow(
                                    type = Volume,
                                    font = DetailsRowFont.REGULAR,
                                    title = "Volume",
                                    value = ReturnValue.Default(value = "2"),
                                    explanationIcon = ProfitIcons.QuestionMark.icon,
                                ),
                                DetailsRow(
                                    type = ExchangeRate,
                                    font = DetailsRowFont.REGULAR,
                                    title = "USD/PLN exchange rate",
                                    value = ReturnValue.Default(value = "≈ 4.788"),
                                ),
                                DetailsRow(
                                    type = FinalInvestmentAmount,
                                    font = DetailsRowFont.BOLD,
                                    title = "Final amount investment",
                                    value = ReturnValue.Default(value = "≈ 1 234 234.23 PLN"),
                                    lines = DetailsRowLines.Double(
                                        subtitle = "Including commission: 0.00 PLN",
                                    ),
                                    explanationIcon = ProfitIcons.QuestionMark.icon,
                                ),
                                DetailsRow(
                                    type = TakeProfit,
                                    font = DetailsRowFont.REGULAR,
                                    title = "Take profit",
                                    value = ReturnValue.Default(value = "213.1230 USD"),
                                ),
                                DetailsRow(
                                    type = StopLoss,
                                    font = DetailsRowFont.REGULAR,
                                    title = "Stop loss",
                                    value = ReturnValue.Default(value = "120.1230 USD"),
                                ),
                                DetailsRow(
                                    type = TrailingStop,
                                    font = DetailsRowFont.REGULAR,
                                    title = "Trailing stop",
                                    value = ReturnValue.Default(value = "0.92"),
                                ),
                                DetailsRow(
                                    type = ExpirationDate,
                                    font = DetailsRowFont.REGULAR,
                                    title = "Expiration date",
                                    value = ReturnValue.Default(value = "12.10.2022 09:32"),
                                ),
                            ),
                        ),
                    ),
                    isLoading = isOrderConfirmationWarningVisible,
                )

                // Builds a constant ButtonState: neither its text nor its enabled flag depends on
                // the remembered flags.
                val buttonState = ButtonState(
                    text = "Confirm order",
                    enabled = true,
                )

                // Always shows the do-not-confirm row, with its checked value taken from the
                // remembered flag. The cancel, explanation and dismiss-position-table callbacks
                // are empty, so only the do-not-confirm and confirm taps change any state.
                OrderConfirmationScreen(
                    state = confirmationViewState,
                    buttonState = buttonState,
                    doNotConfirmStatus = DoNotConfirmStatus(
                        visible = true,
                        checked = isDoNotConfirmOrderExecutionWarningSelected,
                    ),
                    onCancelClick = {},
                    onDoNotConfirmOrderExecutionClick = {
                        isDoNotConfirmOrderExecutionWarningSelected =
                            !isDoNotConfirmOrderExecutionWarningSelected
                    },
                    onConfirmClick = {
                        isOrderConfirmationWarningVisible = !isOrderConfirmationWarningVisible
                    },
                    onExplanationClick = {},
                    onDismissPositionTable = {},
                )
            }
        }
    }
}
