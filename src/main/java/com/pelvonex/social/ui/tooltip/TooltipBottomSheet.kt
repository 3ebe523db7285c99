/*
 * Shows a bottom sheet whose title, single paragraph and single button label are localized strings
 * looked up from three resource ids in the navigation arguments. Tapping the button calls
 * requestHide to dismiss the sheet, and the content is supplied by overriding BottomSheetView.
 */
package com.pelvonex.social.ui.tooltip

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.fragment.navArgs
import com.pelvonex.designsystem.profit.components.PopupText
import com.pelvonex.designsystem.profit.components.PopupTextButtons
import com.pelvonex.designsystem.profit.components.PopupTextParagraphViewState
import com.pelvonex.designsystem.profit.components.PopupTextViewState
import com.pelvonex.xui.compose.lokaliseString
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.collections.immutable.persistentListOf

@AndroidEntryPoint
internal class TooltipBottomSheet : Hilt_TooltipBottomSheet() {

    /**
     * navArgs parses the fragment's arguments lazily on first access, so a missing id throws when
     * BottomSheetView first reads args.
     */
    private val args: TooltipBottomSheetArgs by navArgs()

    @Composable
    override fun BottomSheetView() {
        PopupText(
            viewState = PopupTextViewState(
                title = lokaliseString(args.titleId),
                paragraphs = persistentListOf(
                    PopupTextParagraphViewState(description = lokaliseString(args.descriptionId))
                ),
                buttons = PopupTextButtons.One(
                    text = lokaliseString(args.buttonTextId),
                    onClick = ::requestHide
                )
            ),
            modifier = Modifier.fillMaxWidth()
        )
    }
}
