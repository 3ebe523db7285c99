/*
 * Shows the timeout page, turns its close and refresh clicks into view model events and carries
 * out the navigation directions the view model emits in return.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnCalculator.timeout

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.pelvonex.navigationCenter.navigation.ui.ext.CallOnBack
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TimeoutFragment : Hilt_TimeoutFragment() {

    /**
     * Created lazily on first access and scoped to this fragment, so the composable and the
     * navigation collector share one instance.
     */
    private val viewModel : TimeoutViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().apply {
            // Back presses are consumed while the view exists
            onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                object : CallOnBack {
                    override fun callBack() {
                        isEnabled = false
                        onBackPressedDispatcher.onBackPressed()
                        isEnabled = true
                    }
                }
            }
        }
    }

    @Composable
    override fun FragmentView() {
        // Each button only reports a TimeoutEvent; the view model decides what follows, and any
        // resulting navigation comes back through its flow.
        TimeoutPage(
            onCloseClick = { viewModel.onNewEvent(TimeoutEvent.OnCloseClick) },
            onRefreshClick = { viewModel.onNewEvent(TimeoutEvent.OnRefreshClick) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Navigates to each destination emitted by the view model while started
        lifecycleScope.launch {
            // Started once in onCreate; flowWithLifecycle cancels collection below STARTED and
            // restarts it on return, so no navigation runs while stopped.
            viewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { directions -> handleNavigationEvent(directions) }
        }
    }
}
