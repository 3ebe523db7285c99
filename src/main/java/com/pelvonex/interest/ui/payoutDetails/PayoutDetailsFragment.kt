/*
 * Shows payout details for one interest date in a Compose screen, using a view model built from
 * the navigation argument. The view model exposes a state flow that FragmentView renders, plus a
 * separate flow of navigation events that is collected only while the fragment is started. Screen
 * events and system back presses both go to viewModel.onNewEvent, and a view is reported to
 * analytics on every resume.
 */
package com.pelvonex.interest.ui.payoutDetails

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
import com.pelvonex.interest.ui.payoutDetails.analytics.IPayoutDetailsAnalytics
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.ext.CallOnBack
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class PayoutDetailsFragment : Hilt_PayoutDetailsFragment() {

    @Inject
    lateinit var viewModelFactory: PayoutDetailsViewModel.Factory

    @Inject
    lateinit var analytics: IPayoutDetailsAnalytics

    override val featureKey = FeatureKey.INTEREST
    private val navArgs: PayoutDetailsFragmentArgs by navArgs()
    /**
     * The view model is created lazily on first access. The factory ignores key and handle, passes
     * navArgs.interestDate to the injected factory and casts the result to T.
     */
    private val viewModel: PayoutDetailsViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T = viewModelFactory.create(navArgs.interestDate) as T
        }
    }

    @Composable
    override fun FragmentView() {
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()

        PayoutDetailsScreen(state = state, onEvent = viewModel::onNewEvent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collecting in onCreate covers the fragment's whole life, and flowWithLifecycle pauses
        // collection below STARTED, so no navigation is handled while the fragment is stopped.
        lifecycleScope.launch {
            viewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { handleNavigationEvent(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from another screen reports the view again.
        analytics.trackView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        // The callback is bound to viewLifecycleOwner, so it is removed with the view, and while
        // enabled it turns every system back press into a BackClick event.
        activity.onBackPressedDispatcher
            .addCallback(viewLifecycleOwner) {
                // Handler that would pass the back press on to the activity; it is created but not invoked here
                object : CallOnBack {
                    override fun callBack() {
                        // Disabling this callback before dispatching lets the press reach the next
                        // handler instead of returning here, and it is re-enabled afterwards.
                        this@addCallback.isEnabled = false
                        activity.onBackPressedDispatcher.onBackPressed()
                        this@addCallback.isEnabled = true
                    }
                }
                viewModel.onNewEvent(PayoutDetailsEvent.BackClick)
            }
    }
}
