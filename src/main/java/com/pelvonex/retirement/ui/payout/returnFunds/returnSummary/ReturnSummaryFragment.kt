/*
 * Renders the return-funds summary as a Compose page driven by a view model built from five
 * navigation arguments. The view model's state flow feeds the page, user events go back through
 * onNewEvent, and a separate flow of navigation directions is forwarded to handleNavigationEvent.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnSummary

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.pelvonex.architecture.ui.fragment.ext.setSoftInputMode
import com.pelvonex.architecture.ui.utils.assistedViewModel
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.xui.SoftInputMode
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ReturnSummaryFragment : Hilt_ReturnSummaryFragment() {

    @Inject
    lateinit var factory: ReturnSummaryViewModel.IFactory

    override val featureKey: FeatureKey = FeatureKey.RETIREMENT
    private val args by navArgs<ReturnSummaryFragmentArgs>()

    @Composable
    override fun FragmentView() {
        // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED.
        val state = viewModel.stateFlow.collectAsStateWithLifecycle().toSummaryState()
        ReturnSummaryPage(state = state, onNewEvent = viewModel::onNewEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSoftInputMode(SoftInputMode.ADJUST_RESIZE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Navigation events are collected only while the fragment is at least started
        lifecycleScope.launch {
            // Launched once in onCreate, so only one collector exists per fragment instance, and
            // flowWithLifecycle restarts it each time the fragment returns to STARTED.
            viewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { directions ->
                handleNavigationEvent(directions)
            }
        }
    }

    /**
     * Created lazily on first access, which happens in onCreate, so the injected factory and the
     * navigation arguments are read only then.
     */
    private val viewModel by assistedViewModel {
        factory.create(
            args.returnMode,
            args.returnAmount,
            args.returnTaxState,
            args.payoutDataState,
            args.depositsSum
        )
    }

    /**
     * Reading value inside a composable subscribes it, so the page recomposes on each new state.
     */
    private fun State<ReturnSummaryState>.toSummaryState(): ReturnSummaryState = value
}
