/*
 * Renders one portfolio row: a top line with the instrument logo and its market-state badge, the
 * instrument name with a currency badge and category, and a small plus button, plus an optional
 * simple table beneath. The public composable works out an enabled flag from State and passes it
 * down through Top, Left, Logo and Bottom, so one State value greys out every part at once. Type
 * only picks the market-state indicator. Details decides whether the table is drawn and how much
 * bottom padding the column gets.
 */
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
import kotlinx.collections.immutable.ImmutableCollection

@Composable
fun PortfolioItem(
    logo: PortfolioItem.Logo,
    instrument: PortfolioItem.Instrument,
    state: PortfolioItem.State,
    modifier: Modifier = Modifier,
    details: PortfolioItem.Details = PortfolioItem.Details.None,
    type: PortfolioItem.Type = PortfolioItem.Type.DEFAULT,
) {
    // Only the bottom padding depends on this flag. Without details it is spacingLarge; with
    // details it is spacingMedium, because the table is the last thing in the column. The spacedBy
    // below puts spacingSmall between the top row and the table.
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
        // The table is drawn only for Visible, and its enabled flag follows State. So a Disabled
        // item with details shows a disabled table under a disabled row.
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
        details = details.details,
        enabled = isEnabled
    )
}

@Composable
private fun Top(
    logo: PortfolioItem.Logo,
    instrument: PortfolioItem.Instrument,
    state: PortfolioItem.State,
    type: PortfolioItem.Type
) {
    // Enablement comes only from State, never from Type. For example, Type.DISABLED with
    // State.Enabled keeps the button clickable and only changes the indicator.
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
        // The button is drawn disabled for State.Disabled. The click lambda still checks State,
        // because onActionClick can only be reached through the Enabled smart cast; for Disabled
        // the lambda does nothing.
        ButtonIcon(
            viewState = ButtonIconViewState(
                icon = ProfitIcons.Plus.icon,
                type = ButtonType.SECONDARY,
                enabled = isEnabled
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
        // The currency becomes the first badge with the default style, and the category becomes
        // the subtitle. Nulls from Instrument are passed on unchanged, and the name style switches
        // to DISABLED whenever the item is not enabled.
        InstrumentName(
            state = InstrumentNameViewState(
                text = instrument.name,
                firstBadgeText = instrument.currency,
                firstBadgeStyle = BadgeNew.Style.DEFAULT,
                subtitle = instrument.category,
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
            image = logo.logoUrl,
            size = InstrumentLogoSize.L,
            enabled = isEnabled,
        )
        // The indicator is pinned to the bottom-end corner of the logo box and then shifted right
        // and down by spacingSmall. This makes it sit partly outside the logo's corner.
        MarketStateIndicator(
            state = type.toMarketState(),
            isEnabled = isEnabled,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .offset(x = AppTheme.dimens.spacingSmall, y = AppTheme.dimens.spacingSmall),
        )
    }
}

/**
 * Each Type constant maps to the MarketStateIndicator state of the same name. The when has no else
 * branch, so a new Type constant will not compile until it is mapped here.
 */
private fun PortfolioItem.Type.toMarketState(): MarketStateIndicator.State {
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

/**
 * What a portfolio item shows: the instrument's logo and name, whether its action is enabled,
 * optional details below, and the market state of the instrument.
 */
interface PortfolioItem {
    data class Logo(
        val logoUrl: ProfitImageType.Url,
        val contentDescription: String? = null,
    )

    /** The name, its category below it and the currency as a badge. */
    data class Instrument(
        val name: String,
        val category: String? = null,
        val currency: String? = null,
    )

    /**
     * State is the only input that enables or disables the action button, the name style, the logo
     * and the details table.
     */
    sealed class State {
        /** The action button is enabled and calls onActionClick. */
        data class Enabled(val onActionClick: () -> Unit) : State()

        data object Disabled : State()
    }

    sealed class Details {
        data object None : Details()

        /** A table of details under the item. */
        data class Visible(val details: ImmutableCollection<Table.Details>) : Details()
    }

    /**
     * Type only feeds toMarketState for the logo's indicator. It has no effect on whether the item
     * or its button is enabled.
     */
    enum class Type {
        DEFAULT,
        DISABLED,
        MARKET_PRE_OPEN,
    }
}
