/*
 * Hosts the retirement transfer-instructions screen. The Compose page turns close and button
 * clicks into events for the view model, and the fragment collects the view model's flow and
 * passes each emitted value to handleNavigationEvent. Collection is set up in onCreate, and a
 * back-press callback is registered in onViewCreated against the view lifecycle.
 */
package com.pelvonex.retirement.ui.transferInstructions

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.ext.CallOnBack
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class TransferInstructionsFragment : Hilt_TransferInstructionsFragment() {
    override val featureKey: FeatureKey = FeatureKey.RETIREMENT

    /**
     * Scoped to this fragment, so the same instance survives configuration changes and view
     * recreation.
     */
    private val viewModel by viewModels<TransferInstructionsViewModel>()

    @Composable
    override fun FragmentView() {
        // The page never touches the view model; each click lambda only wraps the click in an
        // event.
        TransferInstructionsPage(
            onCloseClick = { viewModel.onNewEvent(TransferInstructionsEvent.OnCloseClick) },
            onButtonClicked = { viewModel.onNewEvent(TransferInstructionsEvent.OnButtonClick) },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Launched on the fragment's lifecycle rather than the view's, so there is one collector
        // per fragment instance even when the view is rebuilt.
        lifecycleScope.launch {
            viewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { navigationEvent ->
                    handleNavigationEvent(navigationEvent)
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = requireActivity()
        // The registered callback consumes back presses; the CallOnBack helper is built but never invoked.
        activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            object : CallOnBack {
                override fun callBack() {
                    isEnabled = false
                    activity.onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        }
    }
}
