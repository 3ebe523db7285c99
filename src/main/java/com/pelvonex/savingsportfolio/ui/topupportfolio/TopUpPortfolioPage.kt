/*
 * Renders a portfolio top-up screen from a state that is loading, error or content, and sends
 * every user action upward as an event through the single onNewEvent callback. The page picks its
 * body by state type, then draws a toolbar in the same Box whose title is filled only for content.
 * The content body centres an image and two texts between flexible spacers, then shows
 * minimum-investment and free-margin rows, a primary confirm button and a ghost later button. Two
 * size signals, the device screen check and the passed SizeVariant, adjust image width, spacing
 * and button sizes independently.
 */
package com.pelvonex.savingsportfolio.ui.topupportfolio

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.SectionRowLeading
import com.pelvonex.designsystem.profit.components.SectionRowTrailing
import com.pelvonex.designsystem.profit.components.ToolbarLeading
import com.pelvonex.designsystem.profit.components.ToolbarText
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.size.SizeVariant
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.designsystem.profit.components.Loader
import com.pelvonex.designsystem.profit.components.ResultItem
import com.pelvonex.designsystem.profit.components.SectionRow
import com.pelvonex.designsystem.profit.components.Toolbar
import com.pelvonex.designsystem.profit.isScreenSmall
import com.pelvonex.designsystem.profit.isSmallVariant

/**
 * Stateless page: it holds no state of its own and only maps the given state to UI and clicks to
 * TopUpPortfolioEvent values, so navigation and reloading are up to whoever handles onNewEvent.
 */
@Composable
fun TopUpPortfolioPage(
    state: TopUpPortfolioState,
    onNewEvent: (TopUpPortfolioEvent) -> Unit,
    size: SizeVariant,
) {
    // Read once and reused for image width, the last spacer and the ghost button size, whereas the
    // primary button checks size.isSmallVariant(), so the two buttons can end up in different
    // sizes.
    val isSmall = isScreenSmall()
    // Box stacks later children on top, so the Toolbar declared after the when block is drawn over
    // whichever body is shown.
    Box(modifier = Modifier.fillMaxSize()) {
        when (state) {
            is TopUpPortfolioState.Loading -> {
                // Loading shows only a full-size loader under the toolbar.
                Loader(
                    modifier = Modifier.fillMaxSize(),
                )
            }

            is TopUpPortfolioState.Error -> {
                // Error shows a full-size result item whose button emits OnReloadClick, the only
                // path in this file that asks for a retry.
                ResultItem(
                    title = lokaliseString(com.pelvonex.localizations.R.string.dV),
                    subtitle = lokaliseString(com.pelvonex.localizations.R.string.fV),
                    modifier = Modifier
                        .fillMaxSize()
                        .testTag("TopUpPortfolioResultItem"),
                    image = ProfitImageType.Res(com.pelvonex.xui.R.drawable.q0),
                    buttonText = lokaliseString(com.pelvonex.localizations.R.string.eV),
                    onClick = { onNewEvent(TopUpPortfolioEvent.OnReloadClick) },
                )
            }

            is TopUpPortfolioState.Content -> {
                // Arrangement.Top has little effect here because the weighted spacers absorb all
                // spare height.
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = AppTheme.dimens.contentTopPadding),
                ) {
                    // Each weight(1f) spacer takes an equal share of leftover height: on a small
                    // screen three such spacers each get one third, otherwise two get one half
                    // each and the third spacer is a fixed height.
                    Spacer(modifier = Modifier.weight(1f))
                    // The image width is a fraction of the column width, for example 0.45 of a
                    // 360dp column gives 162dp, and FillWidth scales the height to keep the
                    // image's aspect ratio.
                    Image(
                        painter = painterResource(id = com.pelvonex.designsystem.profit.R.drawable.Il),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth(getImageWidthFraction(isSmall))
                            .testTag("TopUpPortfolioImage"),
                        contentScale = ContentScale.FillWidth,
                    )
                    Text(
                        text = state.title,
                        modifier = Modifier
                            .padding(horizontal = AppTheme.dimens.contentHorizontalPadding)
                            .padding(
                                top = AppTheme.dimens.screenPadding,
                                bottom = AppTheme.dimens.itemSpacing,
                            )
                            .testTag("TopUpPortfolioTitleText"),
                        color = AppTheme.colors.text.primary,
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.title,
                    )
                    Text(
                        text = state.subtitle,
                        modifier = Modifier
                            .padding(horizontal = AppTheme.dimens.contentHorizontalPadding)
                            .testTag("TopUpPortfolioText"),
                        color = AppTheme.colors.text.secondary,
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.body,
                    )

                    Spacer(
                        modifier = Modifier.weight(1f),
                    )

                    // Both rows show the same currency string as extra info next to their values.
                    MinimumInvestmentAndFreeMarginRows(
                        minimumInvestment = state.minimumInvestment,
                        freeMargin = state.freeMargin,
                        currency = state.currency,
                        isEnabled = state.isEnabled,
                    )

                    // On small screens this spacer flexes with the others so content can shrink;
                    // on larger screens it stays at spacerHeight and the weighted spacers above
                    // take the remaining space.
                    Spacer(
                        modifier = if (isSmall) {
                            Modifier.weight(1f)
                        } else {
                            Modifier.height(AppTheme.dimens.spacerHeight)
                        },
                    )

                    // Arguments are positional: text, style, size, click handler, modifier. Extra
                    // top padding is added only for the small variant, while the bottom padding
                    // always separates it from the ghost button.
                    ButtonNew(
                        state.buttonText,
                        ButtonNew.Style.PRIMARY,
                        if (size.isSmallVariant()) ButtonNew.Size.L else ButtonNew.Size.XL,
                        { onNewEvent(TopUpPortfolioEvent.OnConfirmClick) },
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = AppTheme.dimens.screenPadding)
                            .padding(
                                top = if (size.isSmallVariant()) AppTheme.dimens.itemSpacing else 0.dp,
                                bottom = AppTheme.dimens.itemSpacing,
                            )
                            .testTag("TopUpPortfolioButton"),
                    )

                    // The secondary action emits OnDoItLaterClick; its bottom screenPadding keeps
                    // it off the screen edge.
                    ButtonNew(
                        lokaliseString(com.pelvonex.localizations.R.string.cV),
                        ButtonNew.Style.GHOST,
                        if (isSmall) ButtonNew.Size.L else ButtonNew.Size.XL,
                        { onNewEvent(TopUpPortfolioEvent.OnDoItLaterClick) },
                        Modifier
                            .fillMaxWidth()
                            .padding(bottom = AppTheme.dimens.screenPadding)
                            .testTag("TopUpPortfolioButtonLink"),
                    )
                }
            }

            else -> {}
        }

        // Only the content state has a title, so loading, error and any other state get a toolbar
        // with an empty title.
        val toolbarTitle = when (state) {
            is TopUpPortfolioState.Content -> state.title
            else -> ""
        }
        // The back icon is present in every state and emits OnBackClick.
        Toolbar(
            title = ToolbarText.Text(
                ValueTextViewState(
                    value = ReturnValue.Default(toolbarTitle),
                ),
            ),
            modifier = Modifier.testTag("TopUpPortfolioToolbar"),
            leading = ToolbarLeading.createBackIcon { onNewEvent(TopUpPortfolioEvent.OnBackClick) },
        )
    }
}

/**
 * Draws the two summary rows; only the free-margin row reacts to isEnabled, the minimum-investment
 * row is always Default.
 */
@Composable
private fun MinimumInvestmentAndFreeMarginRows(
    minimumInvestment: String,
    freeMargin: String,
    currency: String,
    isEnabled: Boolean,
) {
    SectionRow(
        leading = SectionRowLeading.Text(ReturnValue.Default(lokaliseString(com.pelvonex.localizations.R.string.kV))),
        trailing = SectionRowTrailing.Text(
            ValueTextViewState(
                value = ReturnValue.Default(minimumInvestment),
                additionalInfo = currency,
            ),
        ),
        modifier = Modifier
            .padding(horizontal = AppTheme.dimens.screenPadding)
            .padding(bottom = AppTheme.dimens.rowSpacing)
            .testTag("MinimumInvestmentsSection"),
    )
    // The label and the value are both passed through toReturnValue, so a disabled state marks the
    // whole free-margin row with the Negative variant, not just the number.
    SectionRow(
        leading = SectionRowLeading.Text(
            toReturnValue(isEnabled, lokaliseString(com.pelvonex.localizations.R.string.iV)),
        ),
        trailing = SectionRowTrailing.Text(
            ValueTextViewState(
                value = toReturnValue(isEnabled, freeMargin),
                additionalInfo = currency,
            ),
        ),
        modifier = Modifier
            .padding(horizontal = AppTheme.dimens.screenPadding)
            .testTag("FreeFundsSection"),
    )
}

/**
 * Maps the flag to the Default variant when true and the Negative variant when false, with the
 * text unchanged.
 */
private fun toReturnValue(
    isEnabled: Boolean,
    value: String,
): ReturnValue = if (isEnabled) {
    ReturnValue.Default(value)
} else {
    ReturnValue.Negative(value)
}

/**
 * Returns 0.45 on small screens and 0.55 otherwise.
 */
@Composable
private fun getImageWidthFraction(isSmall: Boolean) = if (isSmall) 0.45f else 0.55f

/**
 * Previews the disabled case: free margin 200 below minimum 400, so the free-margin row uses the
 * Negative variant, with the normal size variant.
 */
@Preview
@Composable
private fun TopUpPortfolioPagePreview() {
    val state = TopUpPortfolioState.Content(
        minimumInvestment = "400",
        freeMargin = "200",
        currency = "USD",
        isEnabled = false,
        title = lokaliseString(com.pelvonex.localizations.R.string.YU),
        subtitle = lokaliseString(com.pelvonex.localizations.R.string.aV),
        buttonText = lokaliseString(com.pelvonex.localizations.R.string.ZU),
    )
    AppThemePreview {
        TopUpPortfolioPage(
            state,
            { },
            SizeVariant.NORMAL,
        )
    }
}

/**
 * Previews the enabled case with SizeVariant.SMALL, which changes the primary button to size L and
 * adds its top padding; the screen-size checks still follow the preview device.
 */
@Preview
@Composable
private fun TopUpPortfolioSmallScreenPagePreview() {
    val state = TopUpPortfolioState.Content(
        minimumInvestment = "200",
        freeMargin = "400",
        currency = "USD",
        isEnabled = true,
        title = lokaliseString(com.pelvonex.localizations.R.string.YU),
        subtitle = lokaliseString(com.pelvonex.localizations.R.string.aV),
        buttonText = lokaliseString(com.pelvonex.localizations.R.string.ZU),
    )
    AppThemePreview {
        TopUpPortfolioPage(
            state,
            { },
            SizeVariant.SMALL,
        )
    }
}
