/*
 * Hosts the feature screen: a Compose view renders the view model's state and sends user events
 * back to it, while navigation events and one-off effects are collected separately and passed to
 * handlers.
 */
package com.pelvonex.devHub.devFlags.ui

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class FeatureFragment : Hilt_FeatureFragment() {

    override val featureKey: FeatureKey = FeatureKey.CORE

    /**
     * Scoped to this fragment, so the instance survives configuration changes.
     */
    private val viewModel by viewModels<FeatureViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Navigation and effects are collected only while the fragment is at least started.
        with(viewModel) {
            // Two coroutines are needed because collect suspends until its flow ends, so one loop
            // would block the other.
            lifecycleScope.launch {
                flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { handleNavigationEvent(it) }
            }
            lifecycleScope.launch {
                effectFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { handleEffect(it) }
            }
        }
    }

    @Composable
    override fun FragmentView() {
        // Recomposes on each stateFlow emission and pauses collection below the started state.
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        FeatureScreen(
            state = state,
            onEvent = viewModel::onNewEvent,
        )
    }
}
