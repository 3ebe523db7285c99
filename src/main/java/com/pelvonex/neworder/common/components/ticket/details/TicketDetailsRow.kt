/*
 * Describes a ticket detail row as one of three kinds: a single value, a value pair, or a market
 * phase. Each kind shares a label and a test tag. The `TicketDetailsRow` composable puts the label
 * on the left and a value area on the right, pushed apart by SpaceBetween. It uses a `when` over
 * the subtype to pick the value layout. That `when` has one branch for each of the three subtypes,
 * so a new subtype needs a branch there too.
 */
package com.pelvonex.neworder.common.components.ticket.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ValueTextNew
import com.pelvonex.designsystem.profit.componentsnew.valueTextNew
import com.pelvonex.designsystem.profit.componentsnew.valueTextNewCore
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.neworder.common.components.marketphase.MarketSessionIndicator
import com.pelvonex.xui.compose.AppThemePreview

sealed interface TicketDetailsRow {

    val label: String
    /**
     * Applied to the row's outer Row. The child elements carry fixed tags that repeat in every
     * row, so tests tell rows apart by this tag.
     */
    val testTag: String

    data class Single(
        override val label: String,
        override val testTag: String,
        val value: String,
        val additionalInfo: String? = null
    ) : TicketDetailsRow

    /**
     * Rendered as "first / second". `firstAdditionInfo` has no default, so callers must pass it,
     * even as null.
     */
    data class Double(
        override val label: String,
        override val testTag: String,
        val firstValue: String,
        val firstAdditionInfo: String?,
        val secondValue: String,
        val secondAdditionalInfo: String?
    ) : TicketDetailsRow

    /**
     * Rendered as a session indicator for `state` followed by the `value` text.
     */
    data class MarketPhase(
        override val label: String,
        override val testTag: String,
        val value: String,
        val state: MarketSessionIndicator.State
    ) : TicketDetailsRow
}

@Composable
fun Label(
    value: String,
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier,
        text = value,
        style =  AppTheme.typographyNew.body,
        color = AppTheme.tokensNew.text.primary,
    )
}

@Composable
fun TicketDetailsRow(
    row: TicketDetailsRow,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.testTag(row.testTag),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // The label sits outside the `when`, so every row kind shows it in the same place.
        Label(row.label, Modifier.testTag("TicketDetailsRowLabel"))

        when(row) {
            is TicketDetailsRow.Double -> {
                // weight(1f, fill = false) lets the values take at most the width left after the
                // label without stretching. If they don't fit, the flow wraps onto a new line,
                // right-aligned by Arrangement.End.
                FlowRow (
                    modifier = Modifier.weight(1f, fill = false),
                    horizontalArrangement = Arrangement.End
                ){
                    valueTextNew(
                        text = ReturnValue.Default(row.firstValue),
                        size = ValueTextNew.Size.M,
                        modifier = Modifier.testTag("TicketDetailsRowDoubleFirstValue"),
                        additionalInfo = row.firstAdditionInfo
                    )
                    // The separator and the second value share one Row, so they wrap as a unit and
                    // "/" never ends up alone after the first value.
                    Row(horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing)) {
                        valueTextNew(
                            text = ReturnValue.Default("/"),
                            size = ValueTextNew.Size.M,
                            modifier = Modifier.padding(start = AppTheme.dimens.spacing).testTag("TicketDetailsRowDoubleSeparator"),
                        )
                        valueTextNew(
                            text = ReturnValue.Default(row.secondValue),
                            size = ValueTextNew.Size.M,
                            modifier = Modifier.testTag("TicketDetailsRowDoubleSecondValue"),
                            additionalInfo = row.secondAdditionalInfo
                        )
                    }
                }
            }
            is TicketDetailsRow.Single -> {
                valueTextNew(
                    text = ReturnValue.Default(row.value),
                    size = ValueTextNew.Size.M,
                    modifier = Modifier.testTag("TicketDetailsRowSingleValue"),
                    additionalInfo = row.additionalInfo
                )
            }
            is TicketDetailsRow.MarketPhase -> {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ){
                    MarketSessionIndicator(
                        marketState = row.state,
                        modifier = Modifier
                            .padding(end = AppTheme.dimens.spacingSmall)
                            .testTag("TicketDetailsRowMarketSessionIndicator")

                    )
                    // The core variant is called with no additional info, so a market phase row
                    // shows only its plain value beside the indicator.
                    valueTextNewCore(row.value, ValueTextNew.Size.M, Modifier.testTag("TicketDetailsRowMarketPhaseValue"))
                }
            }
        }
    }
}

@Composable
private fun TicketDetailsRowPreview() {
    AppThemePreview {
        Column(verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing)){

            // The arguments are positional, so they fill label, testTag and value in that order.
            TicketDetailsRow(
                TicketDetailsRow.Single(
                    "Leverage",
                    "1:2",
                    "additional info"
                )
            )
            TicketDetailsRow(
                TicketDetailsRow.Single(
                    "Leverage",
                    "Leverage",
                    "1:2",
                    additionalInfo = "additional"
                )
            )
            TicketDetailsRow(
                TicketDetailsRow.Double(
                    "Leverage",
                    "Leverage",
                    "1:2",
                    firstAdditionInfo = "ad_info",
                    secondValue = "1:3",
                    secondAdditionalInfo = "ad_info"
                )
            )
            // Previews the market phase layout with the indicator in its CLOSED state.
            TicketDetailsRow(
                TicketDetailsRow.MarketPhase(
                    "Spread",
                    "Spread",
                    "6.26",
                    MarketSessionIndicator.State.CLOSED
                )
            )
        }
    }
}
