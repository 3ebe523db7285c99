/*
 * Hosts a Compose screen whose state comes from a view model built with this fragment's navigation
 * arguments. The screen renders each state from stateFlow and sends user events back through
 * onNewEvent. A second flow on the view model carries navigation directions, which go to
 * handleNavigationEvent while the fragment is at least started.
 */
package com.pelvonex.activation.ui.mifidQuestion

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
internal class MifidQuestionFragment : Hilt_MifidQuestionFragment() {

    // The navigation arguments are handed to the assisted view model factory.
    private val mifidQuestionViewModel by viewModels<MifidQuestionViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<MifidQuestionViewModel.Factory> { factory ->
                factory.create(navArgs.mifidType, navArgs.mifidDetails)
            }
        }
    )
    /**
     * Both delegates are lazy, so the factory lambda above reads these arguments only when the
     * view model is first accessed, in onCreate.
     */
    private val navArgs by navArgs<MifidQuestionFragmentArgs>()

    override val featureKey = FeatureKey.ONBOARDING

    @Composable
    override fun FragmentView() {
        // Collects only while the lifecycle is at least STARTED, and recomposes with each new
        // state.
        val state by mifidQuestionViewModel.stateFlow.collectAsStateWithLifecycle()

        MifidQuestionScreen(state, mifidQuestionViewModel::onNewEvent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Subscribed once in onCreate rather than per view, so there is one collector per fragment
        // instance; lifecycleScope cancels it on destroy, and flowWithLifecycle pauses it below
        // STARTED.
        mifidQuestionViewModel.flow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { directions -> handleNavigationEvent(directions) }
            .launchIn(lifecycleScope)
    }
}
