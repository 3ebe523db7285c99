/*
 * Shows a Compose screen in a Hilt fragment: the view model's state renders it, and user events go
 * back through onNewEvent. Navigation is a separate channel, collected from the view model's flow
 * in onCreate.
 */
package com.pelvonex.home.ui.information

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InformationFragment : Hilt_InformationFragment() {

    override val featureKey = FeatureKey.ONE_APP
    private val viewModel by viewModels<InformationViewModel>()

    @Composable
    override fun FragmentView() {
        InformationScreen(
            viewModel.stateFlow.collectAsStateWithLifecycle().value,
            viewModel::onNewEvent
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Navigate to each destination the view model emits while the fragment is started.
        lifecycleScope.launch {
            // This is launched once in onCreate, and flowWithLifecycle cancels and restarts
            // collection as the fragment leaves and re-enters STARTED.
            viewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                handleNavigationEvent(it)
            }
        }
    }
}
