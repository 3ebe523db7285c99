/*
 * Renders one full-screen step: a top bar, then a scrollable column with a title, body text and an
 * illustration, and a primary button below it. The screen holds no state except its scroll
 * position, and every action is passed up through the three callbacks. The preview runs it inside
 * AppThemePreview with no-op callbacks, in both light and dark themes.
 */
package com.pelvonex.fourthline.ui.bankAccountPreparation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.componentsnew.renderTopbarWithElements
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

import kotlinx.collections.immutable.persistentListOf

@PreviewLightDark
@Composable
private fun FourthlineBankAccountPreparationPreview() {
    AppThemePreview {
        FourthlineBankAccountPreparationScreen(
            onButtonVerifyClick = {},
            onButtonBackClick = {},
            onButtonCloseClick = {}
        )
    }
}

/**
 * Each callback is wired to exactly one control: the back element calls onButtonBackClick, the
 * close icon calls onButtonCloseClick, and the bottom button calls onButtonVerifyClick. Navigation
 * is left to the caller.
 */
@Composable
internal fun FourthlineBankAccountPreparationScreen(
    onButtonVerifyClick: () -> Unit,
    onButtonBackClick: () -> Unit,
    onButtonCloseClick: () -> Unit
) {
    // The outer column does not scroll. The inner column's weight(1f) gives the scroll area
    // whatever height is left after the top bar and button are measured, so long text scrolls
    // while the button stays in place.
    Column {
        // The back navigation elements sit at the start, and a single close icon sits at the end.
        renderTopbarWithElements(
            startElements = backNavigationElements(onClick = onButtonBackClick),
            endElements = persistentListOf(
                Topbar.Element.Icon(
                    icon = ProfitIcons.Close.icon,
                    onClick = onButtonCloseClick
                )
            )
        )
        // Scrollable content takes the remaining height above the button
        Column(
            modifier = Modifier
                .padding(horizontal = AppTheme.dimens.screenPadding)
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
        ) {
            // The title gets its top gap from headerSpacing. The body below is offset by
            // screenPadding and uses the secondary text colour.
            Text(
                text = lokaliseString(com.pelvonex.localizations.R.string.NW),
                style = AppTheme.typography.title,
                modifier = Modifier.padding(top = AppTheme.dimens.headerSpacing),
                color = AppTheme.tokensNew.text.primary
            )
            Text(
                text = lokaliseString(com.pelvonex.localizations.R.string.LW),
                style = AppTheme.typography.body,
                modifier = Modifier.padding(top = AppTheme.dimens.screenPadding),
                color = AppTheme.tokensNew.text.secondary
            )
            // With a null contentDescription, accessibility services skip the image. The two
            // padding calls add up, so the top gap is spacingLarge plus imagePadding.
            Image(
                painter = painterResource(
                    id = com.pelvonex.designsystem.profit.R.drawable.Il
                ),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = AppTheme.dimens.spacingLarge)
                    .padding(AppTheme.dimens.imagePadding)
                    .fillMaxWidth()
            )
        }
        // fillMaxWidth comes before the padding calls, so the padding insets the button inside the
        // full width. The two padding calls add up to screenPadding on each side, spacingLarge
        // above and screenPadding below.
        ButtonNew(
            text = lokaliseString(com.pelvonex.localizations.R.string.MW),
            style = ButtonNew.Style.PRIMARY,
            size = ButtonNew.Size.L,
            onClick = onButtonVerifyClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.dimens.screenPadding)
                .padding(top = AppTheme.dimens.spacingLarge, bottom = AppTheme.dimens.screenPadding)
        )
    }
}
