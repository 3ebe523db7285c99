/*
 * Draws the finish-execution popup: a localized title, one description paragraph, a 240 dp
 * illustration and a single OK button that calls the given callback.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.finishexecution

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.components.PopupTextParagraphViewState
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.components.PopupImage
import com.pelvonex.xui.compose.components.PopupImageButtons
import com.pelvonex.xui.compose.components.PopupImageViewState
import kotlinx.collections.immutable.toImmutableList
import com.pelvonex.designsystem.profit.R as DesignProfitR

@Composable
internal fun FinishExecutionBottomSheetView(
    onButtonClick: () -> Unit,
) {
    PopupImage(
        viewState = PopupImageViewState(
            title = R.string.finish_execution_title.lokaliseString(),
            paragraphs = arrayOf(
                PopupTextParagraphViewState(
                    description = R.string.finish_execution_description.lokaliseString(),
                ),
            ).toImmutableList(),
            imageRes = DesignProfitR.drawable.popup_illustration,
            imageSize = 240.dp,
            buttons = PopupImageButtons.One(
                text = R.string.finish_execution_ok_button.lokaliseString(),
                onClick = onButtonClick,
            ),
        ),
    )
}
