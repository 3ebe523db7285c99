/*
 * Hosts the consents screen as a Hilt-injected fragment. It builds its view model through an
 * assisted factory from the navigation arguments, renders a Compose page from the view model's
 * state and effect flows, and passes UI events back to the view model's onNewEvent. Navigation
 * events are collected separately in onCreate, only while the fragment is at least started.
 */
package com.pelvonex.retirement.ui.consents

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.pelvonex.architecture.ui.fragment.xml.superFragment.SuperFragment
import com.pelvonex.architecture.ui.utils.assistedViewModel
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class ConsentsFragment : Hilt_ConsentsFragment() {

    @Inject lateinit var factory: ConsentsViewModel.IFactory

    override val featureKey: FeatureKey = FeatureKey.RETIREMENT

    private val navArgs: ConsentsFragmentArgs by navArgs()

    /**
     * The view model is created lazily on first access, so the navigation arguments and the
     * injected factory are only read at that point.
     */
    private val viewModel: ConsentsViewModel by assistedViewModel {
        factory.create(
            retirementAccountType = navArgs.retirementAccountType,
            accountCreationMode = navArgs.accountCreationMode,
        )
    }

    @Composable
    override fun FragmentView() {
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        // Until the effect flow emits, the page receives ConsentsEffect.None.
        val effect by viewModel.effectFlow.collectAsStateWithLifecycle(ConsentsEffect.None)
        ConsentsPage(
            state = state,
            effect = effect,
            onNewEvent = viewModel::onNewEvent,

        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val flow = viewModel.flow
        // flowWithLifecycle pauses collection when the fragment drops below STARTED and resumes it
        // when the fragment starts again.
        lifecycleScope.launch {
            flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { handleNavigationEvent(it) }
        }
    }
}
