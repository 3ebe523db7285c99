/*
 * Hosts the payout history screen. The Compose view renders the view model's state and sends UI
 * events back through onNewEvent. Navigation directions from the view model's flow go to
 * handleNavigationEvent. Back presses become a BackClick event, so the view model decides what
 * happens. A screen view is logged to analytics on every resume.
 */
package com.pelvonex.interest.ui.payoutHistory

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
import com.pelvonex.interest.ui.payoutHistory.analytics.IPayoutHistoryAnalytics
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.ext.CallOnBack
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class PayoutHistoryFragment : Hilt_PayoutHistoryFragment() {

    @Inject
    lateinit var analytics: IPayoutHistoryAnalytics

    override val featureKey: FeatureKey = FeatureKey.INTEREST

    private val viewModel: PayoutHistoryViewModel by viewModels()

    @Composable
    override fun FragmentView() {
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
        // state changes redraw the screen only while it is visible.
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        PayoutHistoryScreen(
            state = state,
            onEvent = viewModel::onNewEvent
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navigationEvents = viewModel.flow
        // Launched in onCreate, so each fragment instance has one collector. flowWithLifecycle
        // cancels collection below STARTED and restarts it on return, so directions are not
        // handled while the fragment is stopped.
        lifecycleScope.launch {
            navigationEvents
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { directions -> handleNavigationEvent(directions) }
        }
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        // The callback is bound to viewLifecycleOwner and is removed with the view. It is enabled
        // from the start, so it receives back presses before the activity's default handling.
        activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            // Fallback that passes the back press on to the activity with this callback disabled; not used here.
            object : CallOnBack {
                override fun callBack() {
                    isEnabled = false
                    activity.onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
            viewModel.onNewEvent(PayoutHistoryEvent.BackClick)
        }
    }
}
