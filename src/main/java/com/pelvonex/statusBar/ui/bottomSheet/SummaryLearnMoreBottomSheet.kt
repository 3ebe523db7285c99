/*
 * Bottom sheet rendering a localized popup: a title, three paragraphs that each pair a heading
 * with a description, and one button whose click calls requestHide. The button label passes
 * through the private capitalizeFirst helper, which reads the Hilt-injected locale provider, so
 * the view can only be composed after injection has filled that property.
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
class SummaryLearnMoreBottomSheet : Hilt_SummaryLearnMoreBottomSheet() {

    /**
     * Because this is lateinit, reading it before Hilt injects it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var localeProvider: ILocaleProvider

    private fun String.capitalizeFirst(): String {
        val input = this.lowercase()
        // Empty input skips indexing, so input[0] is never read out of bounds.
        return if (input.isNotEmpty()) {
            val firstChar = input[0]
            (if (firstChar.isLowerCase()) {
                firstChar.uppercase(localeProvider.locale)
            } else {
                // Characters that are not lowercase after lowercasing, such as digits or symbols,
                // are kept as they are.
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
                title = lokaliseString(R.string.nj),
                paragraphs = persistentListOf(PopupTextParagraphViewState(title = lokaliseString(R.string.Wi), description = lokaliseString(R.string.Vi)),
                    PopupTextParagraphViewState(title = lokaliseString(R.string.fj), description = lokaliseString(R.string.ej)),
                    PopupTextParagraphViewState(title = lokaliseString(R.string.Yi), description = lokaliseString(R.string.Xi))),
                buttons = PopupTextButtons.One(
                    text = lokaliseString(R.string.N4).capitalizeFirst(),
                    onClick = ::requestHide
                )
            )
        )
    }
}
