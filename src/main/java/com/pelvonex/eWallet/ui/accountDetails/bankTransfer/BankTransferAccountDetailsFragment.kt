/*
 * Shows a Compose bank-transfer account details screen inside a Hilt fragment. The view model is
 * built from navigation arguments, and its state drives the screen. Screen events and system back
 * presses go to the view model through onNewEvent. Navigation directions it emits are collected
 * and passed to handleNavigationEvent.
 */
package com.pelvonex.eWallet.ui.accountDetails.bankTransfer

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import com.pelvonex.architecture.ui.fragment.compose.SuperComposeFragment
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class BankTransferAccountDetailsFragment : Hilt_BankTransferAccountDetailsFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val flow = viewModel.flow
        lifecycleScope.launch {
            // flowWithLifecycle stops collecting below STARTED and restarts on return, so
            // navigation is only handled while the fragment is visible.
            flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { directions ->
                handleNavigationEvent(directions)
            }
        }
    }

    @Composable
    override fun FragmentView() {
        BankTransferAccountDetailsScreen(
            state = viewModel.stateFlow.collectAsStateWithLifecycle().value,
            onEvent = viewModel::onNewEvent,
        )
    }

    override val featureKey: FeatureKey = FeatureKey.EWALLET

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = viewModel
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed. Back
        // presses become view model events instead of the default pop.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            model.onNewEvent(BankTransferAccountDetailsEvent.BackClick)
        }
    }

    /**
     * Hilt builds the view model through Factory.create. Both delegates are lazy, so navArgs is
     * read only on first viewModel access, despite being declared below.
     */
    private val viewModel by viewModels<BankTransferAccountDetailsViewModel>(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<BankTransferAccountDetailsViewModel.Factory> { factory ->
            factory.create(navArgs.currentAccountBalance, navArgs.accountBalances)
        }
    })

    private val navArgs by navArgs<BankTransferAccountDetailsFragmentArgs>()
}
