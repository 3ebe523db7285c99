/*
 * Hosts a Compose landing screen whose view model is built by an injected factory from the
 * redirectTo navigation argument. The composable collects the view model's state and sends user
 * events back to it. onCreate starts collectors for navigation commands and for effects, and the
 * back press is routed into the view model as a BackClick event.
 */
package com.pelvonex.referFriend.ui.landing

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.ext.CallOnBack
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LandingFragment : Hilt_LandingFragment() {

    override val featureKey: FeatureKey
        get() = FeatureKey.POST_ONBOARDING

    @Inject
    lateinit var factory: LandingViewModel.IFactory

    private val navArgs: LandingFragmentArgs by navArgs()

    /**
     * Built lazily on first access, after Hilt has injected factory; the SavedStateHandle is
     * ignored, so the view model receives only redirectTo.
     */
    private val viewModel: LandingViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                return factory.create(navArgs.redirectTo) as T
            }
        }
    }

    @Composable
    override fun FragmentView() {
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        LandingScreen(
            state = state,
            onEvent = viewModel::onNewEvent
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lifecycle-aware launch for navigation and one-time events
        lifecycleScope.launch {
            // flowWithLifecycle stops collecting below STARTED and restarts when started again, so
            // no navigation runs while the fragment is stopped.
            viewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { navCommand ->
                    handleNavigationEvent(navCommand)
                }
        }

        lifecycleScope.launch {
            // Effects are handed straight back to the view model instead of being processed in the
            // fragment.
            viewModel.effectFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { effect ->
                viewModel.handleEffect(effect)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Calling this in onResume refreshes the data on every return to the screen, not only on
        // first creation.
        viewModel.fetchLandingInformation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        // Tied to viewLifecycleOwner, the callback is removed when the view is destroyed, so
        // recreated views do not stack callbacks; while enabled, it consumes every back press.
        activity.onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            // The fallback handler is built but not used; the back click goes to the view model
            object : CallOnBack {
                override fun callBack() {
                    this@addCallback.isEnabled = false
                    activity.onBackPressedDispatcher.onBackPressed()
                    this@addCallback.isEnabled = true
                }
            }
            viewModel.onNewEvent(LandingEvent.BackClick)
        }
    }
}
