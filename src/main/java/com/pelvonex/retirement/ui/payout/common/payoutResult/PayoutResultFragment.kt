/*
 * Shows the result page of a payout flow in Compose and turns the view model's one-off events into
 * navigation. The view model is built by an injected assisted factory from the navigation
 * arguments for payout mode and account type. Screen state is collected with lifecycle awareness
 * and passed to PendingPage, where the close, error and success clicks all send the same close
 * event. Events from the view model are collected from onCreate onward, and back presses are
 * intercepted for as long as the view lives.
 */
package com.pelvonex.retirement.ui.payout.common.payoutResult

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pelvonex.architecture.ui.utils.assistedViewModel
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.ext.CallOnBack
import com.pelvonex.retirement.ui.common.PendingPage
import com.pelvonex.retirement.util.PopAllRetirementBackStacks
import com.pelvonex.retirement.util.popAllRetirementDestinations
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PayoutResultFragment : Hilt_PayoutResultFragment() {

    override val featureKey: FeatureKey = FeatureKey.RETIREMENT

    private val args by navArgs<PayoutResultFragmentArgs>()

    @Inject
    lateinit var factory: PayoutResultViewModel.IFactory

    /**
     * Runs lazily on first access to viewModel, so the injected factory and the navigation args
     * must both be available by then.
     */
    private val viewModel: PayoutResultViewModel by assistedViewModel {
        factory.create(
            payoutMode = args.payoutMode,
            retirementAccountType = args.retirementAccountType
        )
    }

    @Composable
    override fun FragmentView() {
        // Collection pauses while the lifecycle is below STARTED, and the last value stays shown.
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()

        PendingPage(
            state = state.content,
            onReloadClick = { },
            onCloseClick = { viewModel.onNewEvent(PayoutResultEvent.OnCloseClick) },
            onErrorClick = { viewModel.onNewEvent(PayoutResultEvent.OnCloseClick) },
            pendingPageData = state.pendingPageData,
            onSuccessButtonClick = { viewModel.onNewEvent(PayoutResultEvent.OnCloseClick) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Launched on the fragment's scope rather than the view's, and flowWithLifecycle restarts
        // collection on each start, so no navigation runs while the fragment is stopped.
        lifecycleScope.launch {
            viewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { event ->
                    when (event) {
                        is PopAllRetirementBackStacks -> popAllRetirementDestinations()
                        else -> findNavController().navigate(event)
                    }
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        // The callback stays enabled and its handler is never invoked, so back presses are consumed here.
        activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            object : CallOnBack {
                override fun callBack() {
                    isEnabled = false
                    activity.onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        }
    }
}
