/*
 * Shows the confirmation step of an external transfer as a Compose screen backed by a view model
 * built from the navigation arguments. Screen state flows from the view model into the composable,
 * and user events flow back through onNewEvent. One-shot navigation events are collected
 * separately, and back presses and an unlock result from another fragment are turned into view
 * model events.
 */
package com.pelvonex.eWallet.ui.externalTransfer.confirmation

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.setFragmentResultListener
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
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ExternalTransferConfirmationFragment : Hilt_ExternalTransferConfirmationFragment() {

    /**
     * Hilt injects this field before onCreate, which is where the lazy view model is first touched
     * and this factory is called.
     */
    @Inject internal lateinit var viewModelFactory: ExternalTransferConfirmationViewModel.Factory

    override val featureKey: FeatureKey = FeatureKey.EWALLET

    private val args by navArgs<ExternalTransferConfirmationFragmentArgs>()
    private val viewModel by viewModels<ExternalTransferConfirmationViewModel> {
        // Assisted creation: the view model is built from the navigation arguments
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            /**
             * The factory always returns the confirmation view model whatever modelClass asks for,
             * so the cast is unchecked; key and handle are ignored.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T = viewModelFactory.create(
                recipient = args.recipient,
                amount = args.amount,
                sourceAccount = args.sourceAccount,
                transferTitle = args.transferTitle
            ) as T
        }
    }

    @Composable
    override fun FragmentView() {
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        ExternalTransferConfirmationScreen(state = state, onEvent = viewModel::onNewEvent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection only runs while the fragment is at least STARTED, so navigation events are
        // not handled while it is stopped.
        lifecycleScope.launch {
            viewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    handleNavigationEvent(it)
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle so the callback goes away with the view; the view model
        // decides what back does.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onNewEvent(ExternalTransferConfirmationEvent.Back)
        }
        // The result bundle is ignored; any result under this key only triggers an unlock.
        setFragmentResultListener("EWalletEntryFragmentResult") { _, _ ->
            viewModel.onNewEvent(ExternalTransferConfirmationEvent.OnUnlock)
        }
    }
}
