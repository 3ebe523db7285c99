/*
 * Shows a one-button popup about pending orders with localized title, description and button text,
 * and reports its showing and closing to the savings overview analytics. Hilt fills the analytics
 * field, which both the resume hook and the button handler then use.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.pendingorders

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.components.PopupText
import com.pelvonex.designsystem.profit.components.PopupTextButtons
import com.pelvonex.designsystem.profit.components.PopupTextParagraphViewState
import com.pelvonex.designsystem.profit.components.PopupTextViewState
import com.pelvonex.localizations.R
import com.pelvonex.savingsportfolio.ui.savingsoverview.analytics.ISavingsOverviewAnalytics
import com.pelvonex.xui.compose.lokaliseString
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf

@AndroidEntryPoint
class PendingOrdersBottomSheet : Hilt_PendingOrdersBottomSheet() {

    /**
     * Hilt injection sets this field; because it is lateinit, reading it before injection throws.
     */
    @Inject
    lateinit var analytics: ISavingsOverviewAnalytics

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the popup logs another showing.
        analytics.onPendingOrdersPopupShown()
    }

    @Composable
    override fun BottomSheetView() {
        PopupText(
            viewState = PopupTextViewState(
                title = lokaliseString(R.string.pending_orders_popup_title),
                paragraphs = persistentListOf(
                    PopupTextParagraphViewState(
                        description = lokaliseString(R.string.pending_orders_popup_description),
                    )
                ),
                buttons = PopupTextButtons.One(
                    text = lokaliseString(R.string.pending_orders_popup_button),
                    onClick = ::onDismiss,
                )
            ),
            modifier = Modifier.fillMaxWidth(),
        )
    }

    private fun onDismiss() {
        // The close event is logged first, and then the popup is dismissed.
        analytics.onPendingOrdersPopupClosed()
        dismiss()
    }
}
