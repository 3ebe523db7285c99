/*
 * A Compose screen shows a title, a description, an optional heading and a list of steps, with a
 * full-width primary button below them. The inner column takes the height left over through weight
 * and scrolls, so a long step list does not push the button off screen. Each text except the steps
 * comes from a string resource id passed through XtbLocalizedString. The steps arrive as ready
 * strings and go unchanged to AddDeviceStepsToDo. A preview renders the screen with sample steps
 * inside AppThemePreview.
 */
package com.pelvonex.authentication.ui.statuses.limitAddedDevicesReached

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvonex.authentication.R
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.XtbLocalizedString
import androidx.compose.ui.tooling.preview.Preview

/**
 * The caller supplies the modifier, and it is applied to the outer column before the fill and
 * padding. When introMessageId is left null, the screen shows no heading above the steps.
 */
@Composable
internal fun MaximumDeviceReached(
    @StringRes titleId: Int,
    @StringRes descriptionId: Int,
    @StringRes buttonTextId: Int,
    stepsToDo: List<String>,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    @StringRes introMessageId: Int? = null,
) {
    // Padding is set on the sides and top only, because the button below adds its own bottom
    // padding.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(
                start = AppTheme.dimens.screenPadding,
                end = AppTheme.dimens.screenPadding,
                top = AppTheme.dimens.screenTopPadding
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Scroll all steps in case they do not fit in screen
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title uses the primary text colour and the title style, and its bottom padding
            // separates it from the description.
            Text(
                text = XtbLocalizedString(titleId),
                color = AppTheme.colors.text.primary,
                style = AppTheme.typography.title,
                modifier = Modifier.padding(bottom = AppTheme.dimens.screenPadding)
            )
            Text(
                text = XtbLocalizedString(descriptionId),
                color = AppTheme.colors.text.secondary,
                style = AppTheme.typography.body,
                modifier = Modifier.padding(bottom = AppTheme.dimens.padding8)
            )
            // The steps' heading, when the caller gives one.
            if (introMessageId != null) {
                Text(
                    text = XtbLocalizedString(introMessageId),
                    color = AppTheme.colors.text.primary,
                    style = AppTheme.typography.body,
                    modifier = Modifier.padding(bottom = AppTheme.dimens.padding8)
                )
            }
            // The steps are passed exactly as received, so any tags or placeholders in them reach
            // AddDeviceStepsToDo untouched.
            AddDeviceStepsToDo(
                steps = stepsToDo
            )
        }
        // The button sits outside the scrolling column, so it stays below the weighted area and
        // does not scroll with the steps.
        ButtonNew(
            text = XtbLocalizedString(buttonTextId),
            style = ButtonNew.Style.PRIMARY,
            size = ButtonNew.Size.L,
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = AppTheme.dimens.screenPadding)
        )
    }
}

@Preview
@Composable
private fun MaximumDeviceReachedPreview() {
    AppThemePreview {
        MaximumDeviceReached(
            titleId = R.string.M5_stop_device_title,
            descriptionId = R.string.M5D_stop_device_desc,
            buttonTextId = R.string.M5D_stop_devices_cta,
            stepsToDo = remember {
                // Wrapping the list in remember keeps the same list instance across recompositions
                // of the preview.
                listOf(
                    "Manually log out from all your devices <a href='exampleapp://settings'>Settings @name</a>.",
                    "Open the <b>Example</b> app on a device you no longer use.",
                    "Go to your account <b>Settings</b> tab and find the <b>Devices</b> view.",
                    "Select the <b>Log out</b> option under <b>@1</b>."
                )
            },
            onClick = {
                // no-op
            }
        )
    }
}
