/*
 * Shows the national insurance number required page in a Hilt fragment: the page's clicks become
 * events for the view model, and the view model's navigation directions come back through its flow
 * to handleNavigationEvent.
 */
package com.pelvonex.retirement.ui.nationalInsuranceNumber.nationalInsuranceNumberRequired

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt can inject into this fragment only because it is an entry point that extends the Hilt_ base
 * class.
 */
@AndroidEntryPoint
class NationalInsuranceNumberRequiredFragment : Hilt_NationalInsuranceNumberRequiredFragment() {

    /**
     * The view model is scoped to this fragment, created on first access, and kept across
     * configuration changes.
     */
    private val viewModel by viewModels<NationalInsuranceNumberRequiredViewModel>()

    @Composable
    override fun FragmentView() {
        // Clicks only send events; any navigation they cause arrives later through the view
        // model's flow.
        NationalInsuranceNumberRequiredPage(
            onOkButtonClick = { viewModel.onNewEvent(NationalInsuranceNumberRequiredEvent.OnOkButtonClick) },
            onBackClick = { viewModel.onNewEvent(NationalInsuranceNumberRequiredEvent.OnBackClick) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Follows navigation directions from the view model while the fragment is started.
        lifecycleScope.launch {
            viewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { directions -> handleNavigationEvent(directions) }
        }
    }

    override val featureKey = FeatureKey.RETIREMENT

}
