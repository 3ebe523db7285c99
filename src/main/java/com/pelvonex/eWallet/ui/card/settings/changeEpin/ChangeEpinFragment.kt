/*
 * Shows the ePIN change screen by rendering the view model's state in Compose and sending user
 * events back to the view model. Navigation comes from the view model's separate flow, which is
 * collected from onCreate. The system back press is also turned into a view model event.
 */
package com.pelvonex.eWallet.ui.card.settings.changeEpin

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelvonex.architecture.ui.fragment.ext.setSoftInputMode
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.ext.addOnBackCallback
import com.pelvonex.xui.SoftInputMode
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChangeEpinFragment: Hilt_ChangeEpinFragment() {
    private val viewModel by viewModels<ChangeEpinViewModel>()
    override val featureKey: FeatureKey = FeatureKey.EWALLET

    @Composable
    override fun FragmentView() {
        // Each new state triggers recomposition, and collection pauses while the lifecycle is
        // below STARTED.
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        ChangeEpinScreen(state = state, onNewEvent = viewModel::onNewEvent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Navigates to every destination emitted by the view model while the fragment is started.
        lifecycleScope.launch {
            // Launched in onCreate, so one collector serves the fragment for its whole life, not
            // once per recreated view.
            viewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { directions ->
                handleNavigationEvent(directions)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press becomes a BackClick event, so the view model decides how to leave the screen.
        addOnBackCallback { viewModel.onNewEvent(ChangeEpinEvent.BackClick) }
        // Resizing the window keeps the input visible above the soft keyboard.
        setSoftInputMode(SoftInputMode.ADJUST_RESIZE)
    }
}
