/*
 * Draws the steps screen: a top bar with a back action, a scrolling column holding a title, two
 * explanatory texts and five icon rows, and a full-width start button below the scroll area. The
 * screen holds no state of its own, and both clicks go straight to the caller's lambdas. A preview
 * renders it with empty callbacks.
 */
package com.pelvonex.fourthline.ui.steps

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.IconNew
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.componentsnew.renderTopbarWithElements
import com.pelvonex.designsystem.profit.icons.ProfitIcon
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

/**
 * Preview wraps the screen in AppThemePreview and passes no-op callbacks.
 */
@Preview
@Composable
private fun FourthlineStepsScreenPreview() {
    AppThemePreview {
        FourthlineStepsScreen(
            onButtonStartClick = {},
            onButtonBackClick = {},
        )
    }
}

@Composable
@Suppress("LongMethod")
internal fun FourthlineStepsScreen(
    onButtonStartClick: () -> Unit,
    onButtonBackClick: () -> Unit,
) {
    // The outer column stacks the top bar, the content and the button, and the button sits outside
    // the scrolling column so it stays on screen.
    Column {
        renderTopbarWithElements(
            startElements = backNavigationElements(onClick = onButtonBackClick),
        )
        // weight(1f) gives this column all the height left over after the top bar and button, so
        // verticalScroll works inside a bounded height and long text scrolls instead of pushing
        // the button away.
        Column(
            modifier = Modifier
                .padding(horizontal = AppTheme.dimens.spacing2)
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            Text(
                text = lokaliseString(R.string.gY),
                modifier = Modifier.padding(top = AppTheme.dimens.spacing4),
                color = AppTheme.tokensNew.text.primary,
                style = AppTheme.typography.title,
            )
            Text(
                text = lokaliseString(R.string.dY),
                modifier = Modifier.padding(top = AppTheme.dimens.spacing2),
                color = AppTheme.tokensNew.text.secondary,
                style = AppTheme.typography.body,
            )
            // Bottom padding of spacing6 separates the caption from the first step row.
            Text(
                text = lokaliseString(R.string.fY),
                modifier = Modifier.padding(
                    top = AppTheme.dimens.spacing2,
                    bottom = AppTheme.dimens.spacing6,
                ),
                color = AppTheme.tokensNew.text.secondary,
                style = AppTheme.typography.caption,
            )

            // Five step rows in fixed order, each pairing a localised label with an icon, and
            // reordering these calls changes the order on screen.
            Step(lokaliseString(R.string.hY), ProfitIcons.Profile.icon)
            Step(lokaliseString(R.string.iY), ProfitIcons.News.icon)
            Step(lokaliseString(R.string.kY), ProfitIcons.VerticalLayout.icon)
            Step(lokaliseString(R.string.jY), ProfitIcons.Photo.icon)
            Step(lokaliseString(R.string.lY), ProfitIcons.Bank.icon)
        }

        // Padding comes after fillMaxWidth, so the button spans the width minus spacing2 on each
        // side, with spacing6 above and spacing2 below.
        ButtonNew(
            text = lokaliseString(R.string.eY),
            style = ButtonNew.Style.PRIMARY,
            size = ButtonNew.Size.L,
            onClick = onButtonStartClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.dimens.spacing2)
                .padding(top = AppTheme.dimens.spacing6, bottom = AppTheme.dimens.spacing2)
        )
    }
}

/**
 * Draws one step row, with an icon on a rounded tile followed by its title, both centred
 * vertically.
 */
@Composable
private fun Step(title: String, icon: ProfitIcon) {
    Row(
        modifier = Modifier.padding(vertical = AppTheme.dimens.spacing4),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The background is drawn before the padding, so the tile covers the icon plus spacing4 on
        // every side, with corners of AppTheme.dimens.radius.
        IconNew(
            icon = icon,
            size = IconNew.Size.M,
            modifier = Modifier
                .background(
                    color = AppTheme.colors.surface.background,
                    shape = RoundedCornerShape(AppTheme.dimens.radius),
                )
                .padding(AppTheme.dimens.spacing4)
        )
        // Horizontal padding keeps the title spacing2 away from the tile.
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = AppTheme.dimens.spacing2),
            color = AppTheme.tokensNew.text.primary,
            style = AppTheme.typography.subtitle,
        )
    }
}
