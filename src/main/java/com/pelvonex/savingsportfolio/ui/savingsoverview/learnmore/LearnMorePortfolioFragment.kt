/*
 * Shows the learn-more portfolio Compose page and connects it to its view model. Taps on OK and
 * back become events for the view model. Destinations the view model emits on navigationEvent are
 * observed once the view exists and passed to handleNavigationEvent.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.learnmore

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.savingsportfolio.ui.savingsoverview.learnmore.analytics.ILearnMorePortfolioAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class LearnMorePortfolioFragment : Hilt_LearnMorePortfolioFragment() {

    private val viewModel: LearnMorePortfolioViewModel by viewModels()

    @Inject
    lateinit var analytics: ILearnMorePortfolioAnalytics

    override val featureKey: FeatureKey = FeatureKey.INVESTMENT_PLANS

    @Composable
    override fun FragmentView() {
        val onOkClick: () -> Unit = { viewModel.onNewEvent(LearnMorePortfolioEvent.OnOkClick) }
        val onBackClick: () -> Unit = { viewModel.onNewEvent(LearnMorePortfolioEvent.OnBackClick) }
        LearnMorePortfolioPage(onOkClick, onBackClick)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen counts another view.
        analytics.trackScreenView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so observers from destroyed views stop and are not stacked
        // up when the view is recreated.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { destination ->
            handleNavigationEvent(directions = destination)
        }
    }
}
