/*
 * Renders the full-screen error state shown when a hard synchronization fails: a toolbar, then a
 * column in which the image, title and description sit between two weighted spacers, with three
 * action buttons below them. HardSynchronizationErrorScreen is the only public entry point. It
 * passes the optional details string down to ErrorContent, which folds it into the description
 * text. It passes the onEvent callback down to ErrorButtons, which turns each click into one
 * HardSynchronizationEvent. The screen keeps no state of its own, so whatever supplies onEvent
 * decides how each click is handled.
 */
package com.pelvonex.synchronization.hard.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.Toolbar
import com.pelvonex.designsystem.profit.components.ToolbarText
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.synchronization.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.localizations.R as LocRes

@Composable
private fun ErrorContent(details: String?) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(
            AppTheme.dimens.medium,
            Alignment.Top,
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Sized to a fixed 240dp square, and FillBounds stretches the drawable to that square
        // whatever its aspect ratio; the null contentDescription makes accessibility services skip
        // it.
        Image(
            painter = painterResource(id = R.drawable.drawableFirst),
            contentDescription = null,
            modifier = Modifier.size(240.dp),
            contentScale = ContentScale.FillBounds,
        )

        Text(
            text = lokaliseString(LocRes.string.hard_sync_error_title),
            style = AppTheme.typographyNew.headline,
        )

        // The details line is only appended when details are present
        val description = buildString {
            append(lokaliseString(LocRes.string.hard_sync_error_description))
            // For details = "timeout" the text becomes the description, a newline, the label and
            // ": timeout". An empty but non-null string still adds the label and colon with
            // nothing after them.
            details?.let {
                append("\n")
                append(lokaliseString(LocRes.string.hard_sync_error_details_label))
                append(": ")
                append(details)
            }
        }

        Text(
            text = description,
            color = AppTheme.tokens.textSecondary,
            textAlign = TextAlign.Center,
            style = AppTheme.typographyNew.body,
        )
    }
}

@Composable
private fun ErrorButtons(
    onEvent: (HardSynchronizationEvent) -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Each button pads above and below by dimens.medium, so two neighbouring buttons end up
        // twice that distance apart.
        ButtonNew(
            text = lokaliseString(LocRes.string.hard_sync_error_retry),
            style = ButtonNew.Style.PRIMARY,
            size = ButtonNew.Size.XL,
            onClick = { onEvent(HardSynchronizationEvent.RetryButtonClicked) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = AppTheme.dimens.medium),
        )

        ButtonNew(
            text = lokaliseString(LocRes.string.hard_sync_error_logout),
            style = ButtonNew.Style.SECONDARY_DANGER,
            size = ButtonNew.Size.XL,
            onClick = { onEvent(HardSynchronizationEvent.LogoutButtonClicked) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = AppTheme.dimens.medium),
        )

        ButtonNew(
            text = lokaliseString(LocRes.string.hard_sync_error_help),
            style = ButtonNew.Style.GHOST,
            size = ButtonNew.Size.XL,
            onClick = { onEvent(HardSynchronizationEvent.OpenHelpButtonClicked) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = AppTheme.dimens.medium),
        )
    }
}

@Composable
fun HardSynchronizationErrorScreen(
    onEvent: (HardSynchronizationEvent) -> Unit,
    details: String?,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = AppTheme.dimens.small, end = AppTheme.dimens.small),
    ) {
        // singleLine keeps a long localized title on one line instead of letting it wrap and grow
        // the toolbar.
        Toolbar(
            title = ToolbarText.Text(
                valueTextViewState = ValueTextViewState(
                    value = ReturnValue.Default(lokaliseString(LocRes.string.hard_sync_error_toolbar_title)),
                    singleLine = true,
                ),
            ),
        )

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This spacer and the one after ErrorContent carry equal weights, so they split the
            // leftover height evenly and keep the content centred in the space above the buttons.
            Spacer(modifier = Modifier.weight(1f))

            ErrorContent(details)

            Spacer(modifier = Modifier.weight(1f))

            // The buttons come after the second spacer, so they stay at the bottom of the column
            // whatever height the content takes.
            ErrorButtons(onEvent)
        }
    }
}

@Preview
@Composable
private fun HardSynchronizationScreenPreview() {
    AppThemePreview {
    }
}
