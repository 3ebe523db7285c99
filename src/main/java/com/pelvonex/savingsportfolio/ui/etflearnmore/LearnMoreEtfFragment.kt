package com.pelvonex.savingsportfolio.ui.etflearnmore

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.savingsportfolio.ui.etflearnmore.analytics.ILearnMoreEtfAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * What ETFs are: OK and back both leave.
 */
@AndroidEntryPoint
class LearnMoreEtfFragment : Hilt_LearnMoreEtfFragment() {

    @Inject
    lateinit var analytics: ILearnMoreEtfAnalytics

    override val featureKey: FeatureKey = FeatureKey.INVESTMENT_PLANS

    private val viewModel: LearnMoreEtfViewModel by viewModels()

    @Composable
    override fun FragmentView() = LearnMoreEtfPage(
        onOkClick = { viewModel.onEvent(LearnMoreEtfEvent.OnOkClick) },
        onBackClick = { viewModel.onEvent(LearnMoreEtfEvent.OnBackClick) }
    )

    override fun onResume() {
        super.onResume()
        analytics.trackAboutEtfs()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.navigationEvent.observe(viewLifecycleOwner) { event ->
            handleNavigationEvent(event)
        }
    }
}
