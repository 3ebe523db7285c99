/*
 * Hosts the change-PIN Compose screen and wires it to its view model. The screen gets each new
 * state from the view model's state flow and sends user events back through onNewEvent. Navigation
 * directions come from a separate view-model flow, collected from onCreate. Every system back
 * press becomes a BackClick event, so the view model decides what back does.
 */
package com.pelvonex.eWallet.ui.card.settings.changePin

import android.os.Bundle
import android.view.View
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
internal class ChangePinFragment : Hilt_ChangePinFragment() {

    override val featureKey = FeatureKey.EWALLET

    private val viewModel by viewModels<ChangePinViewModel>()

    @Composable
    override fun FragmentView() {
        // Reading the state this way recomposes the screen on each new state, and collection
        // pauses while the lifecycle is below STARTED.
        val state = viewModel.stateFlow.collectAsStateWithLifecycle().value
        ChangePinScreen(
            state = state,
            onNewEvent = viewModel::onNewEvent
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val flowNavEvent = viewModel.flow

        // It is launched in onCreate, so there is one collector per fragment instance rather than
        // per view. flowWithLifecycle only collects while the fragment is at least STARTED, so no
        // navigation happens while it is stopped.
        lifecycleScope.launch {
            flowNavEvent
                .flowWithLifecycle(this@ChangePinFragment.lifecycle, Lifecycle.State.STARTED)
                .collect { directions ->
                    handleNavigationEvent(directions)
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and added again with a new view.
        activity.onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            // Default back handling; built but not used, the view model handles the back click
            object : CallOnBack {
                override fun callBack() {
                    this@addCallback.isEnabled = false
                    activity.onBackPressedDispatcher.onBackPressed()
                    this@addCallback.isEnabled = true
                }
            }
            // The callback stays enabled and consumes the press, so the default back action does
            // not run here.
            viewModel.onNewEvent(ChangePinEvent.BackClick)
        }
        // Lets the layout resize when the soft keyboard opens.
        setSoftInputMode(SoftInputMode.ADJUST_RESIZE)
    }
}
