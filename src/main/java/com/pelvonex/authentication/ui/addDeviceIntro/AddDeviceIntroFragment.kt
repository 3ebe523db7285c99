/*
 * Shows the add-device intro screen as a Compose fragment, backed by a Hilt view model built from
 * the tgt navigation argument. The composable renders the view model's state and sends user events
 * back through onNewEvent. Two coroutines collect the view model's navigation flow and effect flow
 * only while the fragment is at least STARTED. A back press is turned into a NavigateToLogin
 * event.
 */
package com.pelvonex.authentication.ui.addDeviceIntro

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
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
class AddDeviceIntroFragment : Hilt_AddDeviceIntroFragment() {

    // The view model is built by its assisted factory from the navigation arguments
    private val viewModel: AddDeviceIntroViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<AddDeviceIntroViewModel.IAddDeviceIntroViewModelFactory> { factory ->
                factory.create(args.tgt)
            }
        }
    )

    /**
     * The view model's extras producer reads args.tgt, so the arguments must be set before the
     * view model is first accessed.
     */
    private val args: AddDeviceIntroFragmentArgs by navArgs()

    /**
     * Maps each one-off effect to a loginNavigation call; the else branch ignores every other
     * effect type.
     */
    private fun handleEffect(effect: AddDeviceIntroEffect) {
        when (effect) {
            AddDeviceIntroEffect.NavigateToSynchronization -> loginNavigation.onLoginSucceeded()
            is AddDeviceIntroEffect.NavigateToOpenChooseAccount -> loginNavigation.showItemResponses(effect.accounts)
            else -> Unit
        }
    }

    override fun shouldKeepRootContainers() = false

    override val featureKey: FeatureKey = FeatureKey.POST_ONBOARDING

    @Composable
    override fun FragmentView() {
        // Collection stops below STARTED, and each new state recomposes the screen.
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        AddDeviceIntroScreen(state, viewModel::onNewEvent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each flow needs its own coroutine because collect suspends until cancelled, so a second
        // collect in the same launch would never run.
        lifecycleScope.launch {
            viewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { handleNavigationEvent(it) }
        }
        lifecycleScope.launch {
            viewModel.effectFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { handleEffect(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val dispatcher = requireActivity().onBackPressedDispatcher
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        dispatcher.addCallback(viewLifecycleOwner) {
            val callOnBack = object : CallOnBack {
                override fun callBack() {
                    isEnabled = false
                    dispatcher.onBackPressed()
                    isEnabled = true
                }
            }

            // The back press goes to the view model as an event instead of popping the back stack.
            viewModel.onNewEvent(AddDeviceIntroEvent.NavigateToLogin)
        }
    }
}
