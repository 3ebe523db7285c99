/*
 * Hosts the external transfer screen: the view model's state flow drives the composable screen,
 * and user events go back through onNewEvent. Navigation directions arrive on a separate view
 * model flow, and system back presses become a Back event rather than popping directly.
 */
package com.pelvonex.eWallet.ui.externalTransfer

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelvonex.architecture.ui.fragment.ext.setSoftInputMode
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.ext.CallOnBack
import com.pelvonex.xui.SoftInputMode
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ExternalTransferFragment : Hilt_ExternalTransferFragment() {

    override val featureKey: FeatureKey = FeatureKey.EWALLET
    private val viewModel: ExternalTransferViewModel by viewModels()

    @Composable
    override fun FragmentView() {
        // collectAsStateWithLifecycle pauses collection below STARTED, so the screen recomposes
        // only from state emitted while visible.
        val state = viewModel.stateFlow.collectAsStateWithLifecycle().value
        ExternalTransferScreen(
            state = state,
            onEvent = viewModel::onNewEvent
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Started in onCreate on the fragment lifecycle, not the view lifecycle; flowWithLifecycle
        // suspends collection below STARTED, so navigation is not attempted while the fragment is
        // stopped.
        lifecycleScope.launch {
            viewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { directions ->
                handleNavigationEvent(directions)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity: OnBackPressedDispatcherOwner = requireActivity()
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // added again on each onViewCreated, avoiding stacked handlers.
        activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Fallback that hands the back press on to the dispatcher; created but not used here.
            object : CallOnBack {
                override fun callBack() {
                    isEnabled = false
                    activity.onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
            // Each back press reaching this enabled callback is consumed and forwarded as a Back
            // event, leaving the response to the view model.
            viewModel.onNewEvent(ExternalTransferEvent.Back)
        }
        setSoftInputMode(SoftInputMode.ADJUST_RESIZE)
    }
}
