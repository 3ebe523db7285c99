/*
 * Builds one sample instrument, logo, value set and three-entry detail table, then stacks five
 * InstrumentListContent variants in a Column. Every row reuses the same instrument and logo, so
 * only type, details, state and marketState differ between rows. The Disabled rows are also the
 * only ones marked CLOSED, while the rest are OPEN. All button callbacks are empty lambdas, so
 * tapping does nothing.
 */
package com.pelvonex.portfolio.common.ui.component

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.components.Table
import com.pelvonex.designsystem.profit.icons.ProfitImageType.Url
import com.pelvonex.designsystem.profit.text.ReturnValue.Default
import com.pelvonex.designsystem.profit.text.ReturnValue.Negative
import com.pelvonex.designsystem.profit.text.ReturnValue.Positive
import com.pelvonex.designsystem.profit.utils.indicator.BadgeIndicator.MarketState
import com.pelvonex.portfolio.common.ui.component.InstrumentListContent.Details.Visible
import com.pelvonex.portfolio.common.ui.component.InstrumentListContent.Instrument
import com.pelvonex.portfolio.common.ui.component.InstrumentListContent.Logo
import com.pelvonex.portfolio.common.ui.component.InstrumentListContent.State.Disabled
import com.pelvonex.portfolio.common.ui.component.InstrumentListContent.Type
import kotlinx.collections.immutable.persistentListOf

/**
 * Holds a single composable lambda; nothing else reads or changes shared state here.
 */
internal object ComposableSingletonsInstrumentListContent {
    /**
     * Values are built inside the lambda, so they are recreated on each recomposition rather than
     * remembered.
     */
    val lambda: @Composable () -> Unit = {
        val instrument =
            Instrument(
                name = "Instrument name",
                subtitle = "Subtitle Left",
                badgeText = "Badge",
            )
        val logo =
            Logo(
                image = Url("https://via.placeholder.com/150"),
            )
        val values =
            Type.Values(
                value = Default(value = "123.45"),
                subtitle = Default(value = "123.45"),
                valueAdditionalInfo = "PLN",
                subtitleAdditionalInfo = "%12",
            )
        val details =
            persistentListOf(
                Table.Details(text = Default(value = "Value text"), label = "Label"),
                Table.Details(text = Negative(value = "Value text"), label = "Label"),
                Table.Details(
                    text = Positive(value = "Value text"),
                    subtitle = "Subtitle",
                    label = "Label",
                ),
            )
        Column {
            // Baseline row with a button type and no details or state, leaving those parameters at
            // their defaults.
            InstrumentListContent(
                instrument = instrument,
                logo = logo,
                type = Type.Button(onButtonClick = {}),
                marketState = MarketState.OPEN,
            )
            // The values type shows 123.45 with PLN and 123.45 with %12 on the subtitle line; both
            // use Default, so neither gets gain or loss colouring.
            InstrumentListContent(
                instrument = instrument,
                logo = logo,
                type = values,
                marketState = MarketState.OPEN,
            )
            // Identical to the previous row except for Disabled and CLOSED, which isolates how
            // those two settings change the look.
            InstrumentListContent(
                instrument = instrument,
                logo = logo,
                type = values,
                state = Disabled,
                marketState = MarketState.CLOSED,
            )
            // Details are Visible with all three items; only the third adds a subtitle.
            InstrumentListContent(
                instrument = instrument,
                logo = logo,
                type = Type.Button(onButtonClick = {}),
                details = Visible(tableDetails = details),
                marketState = MarketState.OPEN,
            )
            // Repeats the detailed button row but Disabled and CLOSED, so the expanded table can
            // be checked in the disabled look.
            InstrumentListContent(
                instrument = instrument,
                logo = logo,
                type = Type.Button(onButtonClick = {}),
                details = Visible(tableDetails = details),
                state = Disabled,
                marketState = MarketState.CLOSED,
            )
        }
    }
}
