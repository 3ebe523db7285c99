package com.pelvonex.retirement.ui.nationalInsuranceNumber.nationalInsuranceNumberRequired

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.pelvonex.architecture.ui.fragment.xml.superFragment.SuperFragment
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NationalInsuranceNumberRequiredFragment : SuperFragment() {

    /**
     * Scoped to this fragment, so the view model outlives configuration changes.
     */
    private val viewModel by viewModels<NationalInsuranceNumberRequiredViewModel>()

    @Composable
    override fun FragmentView() {
        // Clicks only forward events; any navigation they cause comes back through navigationFlow.
        NationalInsuranceNumberRequiredPage(
            onOkButtonClick = { viewModel.onEvent(NationalInsuranceNumberRequiredEvent.OnOkButtonClick) },
            navigateBack = { viewModel.onEvent(NationalInsuranceNumberRequiredEvent.OnBackClick) }
        )
    }

    /**
     * Launching here rather than in onStart keeps one collector per fragment instance;
     * flowWithLifecycle pauses and resumes it, and lifecycleScope cancels it on destroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Follows navigation directions from the view model while the fragment is started.
        lifecycleScope.launch {
            viewModel.navigationFlow()
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { directions -> navigate(directions) }
        }
    }

    override val featureKey = FeatureKey.RETIREMENT

}
