/*
 * Shows the transaction history for one card: the view model is built with the card token from the
 * navigation arguments, and its state is drawn by a composable screen. Navigation events from the
 * view model are collected only while the fragment is at least started, and each one goes to
 * handleNavigationEvent. Back presses are caught so the view model gets a Back event.
 */
package com.pelvonex.eWallet.ui.transactionHistory

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.ext.CallOnBack
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class TransactionHistoryFragment : Hilt_TransactionHistoryFragment() {

    override val featureKey: FeatureKey = FeatureKey.EWALLET

    private val navArgs: TransactionHistoryFragmentArgs by navArgs()

    /**
     * The assisted factory passes navArgs.cardToken into the view model when it is first created,
     * so the token is fixed for that view model's lifetime.
     */
    private val viewModel: TransactionHistoryViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<TransactionHistoryViewModel.Factory> { factory ->
                factory.create(navArgs.cardToken)
            }
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            viewModel
                .flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    handleNavigationEvent(it)
                }
        }
    }

    @Composable
    override fun FragmentView() {
        val state by viewModel
            .stateFlow
            .collectAsStateWithLifecycle()
        TransactionHistoryScreen(
            state = state,
            onEvent = viewModel::onNewEvent
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        activity
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, true) {
                CallOnBack {
                    // Disabling this callback before redispatching keeps onBackPressed from coming
                    // back into it.
                    isEnabled = false
                    activity.onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
                viewModel.onNewEvent(TransactionHistoryEvent.Back)
            }
    }
}
