package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.ThemedContent
import com.pelvonex.designsystem.profit.components.button.ButtonIcon
import com.pelvonex.designsystem.profit.components.button.ButtonIconViewState
import com.pelvonex.designsystem.profit.components.button.ButtonSize
import com.pelvonex.designsystem.profit.components.button.ButtonType
import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.icons.ProfitImageType

@Composable
fun PortfolioItem(
    logo: PortfolioItem.Logo,
    instrument: PortfolioItem.Instrument,
    state: PortfolioItem.State,
    modifier: Modifier = Modifier,
    details: PortfolioItem.Details = PortfolioItem.Details.None,
    type: PortfolioItem.Type = PortfolioItem.Type.DEFAULT,
) {
    // When details are shown, the bottom padding drops to spacingMedium because the table follows
    // the top row.
    val isWithoutDetails = details is PortfolioItem.Details.None
    Column(
        modifier = modifier.padding(
            top = if (isWithoutDetails) AppTheme.dimens.spacingLarge else AppTheme.dimens.spacingLarge,
            bottom = if (isWithoutDetails) AppTheme.dimens.spacingLarge else AppTheme.dimens.spacingMedium,
        ),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
    ) {
        Top(
            logo = logo,
            instrument = instrument,
            state = state,
            type = type,
        )
        // With Details.None, only the top row is drawn.
        if (details is PortfolioItem.Details.Visible) {
            Bottom(
                details = details,
                isEnabled = state is PortfolioItem.State.Enabled
            )
        }
    }
}

@Composable
private fun Bottom(details: PortfolioItem.Details.Visible, isEnabled: Boolean) {
    Table(
        type = Table.Type.Simple,
        columns = details.columns,
        isEnabled = isEnabled
    )
}

@Composable
private fun Top(
    logo: PortfolioItem.Logo,
    instrument: PortfolioItem.Instrument,
    state: PortfolioItem.State,
    type: PortfolioItem.Type
) {
    // Enabled comes only from state. Type only decides the market indicator.
    val isEnabled = state is PortfolioItem.State.Enabled

    Row(
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingLarge),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Left(
            logo = logo,
            instrument = instrument,
            type = type,
            isEnabled = isEnabled,
            modifier = Modifier.weight(1f),
        )
        // The button is disabled whenever state is not Enabled. The onClick check is still needed
        // because only Enabled carries onActionClick.
        ButtonIcon(
            state = ButtonIconViewState(
                icon = ProfitIcons.Plus.icon,
                type = ButtonType.SECONDARY,
                isEnabled = isEnabled
            ),
            onClick = {
                if (state is PortfolioItem.State.Enabled) state.onActionClick()
            },
            size = ButtonSize.S,
            modifier = Modifier.padding(vertical = AppTheme.dimens.spacingMedium)
        )
    }
}

@Composable
private fun Left(
    logo: PortfolioItem.Logo,
    instrument: PortfolioItem.Instrument,
    type: PortfolioItem.Type,
    isEnabled: Boolean,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Logo(logo = logo, type = type, isEnabled = isEnabled)
        InstrumentName(
            state = InstrumentNameViewState(
                text = instrument.title,
                firstBadgeText = instrument.badge,
                firstBadgeStyle = BadgeNew.Style.DEFAULT,
                subtitle = instrument.subtitle,
                type = if (isEnabled) InstrumentNameType.DEFAULT else InstrumentNameType.DISABLED
            ),
            horizontalAlignment = Alignment.Start,
        )
    }
}

@Composable
private fun Logo(logo: PortfolioItem.Logo, type: PortfolioItem.Type, isEnabled: Boolean) {
    Box {
        InstrumentLogo(
            type = ProfitImageType.Url.of(logo.url),
            size = InstrumentLogoSize.L,
            isEnabled = isEnabled,
        )
        // Box draws later children on top, so the indicator overlays the logo. The offset pushes
        // it past the logo's bottom-end corner.
        MarketStateIndicator(
            state = type.toMarketState(),
            isEnabled = isEnabled,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .offset(x = AppTheme.dimens.spacingSmall, y = AppTheme.dimens.spacingSmall),
        )
    }
}

private fun PortfolioItem.Type.toMarketState(): MarketStateIndicator.State {
    // The when is used as an expression, so it must cover every Type. A new Type fails to compile
    // until it is mapped here.
    return when (this) {
        PortfolioItem.Type.DEFAULT -> MarketStateIndicator.State.DEFAULT
        PortfolioItem.Type.DISABLED -> MarketStateIndicator.State.DISABLED
        PortfolioItem.Type.MARKET_PRE_OPEN -> MarketStateIndicator.State.MARKET_PRE_OPEN
    }
}

@Composable
@Preview
private fun PortfolioItemPreview() {
    ThemedContent { }
}
