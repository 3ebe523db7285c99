/*
 * Bottom sheet that shows a popup with a localized title, three paragraphs (two with headings, one
 * plain description) and a single button that hides the sheet. Hilt injects the locale provider,
 * which the private capitalizeFirst helper uses to format the button label, and BottomSheetView
 * builds the whole view state each time it runs.
 */
package com.pelvonex.statusBar.ui.bottomSheet

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.components.PopupTextButtons
import com.pelvonex.designsystem.profit.components.PopupText
import com.pelvonex.designsystem.profit.components.PopupTextParagraphViewState
import com.pelvonex.designsystem.profit.components.PopupTextViewState
import com.pelvonex.localizations.R
import com.pelvonex.utils.android.ILocaleProvider
import com.pelvonex.xui.compose.lokaliseString
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf

@AndroidEntryPoint
class MyTradesLearnMoreBottomSheet : Hilt_MyTradesLearnMoreBottomSheet() {

    @Inject
    lateinit var localeProvider: ILocaleProvider

    /**
     * Lowercases the whole string, then uppercases only the first character in the provided
     * locale; e.g. "CLOSE" becomes "close" then "Close", and an empty string is returned
     * unchanged.
     */
    private fun String.capitalizeFirst(): String {
        val input = this.lowercase()
        return if (input.isNotEmpty()) {
            val firstChar = input[0]
            (if (firstChar.isLowerCase()) {
                // Char.uppercase returns a String, so one character may expand to several.
                firstChar.uppercase(localeProvider.locale)
            } else {
                firstChar.toString()
            }) + input.substring(1)
        } else {
            input
        }
    }

    @Composable
    override fun BottomSheetView() {
        PopupText(
            PopupTextViewState(
                title = lokaliseString(R.string.lj),
                paragraphs = persistentListOf(PopupTextParagraphViewState(title = lokaliseString(R.string.dj), description = lokaliseString(R.string.Zi)),
                    PopupTextParagraphViewState(title = lokaliseString(R.string.cj), description = lokaliseString(R.string.aj)),
                    PopupTextParagraphViewState(description = lokaliseString(R.string.bj))),
                buttons = PopupTextButtons.One(
                    text = lokaliseString(R.string.N4).capitalizeFirst(),
                    onClick = ::requestHide
                )
            )
        )
    }
}
