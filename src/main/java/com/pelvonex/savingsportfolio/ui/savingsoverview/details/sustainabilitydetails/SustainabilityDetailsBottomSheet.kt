package com.pelvonex.savingsportfolio.ui.savingsoverview.details.sustainabilitydetails

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import com.pelvonex.designsystem.profit.components.PopupText
import com.pelvonex.designsystem.profit.components.PopupTextButtons
import com.pelvonex.designsystem.profit.components.PopupTextParagraphViewState
import com.pelvonex.designsystem.profit.components.PopupTextViewState
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.collections.immutable.persistentListOf

/**
 * What the plan's sustainability rating means; OK is tracked and closes the sheet.
 */
@AndroidEntryPoint
class SustainabilityDetailsBottomSheet : Hilt_SustainabilityDetailsBottomSheet() {

    private val viewModel: SustainabilityDetailsViewModel by viewModels()

    @Composable
    override fun BottomSheetView() {
        PopupText(
            viewState = PopupTextViewState(
                title = lokaliseString(R.string.esg_sustainability_rating),
                paragraphs = persistentListOf(
                    PopupTextParagraphViewState(
                        description = lokaliseString(R.string.esg_ratings_fragment_content_text),
                    )
                ),
                buttons = PopupTextButtons.One(
                    text = lokaliseString(R.string.cash_reserve_ok_button),
                    onClick = ::onOkClick,
                )
            ),
            modifier = Modifier.fillMaxWidth(),
        )
    }

    private fun onOkClick() {
        viewModel.onEvent(SustainabilityDetailsEvent.OnOkClick)
        dismiss()
    }
}
