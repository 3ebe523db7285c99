/*
 * Composable body of the ESG pillars bottom sheet: a centred PopupText with a localised title,
 * three paragraphs in the fixed order environmental, social, governance, and one button. It holds
 * no state. The button only invokes onButtonClick, which ESGPillarsDetailsBottomSheet passes as
 * requestHide, so pressing it hides the sheet.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.details.esgpillarsdetails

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
 * What the environmental, social and governance pillars of the details page mean, one paragraph
 * each, laid out like the plan value sheet.
 */
@Composable
internal fun ESGPillarsDetailsBottomSheetView(onButtonClick: () -> Unit) {
    // The Box centres the popup; the popup fills the width through its own modifier.
    Box(
        contentAlignment = Alignment.Center
    ) {
        // The paragraphs are built as an array and turned into an immutable list for the view
        // state, and each string resolves through lokaliseString during composition. The test tag
        // string is what any testTag-based lookup must match.
        PopupText(
            viewState = PopupTextViewState(
                title = R.string.esg_pillars_details_title.lokaliseString(),
                paragraphs = arrayOf(
                    PopupTextParagraphViewState(
                        description = R.string.esg_pillars_details_environmental.lokaliseString()
                    ),
                    PopupTextParagraphViewState(
                        description = R.string.esg_pillars_details_social.lokaliseString()
                    ),
                    PopupTextParagraphViewState(
                        description = R.string.esg_pillars_details_governance.lokaliseString()
                    ),
                ).toImmutableList(),
                buttons = PopupTextButtons.One(
                    text = R.string.Fm.lokaliseString(),
                    onClick = onButtonClick
                )
            ),
            modifier = Modifier
                .fillMaxWidth()
                .testTag("ESGPillarsDetailsBottomSheet")
        )
    }
}
