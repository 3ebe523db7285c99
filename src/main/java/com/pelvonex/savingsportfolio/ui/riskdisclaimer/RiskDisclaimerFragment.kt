package com.pelvonex.savingsportfolio.ui.riskdisclaimer

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.savingsportfolio.ui.riskdisclaimer.analytics.IRiskDisclaimerAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The risk disclaimer before a plan's allocation: OK confirms the chosen funds and opens the
 * allocation, back leaves.
 */
@AndroidEntryPoint
class RiskDisclaimerFragment : Hilt_RiskDisclaimerFragment() {

    @Inject
    internal lateinit var analytics: IRiskDisclaimerAnalytics

    override val featureKey: FeatureKey = FeatureKey.INVESTMENT_PLANS

    private val viewModel: RiskDisclaimerViewModel by viewModels()

    @Composable
    override fun FragmentView() = RiskDisclaimerPage(
        onBackClick = { viewModel.handleEvent(RiskDisclaimerEvent.OnBackClick) },
        onOkClick = { viewModel.handleEvent(RiskDisclaimerEvent.OnOkClick) }
    )

    override fun onResume() {
        super.onResume()
        analytics.trackScreenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.navigationEvent.observe(viewLifecycleOwner) { event ->
            handleNavigationEvent(event)
        }
    }
}
