/*
 * Hosts the card limits Compose screen and wires it to a view model built from the card token and
 * change-limit flag in the navigation arguments. State flows from the view model into the screen,
 * and screen events, back presses and the entry fragment's result all go back as view model
 * events. Navigation directions come from the view model's flow and are handled only while the
 * fragment is at least started.
 */
package com.pelvonex.eWallet.ui.card.settings.limits

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class EWalletCardLimitsFragment : Hilt_EWalletCardLimitsFragment() {

    override val featureKey: FeatureKey = FeatureKey.EWALLET

    private val navArgs: EWalletCardLimitsFragmentArgs by navArgs()
    /**
     * The assisted factory reads navArgs only when the view model is first created.
     */
    private val viewModel: EWalletCardLimitsViewModel by viewModels(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<EWalletCardLimitsViewModel.Factory> { factory ->
            factory.create(navArgs.cardToken, navArgs.fromChangeLimit)
        }
    })

    @Composable
    override fun FragmentView() {
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()

        EWalletCardLimitsScreen(
            state = state,
            onEvent = viewModel::onNewEvent,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            viewModel.flow
                .flowWithLifecycle(lifecycle)
                .collect { directions -> handleNavigationEvent(directions) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the callback goes away with the view; back presses are
        // sent to the view model instead of popping directly.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onNewEvent(EWalletCardLimitsEvent.BackClick)
        }
        // The result's bundle is ignored: any result under this key becomes an unlock event.
        setFragmentResultListener("EWalletEntryFragmentResult") { _, _ ->
            viewModel.onNewEvent(EWalletCardLimitsEvent.OnUnlock)
        }
    }

    companion object
}
