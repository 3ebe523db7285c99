/*
 * Draws a horizontal status bar in Compose from a TopBarViewState. The leading area shows an error
 * prompt, a loader or an account summary, and a fixed end slot can hold a tappable icon. TopBar
 * picks the leading content by priority, then Center stacks the account value above a row built by
 * Percent and Profit. The SizeVariant decides that row's text style and whether a caret appears.
 * All data and click callbacks come from the view state, and nothing is remembered here.
 */
package com.pelvonex.statusBar.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.Icon
import com.pelvonex.designsystem.profit.components.IconSize
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.icons.ProfitIcon
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.isSmallVariant
import com.pelvonex.designsystem.profit.noRippleClickable
import com.pelvonex.designsystem.profit.size.SizeVariant
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.designsystem.profit.text.color
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

/**
 * SpaceBetween pushes the end Box to the right edge and shares the leftover width equally between
 * the children, which is what centers the summary in the last branch.
 */
@Composable
fun TopBar(
    viewState: TopBarViewState,
    size: SizeVariant,
    modifier: Modifier = Modifier
) {

    Row(
        modifier = modifier
            .background(AppTheme.tokens.background)
            .fillMaxWidth()
            .padding(vertical = AppTheme.dimens.spacingM),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The error check comes first, so when showError and showLoader are both true only the
        // error view is drawn.
        if (viewState.errorState.showError) {
            // The weighted error view takes all width left between this 70.dp gap and the end
            // slot. Because the gap is wider than the 40.dp end slot, that area sits slightly
            // right of the bar's middle.
            Spacer(modifier = Modifier.width(70.dp))
            // Reload is wired twice: once as the view's own callback and once as a ripple-free
            // click on the whole weighted area, so a tap anywhere in that area calls
            // onReloadClick.
            ErrorView(
                description = TextData.Tagged(R.string.top_bar_error.lokaliseString()),
                onReloadClick = { viewState.errorState.onReloadClick() },
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = AppTheme.dimens.spacingS)
                    .noRippleClickable { viewState.errorState.onReloadClick() }
            )
        } else if (viewState.showLoader) {
            Spacer(modifier = Modifier.width(70.dp))
            // weight(1f) makes the loader fill the width between the 70.dp spacer and the end
            // slot, the same area the error view uses.
            LoaderNew(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                size = LoaderNew.Size.M,
                backgroundColor = AppTheme.tokens.background
            )
        } else {
            // Center has no weight, so SpaceBetween splits the free space around it evenly. With a
            // 40.dp spacer on the left and an end slot that stays 40.dp wide, the summary lands in
            // the bar's exact middle.
            Spacer(modifier = Modifier.width(40.dp))
            Center(
                accountValue = viewState.accountValue,
                marginLevel = viewState.marginLevel,
                profit = viewState.profit,
                size = size
            )
        }

        // The Box takes the larger of the icon and the spacer, so the slot is at least 40.dp
        // square. An icon bigger than that widens the slot and shifts the summary left.
        Box(contentAlignment = Alignment.Center) {
            // A null topBarEndIcon leaves only the spacer, keeping the layout the same as with an
            // icon.
            viewState.topBarEndIcon?.let {
                IconBox(it.icon, it.onIconClick)
            }

            // Keeps the end slot at a fixed size even without an icon
            Spacer(modifier = Modifier.size(40.dp))
        }

    }
}


/**
 * Clip comes before clickable and background, so both the ripple and the fill follow the rounded
 * corners. The padding sits inside the clickable area, making the touch target larger than the
 * icon.
 */
@Composable
private fun IconBox(icon: ProfitIcon, onIconClick: () -> Unit) {
    Box(
        modifier = Modifier
            .clip(shape = RoundedCornerShape(size = AppTheme.dimens.radiusS))
            .clickable(onClick = onIconClick)
            .background(AppTheme.tokens.backgroundSecondary)
            .padding(AppTheme.dimens.spacingS)
            .testTag("IconBox"),
        contentAlignment = Alignment.Center
    ) {
        Icon(icon, IconSize.M)
    }
}


@Composable
private fun Caret() {
    // Shown between margin level and profit only when the size is not a small variant.
    Icon(ProfitIcons.Expand.icon, IconSize.S)
}

@Composable
private fun Center(accountValue: String, marginLevel: ReturnValue, profit: ReturnValue, size: SizeVariant) {
    Column(
        verticalArrangement = Arrangement.spacedBy(
            AppTheme.dimens.spacingXxs,
            Alignment.CenterVertically
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = accountValue,
            modifier = Modifier.testTag("TopBarAccountValue"),
            color = AppTheme.tokens.textPrimary,
            style = AppTheme.typography.title
        )

        // This one flag drives both the value text style and whether the caret is drawn, so small
        // bars get smaller numbers and no caret.
        val smallVariant = size.isSmallVariant()
        val style: TextStyle = if (smallVariant) {
            AppTheme.typography.bodySmall
        } else {
            AppTheme.typography.body
        }

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(
                AppTheme.dimens.spacingS,
                Alignment.CenterHorizontally
            )
        ) {
            Percent(marginLevel, style)
            if (!smallVariant) {
                Caret()
            }
            Profit(profit, style)
        }
    }
}

@Composable
private fun Percent(value: ReturnValue, style: TextStyle) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(
            AppTheme.dimens.spacingXs, Alignment.CenterHorizontally
        ),
        verticalAlignment =Alignment.CenterVertically
    ) {
        // The value takes its color from the ReturnValue and the size-dependent style. The label
        // below always uses body typography, so only the number shrinks on small sizes.
        Text(
            text = value.value,
            modifier = Modifier.testTag("TopBarPercentValue"),
            color = value.color,
            style = style,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        Text(
            text = R.string.margin_level.lokaliseString(),
            modifier = Modifier.testTag("TopBarML"),
            color = AppTheme.tokens.textSecondary,
            style = AppTheme.typography.body,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }

}

@Composable
private fun Profit(value: ReturnValue, style: TextStyle) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(
            AppTheme.dimens.spacingXs, Alignment.CenterHorizontally
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Mirrors Percent in reverse order: the label comes first and the colored value follows,
        // and both are held to one ellipsized line.
        Text(
            text = R.string.profit.lokaliseString(),
            modifier = Modifier.testTag("TopBarProfitTitle"),
            color = AppTheme.tokens.textSecondary,
            style = AppTheme.typography.body,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Text(
            text = value.value,
            modifier = Modifier.testTag("TopBarProfitValue"),
            color = value.color,
            style = style,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }

}



/**
 * Stacks the three branches: the full summary with an icon, the loader at SMALL size without an
 * icon, and the error view without an icon. The SMALL case shows only the loader, so the small
 * summary styling is not previewed.
 */
@Composable
@Preview
private fun TopBarPreview() {
    val viewState = TopBarViewState(
        accountValue = "20 000 PLN",
        marginLevel = ReturnValue.Positive("120%"),
        profit = ReturnValue.Positive("1 500"),
        showLoader = false,
        errorState = TopBarErrorState(showError = false, onReloadClick = {}),
        topBarEndIcon = TopBarEndIcon(
            icon = ProfitIcons.Magnifier.icon,
            onIconClick = {}
        )
    )
    AppThemePreview {
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingS),
            horizontalAlignment = Alignment.Start
        ) {
            TopBar(viewState, SizeVariant.NORMAL)
            TopBar(viewState.copy(showLoader = true, topBarEndIcon = null), SizeVariant.SMALL)
            TopBar(
                viewState.copy(
                    errorState = TopBarErrorState(showError = true, onReloadClick = {}),
                    topBarEndIcon = null
                ),
                SizeVariant.NORMAL
            )

        }
    }
}
