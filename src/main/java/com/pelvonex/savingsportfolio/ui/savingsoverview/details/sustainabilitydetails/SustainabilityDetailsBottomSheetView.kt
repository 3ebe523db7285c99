/*
 * Builds a one-paragraph popup from localised strings: a title, a description and a single button
 * whose tap goes straight to the caller's lambda. The popup keeps no state and takes no action of
 * its own. The test tag on the popup lets UI tests find the sheet.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.details.sustainabilitydetails

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.components.PopupText
import com.pelvonex.designsystem.profit.components.PopupTextButtons
import com.pelvonex.designsystem.profit.components.PopupTextParagraphViewState
import com.pelvonex.designsystem.profit.components.PopupTextViewState
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.toImmutableList

/**
 * The sustainability score explanation, laid out like the plan value sheet.
 */
@Composable
internal fun SustainabilityDetailsBottomSheetView(onButtonClick: () -> Unit) {
    Box(
        contentAlignment = Alignment.Center
    ) {
        // The paragraph list starts as an array and is turned into an immutable list for
        // PopupTextViewState. Adding a second paragraph would mean one more array entry.
        PopupText(
            viewState = PopupTextViewState(
                title = R.string.sustainability_details_title.lokaliseString(),
                paragraphs = arrayOf(
                    PopupTextParagraphViewState(
                        description = R.string.sustainability_details_description.lokaliseString()
                    )
                ).toImmutableList(),
                buttons = PopupTextButtons.One(
                    text = R.string.Fm.lokaliseString(),
                    onClick = onButtonClick
                )
            ),
            modifier = Modifier
                .fillMaxWidth()
                .testTag("SustainabilityDetailsBottomSheet")
        )
    }
}
