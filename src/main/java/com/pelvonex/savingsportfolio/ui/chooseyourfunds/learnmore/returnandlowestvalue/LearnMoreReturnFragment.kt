/*
 * A Hilt fragment that renders the return explanation page as Compose content. Each of the page's
 * two callbacks becomes one MVI event passed to the view model. Destinations the view model emits
 * come back through navigationEvent and go to the fragment's navigation handler.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds.learnmore.returnandlowestvalue

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint

/**
 * The return and lowest value explanation; both buttons go through the view model, which tracks
 * them and navigates back.
 */
@AndroidEntryPoint
class LearnMoreReturnFragment : Hilt_LearnMoreReturnFragment() {

    /**
     * Scoped to this fragment by viewModels() and created lazily, on the first click or on the
     * observe call in onViewCreated.
     */
    private val viewModel: LearnMoreReturnViewModel by viewModels()

    /**
     * Files this screen under the INVESTMENT_PLANS logger feature key.
     */
    override val featureKey: FeatureKey = FeatureKey.INVESTMENT_PLANS

    @Composable
    override fun FragmentView() {
        // The lambdas only forward events, so the page itself holds no screen logic.
        LearnMoreReturnPage(
            onConfirmButtonClick = { viewModel.processEvent(LearnMoreReturnEvent.OnConfirmButtonClick) },
            onBackClick = { viewModel.processEvent(LearnMoreReturnEvent.OnBackClick) },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed and
        // each recreated view registers its own, avoiding duplicate navigations.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { destination ->
            handleNavigationEvent(directions = destination)
        }
    }
}
