/*
 * Renders one instrument row: a logo, a two-line summary of name and subtitle with optional
 * right-aligned values, an optional trailing plus button and an optional table underneath. The
 * nested sealed types carry the caller's choices: Type picks between value columns and the button,
 * Details decides whether the table appears, and State decides whether every part is drawn
 * enabled. InstrumentListContent turns State into one enabled flag and passes it to the logo,
 * InstrumentSummary (and through it TopRow and BottomRow), the button and InstrumentTableValues,
 * so all parts switch look together.
 */
package com.pelvonex.portfolio.common.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.ThemedContent
import com.pelvonex.designsystem.profit.components.Table
import com.pelvonex.designsystem.profit.componentsnew.ButtonIconNew
import com.pelvonex.designsystem.profit.componentsnew.InstrumentLogoNew
import com.pelvonex.designsystem.profit.componentsnew.InstrumentNameNew
import com.pelvonex.designsystem.profit.componentsnew.ValueTextNew
import com.pelvonex.designsystem.profit.conditionalNotNull
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.designsystem.profit.utils.indicator.BadgeIndicator
import com.pelvonex.designsystem.profit.utils.indicator.addBadgeIndicator
import com.pelvonex.designsystem.profit.componentsnew.valueTextNew
import com.pelvonex.portfolio.common.ui.component.InstrumentListContent.Details
import com.pelvonex.portfolio.common.ui.component.InstrumentListContent.Instrument
import com.pelvonex.portfolio.common.ui.component.InstrumentListContent.Logo
import com.pelvonex.portfolio.common.ui.component.InstrumentListContent.State
import com.pelvonex.portfolio.common.ui.component.InstrumentListContent.Type
import kotlinx.collections.immutable.ImmutableList

/**
 * Groups the parameter types taken by the composable of the same name; none of the nested types
 * implement this interface.
 */
sealed interface InstrumentListContent {

    /**
     * Enabled is the only case that yields enabled = true; Disabled greys every child and removes
     * the button's click handler.
     */
    sealed class State {
        data object Enabled : State()

        data object Disabled : State()
    }

    /**
     * Decides the right-hand content: Values puts the value in the top row and an optional
     * subtitle value in the bottom row, while Button adds a plus icon button at the end of the
     * header row and shows no values.
     */
    sealed class Type {

        /**
         * onButtonClick is handed to the button only while state is Enabled; in Disabled it is
         * never called.
         */
        data class Button(
            val onButtonClick: () -> Unit,
        ) : Type()

        /**
         * Represent payload for value + subtitle type
         *
         * @param value primary value to be displayed
         * @param subtitle secondary value displayed under value
         * @param valueAdditionalInfo additional value info, which will be displayed under the value
         * @param subtitleAdditionalInfo additional value info, which will be displayed under the subtitle
         */
        @Immutable
        data class Values(
            val value: ReturnValue,
            val subtitle: ReturnValue?,
            val valueAdditionalInfo: String? = null,
            val subtitleAdditionalInfo: String? = null,
        ) : Type()
    }

    /**
     * The image goes to InstrumentLogoNew at size L, with the instrument name supplied as its text
     * placeholder.
     */
    @Immutable
    data class Logo(
        val image: ProfitImageType,
    )

    /**
     * A null badgeText draws the name with no badge; any non-null value is shown as a badge beside
     * the name.
     */
    @Immutable
    data class Instrument(
        val name: String,
        val subtitle: String,
        val badgeText: String?,
    )

    /**
     * None draws nothing below the header; Visible draws its rows as a simple Table under it.
     */
    sealed class Details {

        data object None : Details()

        @Immutable
        data class Visible(
            val tableDetails: ImmutableList<Table.Details>,
        ) : Details()
    }
}

/**
 * The caller's modifier goes only on the outer Column; type has no default, so every caller must
 * choose values or a button.
 */
@Composable
fun InstrumentListContent(
    instrument: Instrument,
    logo: Logo,
    modifier: Modifier = Modifier,
    type: Type,
    details: Details = Details.None,
    state: State = State.Enabled,
    marketState: BadgeIndicator.MarketState? = null,
) {
    // State has just two cases, so Disabled is the only way to get false here.
    val enabled = state is State.Enabled
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // The header row has no width modifier, so the space taken by the summary depends on the
        // weight given to InstrumentSummary below.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
        ) {
            InstrumentLogoNew(
                image = logo.image,
                enabled = enabled,
                size = InstrumentLogoNew.Size.L,
                modifier = Modifier
                    .padding(end = AppTheme.dimens.spacingS)
                    // The market state badge is only drawn when a state is given
                    .conditionalNotNull(marketState) {
                        Modifier.addBadgeIndicator(
                            marketState = it,
                            size = BadgeIndicator.Size.L,
                            position = BadgeIndicator.Position.BOTTOM_END,
                        )
                    },
                placeholder = InstrumentLogoNew.Placeholder.Text(
                    text = instrument.name
                )
            )
            // weight(1f) lets the summary take whatever room the logo and the optional button
            // leave, which pushes the button to the row's end.
            InstrumentSummary(
                instrument = instrument,
                type = type,
                enabled = enabled,
                modifier = Modifier.weight(weight = 1f)
            )
            // With Type.Values no button is drawn; the values are drawn inside the summary
            // instead.
            if (type is Type.Button) {
                ButtonIconNew(
                    icon = ProfitIcons.Plus.icon,
                    style = ButtonIconNew.Style.SECONDARY,
                    size = ButtonIconNew.Size.S,
                    onClick = if (enabled) type.onButtonClick else null,
                    state = if (enabled) {
                        ButtonIconNew.State.ENABLED
                    } else {
                        ButtonIconNew.State.DISABLED
                    }
                )
            }
        }
        // The table is drawn in the outer Column below the whole header row, not inside the
        // summary.
        if (details is Details.Visible) InstrumentTableValues(
            list = details.tableDetails,
            enabled = enabled,
        )
    }
}

@Composable
private fun InstrumentSummary(
    instrument: Instrument,
    type: Type,
    enabled: Boolean,
    modifier: Modifier,
) {

    // Keeps a spacingXs gap between the name row and the subtitle row.
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingXs),
        modifier = modifier
    ) {
        TopRow(
            instrument = instrument,
            type = type,
            enabled = enabled
        )
        BottomRow(
            instrument = instrument,
            type = type,
            enabled = enabled
        )
    }
}

@Composable
private fun TopRow(
    instrument: Instrument,
    type: Type,
    enabled: Boolean,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // weight(1f, fill = false) lets a long name shrink so the right-aligned value keeps its
        // width, while a short name takes only the room it needs.
        InstrumentNameNew(
            name = instrument.name,
            type = when (val badgeText = instrument.badgeText) {
                null -> InstrumentNameNew.Type.NoBadge
                else -> InstrumentNameNew.Type.Badge(badgeText)
            },
            modifier = Modifier
                .padding(end = AppTheme.dimens.spacingS)
                .weight(1f, fill = false),
            enabled = enabled,
        )
        // Only Values has a primary value; for Button the name row holds the name alone.
        if (type is Type.Values) valueTextNew(
            text = type.value,
            size = ValueTextNew.Size.M,
            modifier = Modifier.testTag("InstrumentValue"),
            align = ValueTextNew.Align.RIGHT,
            additionalInfo = type.valueAdditionalInfo,
            enabled = enabled
        )
    }
}

@Composable
private fun BottomRow(
    instrument: Instrument,
    type: Type,
    enabled: Boolean,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // The subtitle is cut to one line with an ellipsis and, like the name, shrinks before the
        // subtitle value does.
        Text(
            text = instrument.subtitle,
            style = AppTheme.typographyNew.bodySmall,
            modifier = Modifier
                .padding(end = AppTheme.dimens.spacingS)
                .weight(1f, fill = false)
                .testTag("InstrumentNameNewSubtitle"),
            color = when {
                enabled -> AppTheme.tokensNew.text.primary
                else -> AppTheme.tokensNew.text.disabled
            },
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // Both checks are needed: Values may carry a null subtitle, and in that case the row shows
        // only the instrument subtitle and subtitleAdditionalInfo is not shown.
        if (type is Type.Values && type.subtitle != null) {
            valueTextNew(
                text = type.subtitle,
                size = ValueTextNew.Size.S,
                modifier = Modifier.testTag("InstrumentValueSubtitle"),
                align = ValueTextNew.Align.RIGHT,
                additionalInfo = type.subtitleAdditionalInfo,
                enabled = enabled,
            )
        }
    }
}

@Composable
private fun InstrumentTableValues(
    list: ImmutableList<Table.Details>,
    enabled: Boolean,
) {
    // The spacingS top padding separates the table from the header row, and enabled is forwarded
    // so the table greys with the rest.
    Table(
        type = Table.Type.Simple,
        details = list,
        modifier = Modifier
            .padding(top = AppTheme.dimens.spacingS),
        enabled = enabled,
    )
}

@Composable
private fun InstrumentListContentPreview() {
    ThemedContent {
    }
}
