/*
 * Draws the full-screen connection error state for hard synchronization and turns the user's taps
 * into events for the caller. The screen composable lays out a toolbar and a column, and the
 * column places the error content in the middle and the buttons at the bottom. ErrorContent shows
 * a picture, a title and a description, all centered. ErrorButtons offers Retry and connection
 * settings, and neither button changes any state here: each one only sends a
 * HardSynchronizationEvent through onEvent, so whoever owns that callback decides what happens
 * next.
 */
package com.pelvonex.synchronization.hard.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.Toolbar
import com.pelvonex.designsystem.profit.components.ToolbarText
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.text.ReturnValue
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.localizations.R as LocalizationR
import com.pelvonex.synchronization.R

/**
 * The caller must pass onEvent and the outer modifier, so any sizing this screen gets comes from
 * the caller's modifier.
 */
@Composable
internal fun HardSynchronizationConnectionErrorScreen(
    onEvent: (HardSynchronizationEvent) -> Unit,
    modifier: Modifier,
) {
    // Padding is added on the start, end and bottom only, and Box draws its children stacked over
    // one another, centered.
    Box(
        modifier =
            modifier
                .padding(
                    start = AppTheme.dimens.screenPadding,
                    end = AppTheme.dimens.screenPadding,
                    bottom = AppTheme.dimens.screenPadding,
                ),
        contentAlignment = Alignment.Center,
    ) {
        Toolbar(
            ToolbarText.Text(
                ValueTextViewState(
                    value = ReturnValue.Default(lokaliseString(LocalizationR.string.connection_error_toolbar_title)),
                    bold = true,
                ),
            ),
        )

        // The two equally weighted spacers split the spare height evenly, so the error content
        // stays centered in the free space and the buttons end up at the bottom.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            Spacer(Modifier.weight(1f))

            ErrorContent()

            Spacer(Modifier.weight(1f))

            ErrorButtons(onEvent)
        }
    }
}

/**
 * The preview uses an empty lambda and a bare Modifier, so taps in the preview do nothing.
 */
@Composable
@Preview
private fun NoConnectionScreenPreview() =
    AppThemePreview {
        HardSynchronizationConnectionErrorScreen({}, modifier = Modifier)
    }

@Composable
private fun ErrorContent() {
    Column(
        verticalArrangement = Arrangement.spacedBy(space = AppTheme.dimens.itemSpacing, alignment = Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image is fixed at 240.dp and scaled with Fit to keep its aspect ratio, and the null
        // description makes accessibility services skip it.
        Image(
            modifier = Modifier.size(240.dp),
            painter = painterResource(id = R.drawable.connection_error_image),
            contentDescription = null,
            contentScale = ContentScale.Fit,
        )

        Text(
            text = lokaliseString(LocalizationR.string.connection_error_title),
            style = AppTheme.typographyNew.headline,
            textAlign = TextAlign.Center,
        )

        Text(
            text = lokaliseString(LocalizationR.string.connection_error_description),
            style = AppTheme.typographyNew.body,
            color = AppTheme.tokensNew.text.secondary,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
private fun ErrorButtons(onEvent: (HardSynchronizationEvent) -> Unit) {
    Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        // Each button fills the width, then gets itemSpacing above and below it, so the gap
        // between the two buttons is twice itemSpacing (for example, 8.dp becomes 16.dp).
        ButtonNew(
            text = lokaliseString(LocalizationR.string.connection_error_retry_button),
            style = ButtonNew.Style.PRIMARY,
            size = ButtonNew.Size.XL,
            onClick = { onEvent(HardSynchronizationEvent.RetryButtonClicked) },
            modifier = Modifier.fillMaxWidth().padding(vertical = AppTheme.dimens.itemSpacing),
        )

        // The ghost-style secondary action only emits ConnectionSettingsButtonClicked and leaves
        // the navigation to the handler.
        ButtonNew(
            text = lokaliseString(LocalizationR.string.connection_error_settings_button),
            style = ButtonNew.Style.GHOST,
            size = ButtonNew.Size.XL,
            onClick = { onEvent(HardSynchronizationEvent.ConnectionSettingsButtonClicked) },
            modifier = Modifier.fillMaxWidth().padding(vertical = AppTheme.dimens.itemSpacing),
        )
    }
}
