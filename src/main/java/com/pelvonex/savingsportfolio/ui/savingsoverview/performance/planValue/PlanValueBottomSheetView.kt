/*
 * Builds the plan-value popup in Compose as a centered, full-width PopupText. It has a localized
 * title, one description paragraph and a single button that calls the supplied callback. A preview
 * shows it inside the app theme with a callback that does nothing.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.performance.planValue

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.components.PopupText
import com.pelvonex.designsystem.profit.components.PopupTextButtons
import com.pelvonex.designsystem.profit.components.PopupTextParagraphViewState
import com.pelvonex.designsystem.profit.components.PopupTextViewState
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.toImmutableList

@Composable
fun PlanValueBottomSheetView(onButtonClick: () -> Unit) {
    Box(
        contentAlignment = Alignment.Center
    ) {
        PopupText(
            viewState = PopupTextViewState(
                title = R.string.Wm.lokaliseString(),
                paragraphs = arrayOf(
                    PopupTextParagraphViewState(
                        description = R.string.Vm.lokaliseString()
                    )
                ).toImmutableList(),
                buttons = PopupTextButtons.One(
                    text = R.string.Fm.lokaliseString(),
                    onClick = onButtonClick
                )
            ),
            modifier = Modifier
                .fillMaxWidth()
                .testTag("PlanValueBottomSheet")
        )
    }
}

@Preview(showSystemUi = true)
@Composable
private fun PlanValueBottomSheetViewPreview() {
    AppThemePreview {
        // The empty trailing lambda is passed as onButtonClick, so tapping the button in the
        // preview does nothing.
        PlanValueBottomSheetView {}
    }
}
