/*
 * Hosts the Compose screen for a transfer between the user's own accounts. It builds the view
 * model from navigation arguments through an injected factory. It renders the view model's state,
 * sends UI events back to it, and carries out the navigation events it emits while the fragment is
 * started. Back presses are turned into view-model events.
 */
package com.pelvonex.eWallet.ui.ownTransfer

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
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.ext.CallOnBack
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OwnTransferFragment : Hilt_OwnTransferFragment() {

    /**
     * The view model below is created lazily, so this factory is first read when the view model is
     * first touched in onCreate.
     */
    @Inject
    internal lateinit var viewModelFactory: OwnTransferViewModel.Factory

    private val navArgs: OwnTransferFragmentArgs by navArgs()

    private val viewModel: OwnTransferViewModel by viewModels {
        // The key and saved-state handle are ignored, and the view model is built only from
        // navigation arguments; the unchecked cast holds only when the requested class is
        // OwnTransferViewModel.
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T = viewModelFactory.create(
                accountsMap = navArgs.accountsMap,
                fromDeposit = navArgs.fromDeposit,
                initialAccountFrom = navArgs.initialAccountFrom,
                initialAccountTo = navArgs.initialAccountTo
            ) as T
        }
    }

    @Composable
    override fun FragmentView() {
        // Collection pauses below STARTED, and each new state triggers recomposition.
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()

        OwnTransferScreen(
            state = state,
            effectFlow = viewModel.effectFlow,
            onEvent = viewModel::onNewEvent
        )
    }

    override val featureKey: FeatureKey = FeatureKey.EWALLET

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // flowWithLifecycle restarts collection on every start and stops it on stop, so navigation
        // runs only while at least STARTED.
        lifecycleScope.launch {
            viewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { navigationEvent ->
                handleNavigationEvent(navigationEvent)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = requireActivity()
        // The callback is bound to viewLifecycleOwner and removed with the view; while enabled it
        // takes every back press and lets the view model decide.
        activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Passes the back press on to the activity with this callback disabled; not invoked here
            val remoteCallOnBack = object : CallOnBack {

                override fun callBack() {
                    isEnabled = false
                    activity.onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
            viewModel.onNewEvent(OwnTransferEvent.BackClick)
        }
    }
}
