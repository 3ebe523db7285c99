/*
 * Shows the add-device-name Compose screen and routes what its view model produces. The view model
 * is built through a Hilt creation callback that hands the navigation argument tgt to its factory.
 * The screen renders stateFlow and sends user events back to onNewEvent. onCreate starts two
 * collectors, one for effects and one for navigation events, and back presses are turned into
 * BackClick events.
 */
package com.pelvonex.authentication.ui.addDeviceName

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.ext.CallOnBack
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddDeviceNameFragment : Hilt_AddDeviceNameFragment() {

    override val featureKey: FeatureKey = FeatureKey.POST_ONBOARDING
    override fun shouldKeepRootContainers(): Boolean = false
    private val args: AddDeviceNameFragmentArgs by navArgs()
    /**
     * The factory is called with args.tgt, so the navigation arguments must be readable when the
     * view model is first accessed; viewModels creates it lazily on that first access and keeps it
     * across configuration changes.
     */
    private val addDeviceNameViewModel: AddDeviceNameViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<AddDeviceNameViewModel.IAddDeviceNameViewModelFactory> { factory ->
                factory.create(args.tgt)
            }
        }
    )

    @Composable
    override fun FragmentView() {
        val state by addDeviceNameViewModel.stateFlow.collectAsStateWithLifecycle()
        val viewModel = addDeviceNameViewModel
        // Keying remember on the view model keeps the same onEvent reference across
        // recompositions, so AddDeviceNameScreen is not handed a new callback every time state
        // changes.
        val onEvent = remember(viewModel) { viewModel::onNewEvent }
        AddDeviceNameScreen(
            state = state,
            onEvent = onEvent,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = addDeviceNameViewModel
        // These collectors are tied to the fragment lifecycle rather than the view lifecycle;
        // flowWithLifecycle stops collecting below STARTED and restarts collection once the
        // fragment is started again.
        lifecycleScope.launch {
            viewModel.effectFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { handleEffect(it) }
        }
        lifecycleScope.launch {
            viewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { handleNavigationEvent(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val owner = requireActivity()
        // Registering with viewLifecycleOwner removes the callback when the view is destroyed, so
        // a recreated view does not stack a second one.
        owner.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Fallback that would pass the back press on to the activity with this callback disabled; not invoked here.
            object : CallOnBack {
                override fun callBack() {
                    isEnabled = false
                    owner.onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
            // The back press is consumed here and handed to the view model as an event.
            addDeviceNameViewModel.onNewEvent(AddDeviceNameEvent.BackClick)
        }
    }

    private fun handleEffect(effect: AddDeviceNameEffect) {
        when (effect) {
            // NavigateToOpenChooseAccount passes its accounts on to loginNavigation.
            AddDeviceNameEffect.NavigateToSynchronization -> loginNavigation.onLoginSucceeded()
            is AddDeviceNameEffect.NavigateToOpenChooseAccount -> {
                loginNavigation.showItemResponses(effect.accounts)
            }
        }
    }
}
