/*
 * Shows a Compose bottom sheet whose dismiss action sends an OK click to ProfitLossViewModel and
 * then asks the sheet to hide. A screen-shown analytics event fires on each resume, and navigation
 * events from the view model are handled once the view exists.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.performance.profitLoss

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.pelvonex.savingsportfolio.ui.savingsoverview.analytics.ISavingsOverviewAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class ProfitLossBottomSheet : Hilt_ProfitLossBottomSheet() {

    @Inject
    lateinit var analytics: ISavingsOverviewAnalytics

    private val viewModel: ProfitLossViewModel by viewModels()

    @Composable
    override fun BottomSheetView() {
        ProfitLossBottomSheetView(this::onDismissBottomSheet)
    }

    private fun onDismissBottomSheet() {
        // The event is sent before hiding starts.
        viewModel.processEvent(ProfitLossEvent.OnOkClick)
        requestHide()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to the sheet counts as another showing.
        analytics.trackProfitLossScreenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed; the !!
        // throws if a null value arrives.
        viewModel.navigationEvent.observe(viewLifecycleOwner) {
            handleNavigationEvent(it!!)
        }
    }
}
