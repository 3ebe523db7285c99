/*
 * Hosts OnboardingPage. Page events go straight to OnboardingViewModel.onEvent, while the toolbar
 * back arrow pops the back stack without involving the view model. Destinations the view model
 * emits arrive on navigationEvent and are followed through handleNavigationEvent once the view
 * exists.
 */
package com.pelvonex.savingsportfolio.ui.onboarding

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint

/**
 * The investment plans' start screen; both buttons go through the view model, which tracks them
 * and navigates.
 */
@AndroidEntryPoint
class OnboardingFragment : Hilt_OnboardingFragment() {

    private val viewModel: OnboardingViewModel by viewModels()

    override val featureKey: FeatureKey = FeatureKey.INVESTMENT_PLANS

    @Composable
    override fun FragmentView() {
        OnboardingPage(
            onEvent = viewModel::onEvent,
            onBackClick = { findNavController().popBackStack() },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.navigationEvent.observe(viewLifecycleOwner) { destination ->
            handleNavigationEvent(directions = destination)
        }
    }
}
