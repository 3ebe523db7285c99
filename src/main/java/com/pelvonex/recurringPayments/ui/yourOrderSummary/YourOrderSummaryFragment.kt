/*
 * Hosts the order summary screen as a Compose page inside a Hilt-injected Fragment. The view model
 * is built through the injected factory from the chosenFlow navigation argument. The page receives
 * the view model's state and effect flows and sends user events back through onNewEvent.
 * Navigation directions from the view model are collected separately while the Fragment is
 * started, and analytics is told of each resume.
 */
package com.pelvonex.recurringPayments.ui.yourOrderSummary

import android.os.Bundle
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
import com.pelvonex.recurringPayments.ui.yourOrderSummary.analytics.IYourOrderSummaryAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class YourOrderSummaryFragment : Hilt_YourOrderSummaryFragment() {
    override val featureKey: FeatureKey = FeatureKey.RECURRING_PAYMENTS

    private val navArgs: YourOrderSummaryFragmentArgs by navArgs()

    @Inject
    lateinit var factory: YourOrderSummaryViewModel.IFactory

    @Inject
    lateinit var analytics: IYourOrderSummaryAnalytics

    private val viewModel: YourOrderSummaryViewModel by viewModels {
        // The key and SavedStateHandle are ignored, so only chosenFlow reaches the view model. The
        // delegate is lazy, so the first access to viewModel must come after injection has set
        // factory, or the lateinit read throws.
        object : AbstractSavedStateViewModelFactory(this, this@YourOrderSummaryFragment.arguments) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
                factory.create(navArgs.chosenFlow) as T
        }
    }

    @Composable
    override fun FragmentView() {
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        // Until the view model emits an effect, the page sees None. Collection pauses while the
        // lifecycle is below STARTED.
        val effect by viewModel.effectFlow.collectAsStateWithLifecycle(YourOrderSummaryEffect.None)
        YourOrderSummaryPage(state = state, onNewEvent = viewModel::onNewEvent, effect = effect)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /* Navigates to each emitted destination while this Fragment is at least STARTED. */
        lifecycleScope.launch {
            viewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { directions ->
                handleNavigationEvent(directions)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return to this screen from the back stack, not
        // only the first display.
        analytics.onResume()
    }
}
