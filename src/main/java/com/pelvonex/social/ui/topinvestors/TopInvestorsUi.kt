/*
 * Renders the top-investors screen from a TopInvestorsState and sends every user action up through
 * one onNewEvent callback. Loading shows a full-screen loader. Error and an empty Content list
 * both show a retry result that emits FetchData. A non-empty Content list shows a label bar, up to
 * three clickable investor rows, and then a locked area: a gradient fog over optional blurred
 * teaser rows, carrying a title, a subtitle and proceed and learn-more buttons. Nothing here holds
 * state; each composable reads only its parameters and AppTheme values.
 */
package com.pelvonex.social.ui.topinvestors

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.LabelBar
import com.pelvonex.designsystem.profit.components.ResultItem
import com.pelvonex.designsystem.profit.components.Separator
import com.pelvonex.designsystem.profit.components.SeparatorType
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.localizations.R
import com.pelvonex.social.common.investor.InvestorViewState
import com.pelvonex.social.ui.leaderboard.investorsLabels
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.ImmutableList

@Composable
fun TopInvestorsUi(
    state: TopInvestorsState,
    onNewEvent: (event: TopInvestorsEvent) -> Unit
) {
    // Every branch fills the whole screen, so switching state replaces the screen entirely instead
    // of stacking content.
    when (state) {
        is TopInvestorsState.Loading -> LoaderNew(
            modifier = Modifier.fillMaxSize(),
            backgroundColor = AppTheme.tokens.background
        )
        is TopInvestorsState.Error -> Error(
            onNewEvent = onNewEvent,
        )

        is TopInvestorsState.Content -> Content(
            investors = state.topInvestors,
            onNewEvent = onNewEvent
        )
    }
}

@Composable
private fun Content(
    investors: ImmutableList<InvestorViewState>,
    onNewEvent: (event: TopInvestorsEvent) -> Unit
) {
    // An empty list falls back to the error view, so the user gets a retry button instead of a
    // bare label bar and fog.
    if (investors.isNotEmpty()) {
        InvestorsList(
            investors = investors,
            onNewEvent = onNewEvent
        )
    } else {
        Error(onNewEvent = onNewEvent)
    }
}

@Composable
private fun InvestorsList(
    investors: ImmutableList<InvestorViewState>,
    onNewEvent: (event: TopInvestorsEvent) -> Unit
) {
    Column(
        modifier = Modifier
            .padding(horizontal = AppTheme.dimens.horizontalPadding)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LabelBar(
            items = investorsLabels(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = AppTheme.dimens.contentPadding,
                    top = AppTheme.dimens.contentPadding,
                    end = AppTheme.dimens.contentPadding,
                    bottom = 0.dp,
                )
        )
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // take(3) caps the visible rows at three. With ten investors, only indices 0 to 2 are
            // drawn, and everything else sits behind the locked area.
            investors.take(3).forEachIndexed { index, trader ->
                CopyTradingLeadersRow(
                    investorDataType = InvestorDataType.Investor(
                        investor = trader, onClick = {
                            onNewEvent(TopInvestorsEvent.OnInvestorClick(trader))
                        }
                    ),
                )
                // The check uses the full list's lastIndex, not the taken slice's. With ten
                // investors, index 2 differs from 9, so a separator follows the third row too.
                // With exactly three investors, lastIndex is 2, so only rows 0 and 1 get one.
                if (index != investors.lastIndex) Separator(SeparatorType.Light)
            }
            // The locked area is placed in the same column right after the visible rows, so it
            // always starts below the last clickable row.
            BlockedArea(investors, onNewEvent)
        }
    }
}

@Composable
private fun BlockedArea(
    investors: ImmutableList<InvestorViewState>,
    onNewEvent: (event: TopInvestorsEvent) -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Blurred teaser rows behind the fog, only when enough investors are available
        if (investors.size >= 5) {
            Column(
                modifier = Modifier.blur(radius = 15.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The teaser reuses the first two investors of the list, the same ones already
                // shown above, and passes no click handler. With four investors the size check
                // fails, and only the fog is drawn.
                investors.take(2).forEach { trader ->
                    CopyTradingLeadersRow(
                        investorDataType = InvestorDataType.Investor(trader)
                    )
                }
            }
        }
        // Box draws children in order, so the fog is emitted after the blurred column and
        // therefore lies on top of it.
        BlockAreaFog(onNewEvent)
    }
}

@Composable
private fun BlockAreaFog(
    onNewEvent: (event: TopInvestorsEvent) -> Unit
) {
    // The vertical gradient runs from the background at 0.9 alpha at the top to the fully opaque
    // background at the bottom. The blurred rows show faintly near the top and fade out below.
    Box(
        modifier = Modifier
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        AppTheme.tokens.background
                            .copy(0.9f),
                        AppTheme.tokens.background
                    )
                )
            )
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Centre alignment places the text and buttons in the middle of the fog, whatever its
        // final height.
        BlockedAreaText(onNewEvent)
    }
}

@Composable
private fun BlockedAreaText(
    onNewEvent: (event: TopInvestorsEvent) -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = AppTheme.dimens.contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MoreInvestorsText()
        Buttons(onNewEvent)
    }
}

@Composable
private fun MoreInvestorsText() {
    // spacedBy puts the item spacing between title and subtitle, and the bottom contentPadding
    // separates the texts from the buttons below.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = AppTheme.dimens.horizontalPadding,
                top = 0.dp,
                end = AppTheme.dimens.horizontalPadding,
                bottom = AppTheme.dimens.contentPadding
            ),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        // The test tags let UI tests find the title and subtitle without depending on localized
        // text.
        Text(
            text = lokaliseString(R.string.top_investors_blocked_area_title),
            modifier = Modifier.testTag("SocialTopInvestorsBlockedAreaTitle"),
            style = AppTheme.typography.title,
            color = AppTheme.tokens.textPrimary,
            textAlign = TextAlign.Center
        )
        Text(
            text = lokaliseString(R.string.top_investors_blocked_area_subtitle),
            modifier = Modifier.testTag("SocialTopInvestorsBlockedAreaSubtitle"),
            style = AppTheme.typography.subtitle,
            color = AppTheme.tokens.textPrimary,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun Buttons(
    onNewEvent: (event: TopInvestorsEvent) -> Unit
) {
    // IntrinsicSize.Max sizes the column to its widest button, and each button's fillMaxWidth then
    // stretches it to that width, so both buttons end up equally wide.
    Column(
        modifier = Modifier.width(IntrinsicSize.Max),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ButtonNew(
            text = lokaliseString(R.string.top_investors_proceed),
            style = ButtonNew.Style.PRIMARY,
            size = ButtonNew.Size.L,
            onClick = { onNewEvent(TopInvestorsEvent.OnProceedClick) },
            modifier = Modifier.fillMaxWidth()
        )
        ButtonNew(
            text = lokaliseString(R.string.top_investors_learn_more),
            style = ButtonNew.Style.GHOST,
            size = ButtonNew.Size.L,
            onClick = { onNewEvent(TopInvestorsEvent.OnLearnMoreCLick) },
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
private fun Error(
    onNewEvent: (event: TopInvestorsEvent) -> Unit
) {
    // The button emits FetchData so the owner of the state can reload. This handler is shared by
    // the Error state and by an empty Content list.
    ResultItem(
        title = lokaliseString(R.string.top_investors_error_title),
        subtitle = lokaliseString(R.string.top_investors_error_subtitle),
        modifier = Modifier.fillMaxSize(),
        buttonText = lokaliseString(R.string.top_investors_error_button),
        onClick = { onNewEvent(TopInvestorsEvent.FetchData) }
    )
}

@Preview
@Composable
fun TopInvestorsUiPreview() {
    // The preview renders only the Loading state, with a no-op event callback.
    AppThemePreview {
        TopInvestorsUi(
            state = TopInvestorsState.Loading,
            onNewEvent = {}
        )
    }
}
