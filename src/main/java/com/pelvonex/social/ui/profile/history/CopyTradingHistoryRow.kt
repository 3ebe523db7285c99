/*
 * Draws one copy-trading history entry as a tappable row: the instrument logo, then the name with
 * an asset-class badge above an action line, then the date at the right edge.
 * CopyTradingHistoryRow reads everything from one HistoryActivityViewState and sends taps to the
 * caller. The private MiddleSection and Date composables are laid out inside its Row. A preview
 * builds a fixed sample state to render the row.
 */
package com.pelvonex.social.ui.profile.history

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.InstrumentLogoNew
import com.pelvonex.designsystem.profit.componentsnew.InstrumentNameNew
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.icons.unwrapUrlString
import com.pelvonex.social.common.activity.ActivityInstrumentPrice
import com.pelvonex.social.common.activity.ActivitySide
import com.pelvonex.social.common.activity.ActivityTime
import com.pelvonex.social.common.activity.ActivityType
import com.pelvonex.social.common.activity.ActivityViewState
import com.pelvonex.social.common.activity.HistoryActivityViewState
import com.pelvonex.social.common.instrument.InstrumentViewState
import com.pelvonex.social.ui.leaderboard.activity.buildHistoryActionText
import com.pelvonex.social.ui.model.assetclass.AssetClass
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

import java.math.BigDecimal

/**
 * Holds no state of its own. The whole row recomposes from the state it is given, and each tap
 * calls onElementClick with no arguments.
 */
@Composable
internal fun CopyTradingHistoryRow(
    state: HistoryActivityViewState,
    onElementClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // clickable comes before padding in the chain, so the padding area also responds to taps.
    Row(
        modifier = modifier
            .clickable { onElementClick() }
            .padding(AppTheme.dimens.paddingM),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The logo URL is unwrapped for the design-system image. The ErrorPlaceholder supplies the
        // local placeholder drawable to show when the image errors.
        InstrumentLogoNew(
            image = state.activity.instrument.logoUrl.unwrapUrlString(),
            size = InstrumentLogoNew.Size.L,
            placeholder = InstrumentLogoNew.ErrorPlaceholder.Image(ProfitImageType.Res(com.pelvonex.social.R.drawable.instrument_logo_placeholder))
        )

        // MiddleSection has no weight, so the Row measures it at its own width before the date
        // gets any space.
        MiddleSection(state)

        // weight(1f) gives the date all the width left after the logo and middle section. A date
        // that does not fit in that width is ellipsized.
        Date(state.activity.date, Modifier.weight(1f))
    }
}

@Composable
internal fun CopyTradingHistoryRowPreview() {
    // The three arguments after activity are positional, so they depend on the constructor order
    // of HistoryActivityViewState.
    val state = HistoryActivityViewState(
        activity = ActivityViewState(
            instrument = InstrumentViewState("displayName", "instrumentName", "instrumentUrl", "1_instrumentName_1", false, AssetClass.FX, com.pelvonex.localizations.R.string.asset_class_badge),
            instrumentPrice = ActivityInstrumentPrice(BigDecimal.valueOf(1.0), "PLN", true, 2),
            side = ActivitySide.BUY,
            type = ActivityType.OPEN,
            date = ActivityTime.Date("01.01.1970")
        ),
        true,
        1,
        true
    )
    AppThemePreview {
        CopyTradingHistoryRow(state, {})
    }
}

@Composable
private fun Date(date: ActivityTime, modifier: Modifier) {
    // The date is one line, aligned to the end and ellipsized. date.text is shown exactly as
    // stored, because no formatting happens here.
    Text(
        text = date.text, modifier = modifier, style = AppTheme.typography.caption,
        overflow = TextOverflow.Ellipsis, maxLines = 1, color = AppTheme.tokens.textPrimary,
        textAlign = TextAlign.End
    )
}

@Composable
private fun MiddleSection(state: HistoryActivityViewState) {
    // The badge label is looked up from the instrument's resource id each time this composes.
    val badgeText = lokaliseString(state.activity.instrument.badgeTextResId)
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
        horizontalAlignment = Alignment.Start
    ) {
        InstrumentNameNew(
            name = state.activity.instrument.displayName, type = InstrumentNameNew.Type.Badge(
                badgeText = badgeText
            ),
        )

        // Side, type, price and the two flags from the state go straight to
        // buildHistoryActionText. The result is cut to one ellipsized line.
        Text(
            text = buildHistoryActionText(
                state.activity.side, state.activity.type, state.activity.instrumentPrice, state.useCfdSyntax, state.showPrice
            ), style = AppTheme.typography.body,
            overflow = TextOverflow.Ellipsis, maxLines = 1, color = AppTheme.tokens.textSecondary
        )
    }
}
