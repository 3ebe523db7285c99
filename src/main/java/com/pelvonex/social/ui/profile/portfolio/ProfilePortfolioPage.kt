/*
 * Renders a social profile's portfolio tab in Compose. ProfilePortfolioPage passes the screen
 * state from ProfilePortfolioData to a stateless page. That page shows a loader, one of three
 * error screens or the portfolio list, and turns user actions into SocialPortfolioEvent values
 * sent through onNewEvent. After the page, a pending one-shot effect from the same data is handled
 * by calling a toast callback and then clearing the effect. The list is either an empty-state
 * result item or a label bar above rows with light separators between them.
 */
package com.pelvonex.social.ui.profile.portfolio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.IconSize
import com.pelvonex.designsystem.profit.components.Loader
import com.pelvonex.designsystem.profit.components.ResultItem
import com.pelvonex.designsystem.profit.components.SeparatorType
import com.pelvonex.designsystem.profit.components.iconWithColor
import com.pelvonex.designsystem.profit.components.Separator
import com.pelvonex.designsystem.profit.debounceClickableNoRipple
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.social.common.portfolio.PortfolioElementViewState
import com.pelvonex.social.ui.compose.components.NoStatsError
import com.pelvonex.social.ui.compose.components.PrivateInvestorError
import com.pelvonex.social.ui.profile.ProfilePortfolioData
import com.pelvonex.xui.compose.ResultItemDefaultError
import com.pelvonex.xui.compose.lokaliseString

import kotlinx.collections.immutable.ImmutableList

/**
 * Each of the two recognized effects runs its toast callback first and clearEffect second; null or
 * any other effect does nothing. The calls run directly in the composition body rather than inside
 * a side-effect block, so they fire on every composition in which the effect is still set.
 */
@Composable
private fun HandleEffect(
    effect: SocialPortfolioEffect?,
    showInstrumentNotInOfferToast: () -> Unit,
    showBondsFallbackToast: () -> Unit,
    clearEffect: () -> Unit
) {
    when (effect) {
        SocialPortfolioEffect.ShowInstrumentNotInOfferToast -> {
            showInstrumentNotInOfferToast()
            clearEffect()
        }
        SocialPortfolioEffect.ShowBondsFallbackToast -> {
            showBondsFallbackToast()
            clearEffect()
        }
        else -> Unit
    }
}

@Composable
private fun LabelBar(onAllocationTooltipClick: () -> Unit) {
    // The two padding calls stack, giving vertical padding followed by horizontal padding. The
    // inner label group takes all leftover width through weight, so the question-mark icon keeps
    // its own size at the end of the row.
    Row(
        modifier = Modifier
            .padding(
                top = AppTheme.dimens.contentPadding,
                bottom = AppTheme.dimens.bottomPadding,
            )
            .padding(
                horizontal = AppTheme.dimens.contentPadding
            ),
        horizontalArrangement = Arrangement.spacedBy(
            AppTheme.dimens.itemSpacing
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            modifier = Modifier
                .padding(
                    vertical = AppTheme.dimens.spacingXs
                )
                .weight(1f)
                .testTag("PortfolioLabelBar"),
            horizontalArrangement = Arrangement.spacedBy(
                AppTheme.dimens.spacingXs
            ),
        ) {
            Text(
                text = lokaliseString(com.pelvonex.localizations.R.string.social_portfolio_label_bar_title),
                color = AppTheme.tokens.textColor,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = AppTheme.typography.label,
            )

            // This weighted spacer pushes the allocation label to the right end of the inner row
            // while the title stays at the start.
            Spacer(modifier = Modifier.weight(1f))

            // Both this label and the icon below trigger onAllocationTooltipClick. The label uses
            // a debounced click with no ripple.
            Text(
                text = lokaliseString(com.pelvonex.localizations.R.string.social_portfolio_label_bar_allocation),
                modifier = Modifier.debounceClickableNoRipple(onAllocationTooltipClick),
                color = AppTheme.tokens.textColor,
                textAlign = TextAlign.Center,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = AppTheme.typography.label,
            )
        }

        iconWithColor(
            icon = ProfitIcons.QuestionMark.icon,
            size = IconSize.S,
            modifier = Modifier.testTag("PortfolioLabelBarIcon"),
            onClick = onAllocationTooltipClick,
            tint = AppTheme.tokens.textColor
        )
    }
}

@Composable
private fun PortfolioList(
    list: ImmutableList<PortfolioElementViewState>,
    onElementClick: (element: PortfolioElementViewState, listIndex: Int) -> Unit,
    onAllocationTooltipClick: () -> Unit,
    modifier: Modifier,
) {
    // An empty list shows only the empty-state result item with the caller's modifier, so neither
    // the label bar nor any rows appear.
    if (list.isEmpty()) {
        ResultItem(
            title = lokaliseString(com.pelvonex.localizations.R.string.social_portfolio_empty_headline),
            subtitle = lokaliseString(com.pelvonex.localizations.R.string.social_portfolio_empty_description),
            image = com.pelvonex.xui.R.drawable.empty_state_image.unwrapResId(),
            modifier = modifier
        )
    } else {
        Column(modifier = modifier) {
            LabelBar(onAllocationTooltipClick)

            // Rows are composed lazily. The index from itemsIndexed goes to PortfolioRow, which
            // forwards it to onElementClick as listIndex.
            LazyColumn {
                itemsIndexed(list) { index, item ->
                    PortfolioRow(
                        state = item,
                        index = index,
                        onClick = onElementClick,
                        modifier = Modifier
                            .fillParentMaxWidth()
                            .testTag("CopyTradingPortfolioRow"),
                    )

                    // Separators go only between rows. For three items, indices 0 and 1 each get
                    // one and index 2 gets none, so two separators are drawn.
                    if (index < list.size - 1) {
                        Separator(SeparatorType.Light)
                    }
                }
            }
        }
    }
}

@Composable
private fun PortfolioPageStateless(
    state: SocialPortfolioState,
    onRetry: () -> Unit,
    onElementClick: (element: PortfolioElementViewState, listIndex: Int) -> Unit,
    onAllocationTooltipClick: () -> Unit,
    goBack: () -> Unit
) {
    // Every branch fills the full size. A general error retries through onRetry, a private profile
    // offers goBack, and missing stats show a screen with no action.
    when (state) {
        SocialPortfolioState.Loading -> Loader(
            modifier = Modifier.fillMaxSize(),
        )

        SocialPortfolioState.Error.General -> ResultItemDefaultError(
            onClick = onRetry,
            modifier = Modifier.fillMaxSize()
        )

        SocialPortfolioState.Error.ProfilePrivate -> PrivateInvestorError(
            goBack = goBack,
            modifier = Modifier.fillMaxSize()
        )

        SocialPortfolioState.Error.NoStats -> NoStatsError(
            modifier = Modifier.fillMaxSize()
        )

        is SocialPortfolioState.Content -> PortfolioList(
            list = state.portfolio,
            onElementClick = onElementClick,
            onAllocationTooltipClick = onAllocationTooltipClick,
            modifier = Modifier.fillMaxSize()
        )
    }
}

/**
 * Wraps each UI action in the matching SocialPortfolioEvent before sending it through onNewEvent,
 * while goBack and the toast callbacks are passed on unchanged.
 */
@Composable
fun ProfilePortfolioPage(
    portfolioData: ProfilePortfolioData
) {
    PortfolioPageStateless(
        state = portfolioData.state,
        onRetry = { portfolioData.onNewEvent(SocialPortfolioEvent.OnRetryClick) },
        onElementClick = { element, listIndex -> portfolioData.onNewEvent(SocialPortfolioEvent.OnElementClick(element, listIndex)) },
        onAllocationTooltipClick = { portfolioData.onNewEvent(SocialPortfolioEvent.OnAllocationTooltipClick) },
        goBack = portfolioData.goBack
    )

    // Composed after the page, this reads portfolioData.effect again on each composition and
    // clears it through a lambda that calls clearEffect on the data object.
    HandleEffect(
        effect = portfolioData.effect,
        showInstrumentNotInOfferToast = portfolioData.showInstrumentNotInOfferToast,
        showBondsFallbackToast = portfolioData.showBondsFallbackToast,
        clearEffect = { portfolioData.clearEffect() }
    )
}
