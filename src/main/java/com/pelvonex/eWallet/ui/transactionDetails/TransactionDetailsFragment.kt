/*
 * Shows one transaction's details in Compose. The view model comes from an assisted Hilt factory
 * fed with the navigation arguments. Its state drives TransactionDetailsScreen, and user actions
 * go back through onNewEvent. A separate view model flow carries items to handleNavigationEvent.
 * System back presses are turned into a Back event.
 */
package com.pelvonex.eWallet.ui.transactionDetails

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
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TransactionDetailsFragment : Hilt_TransactionDetailsFragment() {

    override val featureKey: FeatureKey = FeatureKey.EWALLET

    private val navArgs: TransactionDetailsFragmentArgs by navArgs()

    /**
     * The callback passes the reference, description, logo and side arguments to the factory when
     * the view model is first created.
     */
    private val transactionDetailsViewModel by viewModels<TransactionDetailsViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<TransactionDetailsViewModel.Factory> { factory ->
                factory.create(
                    navArgs.reference,
                    navArgs.description,
                    navArgs.logo,
                    navArgs.side,
                )
            }
        },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launched in onCreate, so one collector spans the fragment's lifetime. flowWithLifecycle
        // pauses it below STARTED, so no navigation item is handled while the fragment is in the
        // background.
        lifecycleScope.launch {
            transactionDetailsViewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    handleNavigationEvent(it)
                }
        }
    }

    @Composable
    override fun FragmentView() {
        val state by transactionDetailsViewModel.stateFlow.collectAsStateWithLifecycle()

        TransactionDetailsScreen(
            state = state,
            onEvent = transactionDetailsViewModel::onNewEvent,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the callback is removed with the view and is not stacked
        // when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            transactionDetailsViewModel.onNewEvent(TransactionDetailsEvent.Back)
        }
    }
}
