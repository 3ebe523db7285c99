/*
 * Shows a pending-transfer Compose page whose content comes from an assisted-injected view model
 * and whose reload, close and next actions go back to it as events. The view model is built from
 * the navigation arguments, and it emits navigation directions on a separate flow. Those
 * directions are collected in onCreate and passed to handleNavigationEvent. A back-press callback
 * is registered against the view lifecycle.
 */
package com.pelvonex.retirement.ui.pendingAccountTransfer

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.pelvonex.architecture.ui.utils.assistedViewModel
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.ext.CallOnBack
import com.pelvonex.retirement.ui.common.PendingPage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class PendingAccountTransferFragment : Hilt_PendingAccountTransferFragment() {

    @Inject
    lateinit var factory: PendingAccountTransferViewModel.IFactory

    private val navArgs by navArgs<PendingAccountTransferFragmentArgs>()

    override val featureKey: FeatureKey = FeatureKey.RETIREMENT

    /**
     * The factory lambda runs lazily on first access, so navArgs is read then and the fragment's
     * arguments must already be set.
     */
    private val viewModel: PendingAccountTransferViewModel by assistedViewModel {
        factory.create(navArgs.accountCreationConsents, navArgs.retirementAccountType)
    }

    @Composable
    override fun FragmentView() {
        // Collection pauses below STARTED; each new state recomposes the page.
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()

        PendingPage(
            state = state.content,
            onReloadClick = { viewModel.onNewEvent(PendingAccountTransferEvent.OnReloadClick) },
            onCloseClick = { viewModel.onNewEvent(PendingAccountTransferEvent.OnCloseClick) },
            onSuccessButtonClick = { viewModel.onNewEvent(PendingAccountTransferEvent.OnNextClick) },
            pendingPageData = state.pendingPageData,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This uses the fragment's lifecycle scope, not the view's, so the collector outlives view
        // recreation; flowWithLifecycle stops it below STARTED and resubscribes on return.
        lifecycleScope.launch {
            viewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { directions -> handleNavigationEvent(directions) }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().apply {
            // Back presses are consumed here; the CallOnBack handle is created but never invoked.
            onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                object : CallOnBack {
                    override fun callBack() {
                        // Disabling first lets the re-dispatched press reach the next handler
                        // instead of this callback.
                        isEnabled = false
                        onBackPressedDispatcher.onBackPressed()
                        isEnabled = true
                    }
                }
            }
        }
    }
}
