/*
 * Renders one portfolio entry as a design-system instrument list item: the name with an
 * asset-class badge, an extra sell badge for SIDE_SELL entries, a logo with a placeholder image on
 * error, and the already formatted percent as trailing text. A click hands the row's state and
 * list index back to the caller. A preview renders a sample sell entry.
 */
package com.pelvonex.social.ui.profile.portfolio

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.InstrumentLogoErrorPlaceholder
import com.pelvonex.designsystem.profit.components.InstrumentNameViewState
import com.pelvonex.designsystem.profit.components.ListItem
import com.pelvonex.designsystem.profit.components.ListItemLeading
import com.pelvonex.designsystem.profit.components.ListItemTrailing
import com.pelvonex.designsystem.profit.components.ListItemType
import com.pelvonex.designsystem.profit.components.ListItemViewState
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.icons.unwrapUrlString
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.social.R
import com.pelvonex.social.common.instrument.InstrumentViewState
import com.pelvonex.social.common.portfolio.PortfolioElementViewState
import com.pelvonex.social.domain.model.common.Side
import com.pelvonex.social.ui.model.assetclass.AssetClass
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

/**
 * The index is not used for layout and only goes back out through onClick, so callers must pass
 * the row's position for the handler to know which row fired. The with(state) scope lets
 * instrument, side and percentValue be read directly.
 */
@Composable
fun PortfolioRow(
    state: PortfolioElementViewState,
    onClick: (PortfolioElementViewState, Int) -> Unit,
    modifier: Modifier = Modifier,
    index: Int,
) = with(state) {
    // Both second-badge fields are null unless side is SIDE_SELL, so other entries show only the
    // asset-class badge. percentValue goes into ReturnValue.Default as given, and no formatting or
    // sign handling happens here.
    ListItem(
        viewState = ListItemViewState(
            type = ListItemType.Instrument(
                instrumentNameViewState = InstrumentNameViewState(
                    text = instrument.displayName,
                    firstBadgeText = lokaliseString(instrument.badgeTextResId),
                    firstBadgeStyle = BadgeNew.Style.DEFAULT,
                    secondBadgeText = if (side == Side.SIDE_SELL) lokaliseString(com.pelvonex.localizations.R.string.social_sell_badge) else null,
                    secondBadgeStyle = if (side == Side.SIDE_SELL) BadgeNew.Style.SELL else null,
                )
            ),
            leading = ListItemLeading.InstrumentLogo(
                image = instrument.logoUrl.unwrapUrlString(),
                placeholder = InstrumentLogoErrorPlaceholder.Image(
                    ProfitImageType.Res(R.drawable.instrument_logo_placeholder)
                ),
            ),
            trailing = ListItemTrailing.Text(
                ValueTextViewState(
                    ReturnValue.Default(value = percentValue)
                )
            ),
            onClick = { onClick(state, index) }
        ),
        modifier = modifier.padding(horizontal = AppTheme.dimens.horizontalPadding)
    )
}

@Preview
@Composable
fun PortfolioRowPreview() {
    // This sample sell state uses percentValue "35" without a percent sign, unlike the strings
    // that formatPercent in the mapper builds.
    val defaultState = PortfolioElementViewState(
        instrument = InstrumentViewState(
            displayName = "displayName",
            ticker = "instrumentName",
            logoUrl = "instrumentUrl",
            id = "1_instrumentName_1",
            isInOffer = false,
            assetClass = AssetClass.FX,
            badgeTextResId = com.pelvonex.localizations.R.string.asset_class_fx
        ),
        percentValue = "35",
        side = Side.SIDE_SELL
    )

    AppThemePreview {
        PortfolioRow(
            state = defaultState,
            onClick = { _, _ -> },
            modifier = Modifier,
            index = 0,
        )
    }
}
