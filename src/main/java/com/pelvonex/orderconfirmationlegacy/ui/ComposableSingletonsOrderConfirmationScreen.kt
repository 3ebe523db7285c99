/*
 * Renders OrderConfirmationScreen inside a Column from hard-coded sample data: an instrument
 * header, a positions table and nine detail rows, all wrapped in one ConfirmationViewState. Two
 * remembered Boolean states feed the screen. The second and third callbacks flip them, and Compose
 * then recomposes the lambda, rebuilding every object below with the new values. The remaining
 * callbacks are empty.
 */
package com.pelvonex.orderconfirmationlegacy.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.orderconfirmationlegacy.domain.confirmstatus.model.DoNotConfirmStatus
import com.pelvonex.orderconfirmationlegacy.ui.detailsitem.ConfirmationDetailsItem
import com.pelvonex.orderconfirmationlegacy.ui.detailsitem.NotLoadedRow
import com.pelvonex.orderconfirmationlegacy.ui.detailsitem.PositionsTableItem
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.DetailsRow
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.DetailsRowFont
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.DetailsRowLines
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.ExchangeRate
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.ExpirationDate
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.FinalInvestmentAmount
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.GivenAmount
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.OpenPrice
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.StopLoss
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.TakeProfit
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.TrailingStop
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.Volume
import com.pelvonex.orderconfirmationlegacy.ui.instrumentinfo.model.InstrumentInfo
import com.pelvonex.orderconfirmationlegacy.ui.operationcode.model.OperationCodeBadge
import com.pelvonex.orderconfirmationlegacy.ui.viewstate.model.ButtonState
import com.pelvonex.orderconfirmationlegacy.ui.viewstate.model.ConfirmationViewState
import java.math.BigDecimal
import kotlinx.collections.immutable.toPersistentList

object ComposableSingletonsOrderConfirmationScreenKt {
    // Sample content of the confirmation screen: the first toggle drives the "do not confirm" checkbox,
    // the second one the loading flag of the confirm button.
    val lambda1: @Composable () -> Unit = {
        Column {
            // remember keeps the state across recompositions; without it each recomposition would
            // reset the value to false and the toggles would never stick.
            val firstToggle: MutableState<Boolean> = remember { mutableStateOf(false) }
            val secondToggle: MutableState<Boolean> = remember { mutableStateOf(false) }
            // Only the second argument follows a toggle, flipped by the third callback passed to
            // the screen; the first stays true.
            val doNotConfirmStatus = DoNotConfirmStatus(true, firstToggle.value)
            // The second argument is fixed at true and never follows either toggle.
            val buttonState = ButtonState("Confirm market order", true)
            // Seven plain strings and values; the trailing badge uses the BUY style with a "BUY
            // LIMIT" label.
            val instrumentInfo = InstrumentInfo(
                "test",
                "Name",
                "STC CFD",
                "Current price",
                "100 234.12 USD",
                "Lorem Ipsum is simply dummy",
                OperationCodeBadge(BadgeNew.Style.BUY, "BUY LIMIT")
            )
            // BigDecimal built from strings keeps the written scale, e.g. 123.1234 has scale 4;
            // this row has negative last two values.
            val positionRow = PositionsTableItem.PositionRow(
                OperationCodeBadge(BadgeNew.Style.SELL, "SELL_LIMIT"),
                BigDecimal("123.1234"),
                BigDecimal("12345.55"),
                BigDecimal("-1125"),
                BigDecimal("-99999.99")
            )
            // Positive counterparts of the row above, plus an amount whose integer part has
            // thirteen digits, so the table receives both signs and a wide number.
            val secondPositionRow = PositionsTableItem.PositionRow(
                OperationCodeBadge(BadgeNew.Style.BUY, "BUY"),
                BigDecimal("123.1234"),
                BigDecimal("1234578912345.55"),
                BigDecimal("1125.43"),
                BigDecimal("99999.99")
            )
            // The same NotLoadedRow object is listed twice next to the two loaded rows;
            // toPersistentList turns the array into an immutable list for the table.
            val positions = arrayOf<PositionsTableItem>(
                positionRow,
                secondPositionRow,
                NotLoadedRow,
                NotLoadedRow
            ).toPersistentList()
            // Most rows pass only the required arguments and fall back to the defaults for lines
            // and icon. Volume and FinalInvestmentAmount add the question-mark icon, and
            // FinalInvestmentAmount alone is BOLD with a second line for commission.
            val detailsRows = listOf(
                DetailsRow(OpenPrice, DetailsRowFont.REGULAR, "Open price", ReturnValue.Default("123.1233 PLN")),
                DetailsRow(GivenAmount, DetailsRowFont.REGULAR, "Given amount", ReturnValue.Default("1 750.00 PLN")),
                DetailsRow(
                    Volume,
                    DetailsRowFont.REGULAR,
                    "Volume",
                    ReturnValue.Default("2"),
                    icon = ProfitIcons.QuestionMark.icon
                ),
                DetailsRow(ExchangeRate, DetailsRowFont.REGULAR, "USD/PLN exchange rate", ReturnValue.Default("≈ 4.788")),
                DetailsRow(
                    FinalInvestmentAmount,
                    DetailsRowFont.BOLD,
                    "Final amount investment",
                    ReturnValue.Default("≈ 1 234 234.23 PLN"),
                    lines = DetailsRowLines.Double("Including commission: 0.00 PLN"),
                    icon = ProfitIcons.QuestionMark.icon
                ),
                DetailsRow(TakeProfit, DetailsRowFont.REGULAR, "Take profit", ReturnValue.Default("213.1230 USD")),
                DetailsRow(StopLoss, DetailsRowFont.REGULAR, "Stop loss", ReturnValue.Default("120.1230 USD")),
                DetailsRow(TrailingStop, DetailsRowFont.REGULAR, "Trailing stop", ReturnValue.Default("0.92")),
                DetailsRow(ExpirationDate, DetailsRowFont.REGULAR, "Expiration date", ReturnValue.Default("12.10.2022 09:32"))
            )
            // The list order sets the display order: the positions table comes before the detail
            // rows.
            val details = listOf(
                ConfirmationDetailsItem.Table.Positions(positions),
                ConfirmationDetailsItem.DetailsRows(detailsRows)
            )
            // The view state's last argument reads secondToggle, which the second callback flips.
            // The third callback flips firstToggle, which reaches the screen through
            // doNotConfirmStatus.
            OrderConfirmationScreen(
                ConfirmationViewState("New market order", buttonState, instrumentInfo, details, secondToggle.value),
                doNotConfirmStatus,
                {},
                { secondToggle.value = !secondToggle.value },
                { firstToggle.value = !firstToggle.value },
                {},
                {}
            )
        }
    }
}
