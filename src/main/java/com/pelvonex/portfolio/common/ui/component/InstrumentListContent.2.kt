package com.pelvonex.portfolio.common.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.material3.Text
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.ThemedContent
import com.pelvonex.designsystem.profit.conditionalNotNull
import com.pelvonex.designsystem.profit.components.Table
import com.pelvonex.designsystem.profit.componentsnew.ButtonIconNew
import com.pelvonex.designsystem.profit.componentsnew.ImageContent
import com.pelvonex.designsystem.profit.componentsnew.InstrumentLogoNew
import com.pelvonex.designsystem.profit.componentsnew.InstrumentName
import com.pelvonex.designsystem.profit.componentsnew.InstrumentNameNew
import com.pelvonex.designsystem.profit.componentsnew.ValueTextNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.text.toValueTextType
import com.pelvonex.designsystem.profit.utils.indicator.BadgeIndicator
import com.pelvonex.designsystem.profit.utils.indicator.addMarketStateBadgeIndicator
import com.pelvonex.portfolio.common.ui.component.InstrumentListContent.Details
import com.pelvonex.portfolio.common.ui.component.InstrumentListContent.Instrument
import com.pelvonex.portfolio.common.ui.component.InstrumentListContent.Logo
import com.pelvonex.portfolio.common.ui.component.InstrumentListContent.State
import com.pelvonex.portfolio.common.ui.component.InstrumentListContent.Type
import kotlinx.collections.immutable.ImmutableList

/**
 * One instrument row with a logo, a name, a subtitle and optional values or a plus button. An
 * optional details table sits underneath.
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
    // Every state other than State.Enabled disables the whole row. That covers the logo, name,
    // subtitle, values, button and details table alike.
    val enabled = state is State.Enabled
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
        ) {
            ImageContent(
                logo = logo.image,
                enabled = enabled,
                size = InstrumentLogoNew.Size.L,
                modifier = Modifier
                    .padding(end = AppTheme.dimens.spacingS)
                    // The market state badge is only drawn when a state is given
                    .conditionalNotNull(marketState) {
                        Modifier.addMarketStateBadgeIndicator(
                            state = it,
                            size = BadgeIndicator.Size.L,
                            position = BadgeIndicator.Position.BOTTOM_END,
                        )
                    },
                placeholder = InstrumentLogoNew.Placeholder.Text(
                    label = instrument.name
                )
            )
            // Weight 1f gives the summary all width left after the logo and button, so the button
            // stays pinned at the end.
            InstrumentSummary(
                instrument = instrument,
                type = type,
                enabled = enabled,
                modifier = Modifier.weight(weight = 1f)
            )
            // The plus button exists only for Type.Button. Values rows show numbers on the right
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
        // Details default to None, so the table appears only when a caller passes Visible details.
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
        InstrumentName(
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
        // Only Values rows show a value here. For other types the name has the whole row.
        if (type is Type.Values) ValueTextNew(
            value = type.value,
            size = ValueTextNew.Size.M,
            modifier = Modifier.testTag("InstrumentValue"),
            alignment = ValueTextNew.Align.RIGHT,
            enhanceColor = true,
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
        Text(
            text = instrument.subtitle,
            style = AppTheme.typographyNew.bodySmall,
            modifier = Modifier
                .padding(end = AppTheme.dimens.spacingS)
                .weight(1f, fill = false)
                .testTag("InstrumentNameNewSubtitle"),
            color = when {
                enabled -> AppTheme.tokensNew.colors.textPrimary
                else -> AppTheme.tokensNew.colors.textDisabled
            },
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // The subtitle value needs both conditions. A Values row with no subtitle shows only the
        // text on the left.
        if (type is Type.Values && type.subtitle != null) {
            ValueTextNew(
                value = type.subtitle.value,
                size = ValueTextNew.Size.S,
                modifier = Modifier.testTag("InstrumentValueSubtitle"),
                alignment = ValueTextNew.Align.RIGHT,
                additionalInfo = type.subtitleAdditionalInfo,
                enabled = enabled,
                type = type.subtitle.toValueTextType(),
            )
        }
    }
}

@Composable
private fun InstrumentTableValues(
    list: ImmutableList<Table.Details>,
    enabled: Boolean,
) {
    Table(
        type = Table.Type.Simple,
        list = list,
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
