package com.pelvonex.savingsportfolio.ui.chooseyourfunds.learnmore.returnandlowestvalue

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint

/**
 * How a fund's return and lowest value are counted: confirm and back both leave.
 */
@AndroidEntryPoint
class LearnMoreReturnFragment : Hilt_LearnMoreReturnFragment() {

    override val featureKey: FeatureKey = FeatureKey.INVESTMENT_PLANS

    private val viewModel: LearnMoreReturnViewModel by viewModels()

    @Composable
    override fun FragmentView() = LearnMoreReturnPage(
        onConfirmButtonClick = { viewModel.processEvent(LearnMoreReturnEvent.OnConfirmButtonClick) },
        onBackClick = { viewModel.processEvent(LearnMoreReturnEvent.OnBackClick) }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.navigationEvent.observe(viewLifecycleOwner) { event ->
            handleNavigationEvent(event)
        }
    }
}
