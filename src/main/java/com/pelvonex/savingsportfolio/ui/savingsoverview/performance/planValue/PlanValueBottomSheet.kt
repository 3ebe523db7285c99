/*
 * Shows the plan-value explanation as a Hilt-injected bottom sheet whose Compose content is
 * PlanValueBottomSheetView. Its button sends OnOkClick to the view model and then hides the sheet.
 * Each resume reports a view to analytics. The view model's navigation events go to
 * handleNavigationEvent while the view exists.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.performance.planValue

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.pelvonex.savingsportfolio.ui.savingsoverview.analytics.ISavingsOverviewAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PlanValueBottomSheet : Hilt_PlanValueBottomSheet() {

    @Inject
    lateinit var analytics: ISavingsOverviewAnalytics

    private val viewModel: PlanValueViewModel by viewModels()

    private fun onDismissBottomSheet() {
        viewModel.handleEvent(PlanValueEvent.OnOkClick)
        requestHide()
    }

    @Composable
    override fun BottomSheetView() {
        PlanValueBottomSheetView(
            onButtonClick = ::onDismissBottomSheet
        )
    }

    override fun onResume() {
        super.onResume()
        // Because this runs in onResume, coming back to the sheet counts as another view.
        analytics.trackPlanValueView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // is not left holding that dead view.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { navDirections ->
            handleNavigationEvent(navDirections)
        }
    }
}
