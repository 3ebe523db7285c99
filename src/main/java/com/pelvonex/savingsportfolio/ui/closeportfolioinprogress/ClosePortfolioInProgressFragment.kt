/*
 * Shows the Compose page for a portfolio close that is in progress and sends confirm and back
 * presses to the view model as ClosePortfolioPendingEvent values. The fragment navigates on each
 * NavDirections value the view model's flow emits. It collects that flow from onCreate, and only
 * while the lifecycle is at least STARTED. The back handler lives only as long as the view, and a
 * screen event is tracked on every resume.
 */
package com.pelvonex.savingsportfolio.ui.closeportfolioinprogress

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.ext.CallOnBack
import com.pelvonex.savingsportfolio.ui.closeportfolioinprogress.analytics.IClosePortfolioInProgressAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ClosePortfolioInProgressFragment : Hilt_ClosePortfolioInProgressFragment() {

    override val featureKey: FeatureKey = FeatureKey.INVESTMENT_PLANS

    private val viewModel: ClosePortfolioInProgressViewModel by viewModels()

    @Inject
    internal lateinit var analytics: IClosePortfolioInProgressAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding here, on the fragment's lifecycleScope, starts one collector for each fragment
        // instance, whereas onViewCreated would add another each time the view is recreated.
        bindNavigationEvents()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to this screen from the background tracks the
        // screen again.
        analytics.trackCloseConfirmScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back callback is tied to viewLifecycleOwner, so it is removed when the view is
        // destroyed and added again with a new view.
        bindCallBackListener()
    }

    @Composable
    override fun FragmentView() {
        ClosePortfolioInProgressPage(
            onConfirmButtonClick = {
                viewModel.onNewEvent(ClosePortfolioPendingEvent.OnConfirmButtonClick)
            }
        )
    }

    private fun bindCallBackListener() {
        val owner = requireActivity()
        owner.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            object : CallOnBack {
                override fun callBack() {
                    isEnabled = false
                    owner.onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
            // While the callback is enabled, a back press is consumed here and passed to the view
            // model as OnBackButtonClick, which leaves any navigation to the view model's emitted
            // directions.
            viewModel.onNewEvent(ClosePortfolioPendingEvent.OnBackButtonClick)
        }
    }

    private fun bindNavigationEvents() {
        lifecycleScope.launch {
            // Collection pauses when the lifecycle drops below STARTED and resumes on return, so
            // handleNavigationEvent never runs while the fragment is stopped.
            viewModel.flow.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.STARTED
            ).collect { event: NavDirections ->
                handleNavigationEvent(event)
            }
        }
    }
}
