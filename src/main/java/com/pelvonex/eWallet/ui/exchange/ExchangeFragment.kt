/*
 * Hosts the exchange screen in a Hilt fragment, drawing a Compose screen from the view model's
 * state and sending UI events back to it. The view model is built by an assisted factory that
 * receives only the navigation entry argument. Navigation events from the view model are collected
 * only while the fragment is at least STARTED. The system back press becomes a Back event, so the
 * view model decides what happens next.
 */
package com.pelvonex.eWallet.ui.exchange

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
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class ExchangeFragment : Hilt_ExchangeFragment() {
    @Inject
    internal lateinit var viewModelFactory: ExchangeViewModel.Factory
    private val args: ExchangeFragmentArgs by navArgs()

    // The view model is built by the assisted factory from the navigation entry.
    private val viewModel: ExchangeViewModel by viewModels {
        // The SavedStateHandle passed in is ignored, so the view model gets its input only from
        // args.entry and not from saved state.
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            /**
             * The cast cannot be checked because the assisted factory returns an ExchangeViewModel
             * whatever modelClass is asked for.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T = viewModelFactory.create(args.entry) as T
        }
    }

    override val featureKey: FeatureKey = FeatureKey.EWALLET

    @Composable
    override fun FragmentView() {
        // Collection pauses below STARTED, and each new state value triggers recomposition.
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()

        ExchangeScreen(
            state = state,
            effectFlow = viewModel.effectFlow,
            onEvent = viewModel::onNewEvent
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs on the fragment's lifecycleScope rather than the view's, so one collector
        // outlives view recreation, while flowWithLifecycle suspends it below STARTED.
        lifecycleScope.launch {
            viewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { handleNavigationEvent(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so
        // recreating the view does not stack callbacks.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner) {
                viewModel.onNewEvent(ExchangeEvent.Back)
            }
    }
}
