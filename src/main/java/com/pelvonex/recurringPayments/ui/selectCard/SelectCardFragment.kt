/*
 * Shows a Compose screen for choosing a card within a recurring-payments flow. The view model is
 * built by an injected assisted factory from the flow value in the navigation arguments. The page
 * draws the view model's state and sends user events back to onNewEvent. A separate flow of
 * navigation directions is collected and passed to handleNavigationEvent. A screen view is tracked
 * on each resume.
 */
package com.pelvonex.recurringPayments.ui.selectCard

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.pelvonex.architecture.ui.utils.assistedViewModel
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.recurringPayments.ui.selectCard.analytics.ISelectCardAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class SelectCardFragment : Hilt_SelectCardFragment() {
    private val args: SelectCardFragmentArgs by navArgs()
    @Inject
    lateinit var analytics: ISelectCardAnalytics

    @Inject
    lateinit var factory: SelectCardViewModel.IFactory
    override val featureKey: FeatureKey = FeatureKey.RECURRING_PAYMENTS
    /**
     * The lazy delegate builds the view model on first access, so args and the injected factory
     * are read only when the view model is first used.
     */
    private val viewModel: SelectCardViewModel by assistedViewModel { factory.createViewModel(args.recurringPaymentFlow) }

    @Composable
    override fun FragmentView() {
        // Collection pauses while the lifecycle is below STARTED, and the page recomposes with
        // each new state.
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()

        SelectCardPage(
            state = state,
            onEvent = viewModel::onNewEvent
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launching once in onCreate gives one collector for the fragment's life, and
        // flowWithLifecycle stops collecting below STARTED and restarts on return, so directions
        // are not handled while the screen is stopped.
        lifecycleScope.launch {
            viewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { directions ->
                    handleNavigationEvent(directions)
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to this screen from another one is tracked
        // again as a view.
        analytics.trackScreenView()
    }
}
