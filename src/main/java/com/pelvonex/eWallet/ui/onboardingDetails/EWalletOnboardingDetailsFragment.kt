/*
 * Hosts the e-wallet onboarding details Compose screen, feeding it the view model's state, one-off
 * effects and an event callback. Navigation directions come from a separate view-model flow,
 * collected whenever the fragment is started. The system back press is routed into the view model
 * as a Back event.
 */
package com.pelvonex.eWallet.ui.onboardingDetails

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelvonex.architecture.ui.fragment.xml.superFragment.SuperFragment
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.ext.CallOnBack
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EWalletOnboardingDetailsFragment : Hilt_EWalletOnboardingDetailsFragment() {
    override val featureKey: FeatureKey = FeatureKey.EWALLET
    /**
     * Scoped to this fragment, so state survives configuration changes.
     */
    private val viewModel: EWalletOnboardingDetailsViewModel by viewModels()

    @Composable
    override fun FragmentView() {
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        EWalletOnboardingDetailsScreen(
            state = state,
            effectFlow = viewModel.effectFlow,
            onEvent = viewModel::onNewEvent
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Navigation directions emitted by the view model, collected while the fragment is started
        lifecycleScope.launch {
            // Launched in onCreate rather than per view, so one collector serves the fragment
            // across view recreation.
            viewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    handleNavigationEvent(it)
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val owner = requireActivity()
        // Bound to the view lifecycle, so the callback is removed when the view is destroyed.
        owner.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            object : CallOnBack {
                override fun callBack() {
                    isEnabled = false
                    owner.onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
            // This callback stays enabled and consumes the press, so default back navigation does
            // not run here.
            viewModel.onNewEvent(EWalletOnboardingDetailsEvent.Back)
        }
    }
}
