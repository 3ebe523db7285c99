/*
 * Renders one copy-trading leaderboard activity row: an avatar, a two-line activity description
 * with the date below it, and, on screens that are not small, a tappable instrument logo.
 * CopyTradingActivityRow lays out the row and passes the whole LeaderboardActivityViewState to
 * ActivityText. ActivityText uses useCfdSyntax to pick one of two pairs of line composables. Each
 * line reads directly from that same state, and only the badge text and the showPrice flag are
 * resolved once and passed down. The preview builds a sample state that takes the CFD branch with
 * the price shown.
 */
package com.pelvonex.social.ui.leaderboard.activity

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.isScreenSmall
import com.pelvonex.designsystem.profit.components.Avatar
import com.pelvonex.designsystem.profit.components.AvatarSize
import com.pelvonex.designsystem.profit.components.AvatarType
import com.pelvonex.designsystem.profit.componentsnew.InstrumentLogoNew
import com.pelvonex.designsystem.profit.componentsnew.InstrumentNameNew
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.icons.unwrapUrlString
import com.pelvonex.localizations.R as LocalizationsR
import com.pelvonex.social.R
import com.pelvonex.social.common.activity.ActivityInstrumentPrice
import com.pelvonex.social.common.activity.ActivitySide
import com.pelvonex.social.common.activity.ActivityTime
import com.pelvonex.social.common.activity.ActivityType
import com.pelvonex.social.common.activity.ActivityViewState
import com.pelvonex.social.common.activity.LeaderboardActivityViewState
import com.pelvonex.social.common.instrument.InstrumentViewState
import com.pelvonex.social.ui.model.assetclass.AssetClass
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import java.math.BigDecimal

/** Leaderboard activity row for copy trading. */
@Composable
fun CopyTradingActivityRow(
    state: LeaderboardActivityViewState,
    onRowClick: () -> Unit,
    onInstrumentClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // clickable comes before padding in the chain, so taps on the padded edges of the row also
    // reach onRowClick.
    Row(
        modifier = modifier
            .clickable(onClick = onRowClick)
            .padding(AppTheme.dimens.spacingL),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(space = AppTheme.dimens.spacingLarge)
    ) {
        Avatar(type = state.avatarType, size = AvatarSize.M)
        // weight(1f) gives the text whatever width is left after the avatar and logo are measured,
        // so long descriptions shrink and ellipsize instead of pushing the logo out of the row.
        ActivityText(
            state = state,
            modifier = Modifier.weight(1f)
        )
        // On small screens the logo is left out entirely, so onInstrumentClick has nothing to
        // attach to and only the row click remains.
        if (!isScreenSmall()) {
            // The logo has its own clickable, so a tap on it goes to onInstrumentClick instead of
            // onRowClick; if the image fails to load, the local placeholder drawable is shown.
            InstrumentLogoNew(
                image = state.activity.instrument.logoUrl.unwrapUrlString(),
                size = InstrumentLogoNew.Size.M,
                modifier = Modifier.clickable(onClick = onInstrumentClick),
                placeholder = InstrumentLogoNew.ErrorPlaceholder.Image(
                    ProfitImageType.Res(R.drawable.instrument_logo_placeholder)
                )
            )
        }
    }
}

/**
 * Activity description (CFD or non-CFD syntax) followed by the activity date.
 */
@Composable
private fun ActivityText(
    state: LeaderboardActivityViewState,
    modifier: Modifier = Modifier
) {
    // The outer column separates the description block from the date with small spacing, while the
    // inner column separates the two description lines with medium spacing.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall)
    ) {
        val useCfdSyntax = state.useCfdSyntax
        val instrument = state.activity.instrument
        // The badge text is resolved once here and reused by whichever second line is composed.
        val badgeText = lokaliseString(instrument.badgeTextResId)
        val showPrice = state.showPrice
        Column(verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium)) {
            // Both branches build their second line the same way, so the visible difference
            // between the syntaxes is in the first line.
            if (useCfdSyntax) {
                CfdSyntaxFirstLine(state = state)
                CfdSyntaxSecondLine(state = state, badgeText = badgeText, showPrice = showPrice)
            } else {
                NonCfdFirstLine(state = state)
                NonCfdSecondLine(state = state, badgeText = badgeText, showPrice = showPrice)
            }
        }
        // Activity date
        Text(
            text = state.activity.date.text,
            color = AppTheme.tokens.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.bodyStyle
        )
    }
}

/** CFD syntax, first line: username followed by the action text. */
@Composable
private fun CfdSyntaxFirstLine(state: LeaderboardActivityViewState) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f, fill = false) lets a long username shrink and ellipsize but keeps a short one
        // at its natural width. The unweighted action text is measured first and stays next to the
        // username.
        Text(
            text = state.username,
            modifier = Modifier.weight(1f, fill = false),
            color = AppTheme.tokens.textSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.title
        )
        // The action wording depends only on the activity's side and type; the username is a
        // separate Text to its left.
        Text(
            text = getCfdActionText(
                side = state.activity.side,
                type = state.activity.type
            ),
            color = AppTheme.tokens.textSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.bodyStyle
        )
    }
}

/** CFD syntax, second line: instrument name with badge and optional price. */
@Composable
private fun CfdSyntaxSecondLine(
    state: LeaderboardActivityViewState,
    badgeText: String,
    showPrice: Boolean
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // As on the first line, the weighted name gives up width first, so the unweighted price
        // keeps its space and the name ellipsizes.
        InstrumentNameNew(
            state.activity.instrument.displayName,
            Modifier.weight(1f, fill = false),
            InstrumentNameNew.Type.Badge(badgeText)
        )
        // When showPrice is false, nothing follows the name, so the name can use the full row
        // width.
        if (showPrice) {
            Text(
                text = buildPriceText(state.activity.instrumentPrice),
                color = AppTheme.tokens.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.bodyStyle
            )
        }
    }
}

/** Non-CFD syntax, first line: action text. */
@Composable
private fun NonCfdFirstLine(state: LeaderboardActivityViewState) {
    // The action text is built from the whole state before the layout, since this syntax has no
    // separate username Text.
    val actionText = buildNonCfdActionText(state = state)
    Row(
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Unlike the CFD first line, this Text sets no maxLines or overflow, so a long action text
        // wraps onto more lines and makes the row taller.
        Text(
            text = actionText,
            color = AppTheme.tokens.textSecondary,
            style = AppTheme.typography.bodyStyle
        )
    }
}

/** Non-CFD syntax, second line: instrument name with badge and optional price. */
@Composable
private fun NonCfdSecondLine(
    state: LeaderboardActivityViewState,
    badgeText: String,
    showPrice: Boolean
) {
    // The layout matches CfdSyntaxSecondLine: a badge-tagged instrument name that yields width to
    // an optional single-line price.
    Row(
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        InstrumentNameNew(
            state.activity.instrument.displayName,
            Modifier.weight(1f, fill = false),
            InstrumentNameNew.Type.Badge(badgeText)
        )
        if (showPrice) {
            Text(
                text = buildPriceText(state.activity.instrumentPrice),
                color = AppTheme.tokens.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.bodyStyle
            )
        }
    }
}

/**
 * The preview wraps the row in AppThemePreview so that the AppTheme dimens, tokens and typography
 * it reads are supplied.
 */
@Preview
@Composable
fun CopyTradingActivityRowPreview() {
    val avatarType = AvatarType.AvatarUploaded("url")
    val side = ActivitySide.BUY
    AppThemePreview {
        // With useCfdSyntax = true and showPrice = true, this preview shows the CFD first line for
        // a BUY OPEN activity and a second line whose price comes from 1.0 in PLN with precision
        // 2; the non-CFD branch is not rendered here.
        CopyTradingActivityRow(
            state = LeaderboardActivityViewState(
                investorId = 1,
                username = "name",
                avatarType = avatarType,
                activity = ActivityViewState(
                    instrument = InstrumentViewState(
                        displayName = "displayName",
                        ticker = "instrumentName",
                        logoUrl = "instrumentUrl",
                        id = "1_instrumentName_1",
                        isInOffer = false,
                        assetClass = AssetClass.FX,
                        badgeTextResId = LocalizationsR.string.instrument_badge,
                    ),
                    instrumentPrice = ActivityInstrumentPrice(
                        price = BigDecimal.valueOf(1.0),
                        currency = "PLN",
                        showCurrency = true,
                        precision = 2,
                    ),
                    side = side,
                    type = ActivityType.OPEN,
                    date = ActivityTime.Date(text = "01.01.1970"),
                ),
                showPrice = true,
                elementPosition = 1,
                useCfdSyntax = true,
            ),
            onRowClick = {},
            onInstrumentClick = {},
            modifier = Modifier,
        )
    }
}
