/*
 * Asks the view model to start the Mifid step named in the navigation arguments, then performs
 * each navigation direction the view model emits; the screen itself only offers back.
 */
package com.pelvonex.activation.ui.mifidProxy

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MifidProxyFragment : Hilt_MifidProxyFragment() {

    override val featureKey = FeatureKey.ONBOARDING

    private val navArgs: MifidProxyFragmentArgs by navArgs()

    private val viewModel: MifidProxyViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Collects only while the fragment is at least STARTED, pausing when it is stopped and
            // resuming on return, so navigation is not run in the background.
            viewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { directions -> handleNavigationEvent(directions) }
        }
        // Sent on each onCreate, including recreation, because saved state is not checked.
        viewModel.onNewEvent(MifidProxyEvent.OnStartMifid(navArgs.mifidType))
    }

    @Composable
    override fun FragmentView() {
        MifidProxyScreen(
            onBackClick = { findNavController().popBackStack() }
        )
    }
}
