/*
 * Shows a bottom sheet with a localized title, a decorated subtitle, a four-step stepper as its
 * body and a footer button. The sheet's close action and the footer button both call the same
 * onCloseClick, so the caller handles dismissal in one place. The preview renders the sheet inside
 * the app theme.
 */
package com.pelvonex.giveShare.ui.landing.bottomSheet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.customerEngagementCommon.components.stepper.Step
import com.pelvonex.customerEngagementCommon.components.stepper.Stepper
import com.pelvonex.designsystem.profit2.components.BottomSheet
import com.pelvonex.designsystem.profit2.components.Button
import com.pelvonex.designsystem.profit2.utils.text.toDecoratableString
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
private fun LandingBottomSheetContent() {
    // The steps are read from localized string resources on each composition, and the Stepper
    // receives them in this list order, from step 1 to step 4.
    val steps = listOf(
        Step(
            title = lokaliseString(R.string.landing_bottom_sheet_step_1_title),
            subtitle = lokaliseString(R.string.landing_bottom_sheet_step_1_subtitle)
        ),
        Step(
            title = lokaliseString(R.string.landing_bottom_sheet_step_2_title),
            subtitle = lokaliseString(R.string.landing_bottom_sheet_step_2_subtitle)
        ),
        Step(
            title = lokaliseString(R.string.landing_bottom_sheet_step_3_title),
            subtitle = lokaliseString(R.string.landing_bottom_sheet_step_3_subtitle)
        ),
        Step(
            title = lokaliseString(R.string.landing_bottom_sheet_step_4_title),
            subtitle = lokaliseString(R.string.landing_bottom_sheet_step_4_subtitle)
        )
    )
    Stepper(
        steps = steps
    )
}

@Composable
fun LandingBottomSheetView(
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier, with full width added, goes to the footer button and not to the sheet
    // itself.
    BottomSheet(
        title = lokaliseString(R.string.landing_bottom_sheet_title),
        description = lokaliseString(R.string.landing_bottom_sheet_subtitle).toDecoratableString(),
        onClose = onCloseClick,
        content = {
            LandingBottomSheetContent()
        },
        footer = {
            Button(
                text = "Hide",
                style = Button.Style.PRIMARY,
                size = Button.Size.MEDIUM_600,
                onClick = onCloseClick,
                modifier = modifier.fillMaxWidth()
            )
        }
    )
}

@Composable
@Preview
private fun LandingBottomSheetViewPreview() {
    AppThemePreview {
        // The preview passes a no-op callback, so closing or hiding the sheet in the preview does
        // nothing.
        LandingBottomSheetView(
            onCloseClick = {}
        )
    }
}
