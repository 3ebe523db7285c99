/*
 * Shows the finish-execution sheet, whose content is drawn by FinishExecutionBottomSheetView. It
 * logs a screen view when the sheet resumes. Its one button sends OnOkClick to the view model and
 * then closes the sheet.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.finishexecution

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.pelvonex.savingsportfolio.ui.savingsoverview.analytics.ISavingsOverviewAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class FinishExecutionBottomSheet : Hilt_FinishExecutionBottomSheet() {

    private val viewModel: FinishExecutionViewModel by viewModels()

    @Inject
    lateinit var analytics: ISavingsOverviewAnalytics

    @Composable
    override fun BottomSheetView() {
        FinishExecutionBottomSheetView(::onDismissBottomSheet)
    }

    /**
     * Runs on every resume, so returning to the sheet logs another screen view.
     */
    override fun onResume() {
        super.onResume()
        analytics.trackFinishExecutionScreenView()
    }

    /**
     * The event is sent before dismiss() so the view model receives it before the sheet closes.
     */
    private fun onDismissBottomSheet() {
        viewModel.onEvent(FinishExecutionEvent.OnOkClick)
        dismiss()
    }
}
