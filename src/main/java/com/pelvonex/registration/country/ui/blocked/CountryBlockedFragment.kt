/*
 * Shows the country-blocked Compose screen and hands its UI events to the view model. It also
 * collects two view-model flows: navigation directions go to handleNavigationEvent and effects go
 * to handleEffect. Collection runs only while the lifecycle is at least STARTED and restarts on
 * each later start.
 */
package com.pelvonex.registration.country.ui.blocked

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.pelvonex.architecture.ui.fragment.xml.superFragment.SuperFragment
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.registration.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
internal class CountryBlockedFragment : Hilt_CountryBlockedFragment() {

    override val featureKey = FeatureKey.ONBOARDING

    private val viewModel: CountryBlockedViewModel by viewModels()

    @Composable
    override fun FragmentView() {
        CountryBlockedScreen(
            onEvent = viewModel::onNewEvent
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Navigation directions emitted by the view model
        viewModel.flow
            .flowWithLifecycle(lifecycle)
            .onEach { handleNavigationEvent(it) }
            .launchIn(lifecycleScope)
        // Effects are collected in their own coroutine, so effects and navigation directions are
        // handled independently of each other.
        viewModel.effectFlow
            .flowWithLifecycle(lifecycle)
            .onEach(::handleEffect)
            .launchIn(lifecycleScope)
    }

    private fun handleEffect(effect: CountryBlockedEffect) {
        when (effect) {
            // Passing true also removes root_destination itself from the back stack. If that
            // destination is not on the stack, nothing is popped.
            CountryBlockedEffect.ClearStackToRoot -> findNavController().popBackStack(R.id.root_destination, true)
        }
    }
}
