/*
 * Hosts the exchange confirmation screen. The view model is built from the navigation argument's
 * entry, and its state flow drives the composable screen. Screen events and the system back press
 * both go into the view model through onNewEvent. Navigation directions from the view model's flow
 * are collected from onCreate and handed to handleNavigationEvent, but only while the fragment is
 * at least started.
 */
package com.pelvonex.eWallet.ui.exchange.confirmation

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
import com.pelvonex.architecture.ui.fragment.xml.superFragment.SuperFragment
import com.pelvonex.architecture.ui.utils.assistedViewModel
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ExchangeConfirmationFragment : Hilt_ExchangeConfirmationFragment() {
    override val featureKey: FeatureKey = FeatureKey.EWALLET
    private val args by navArgs<ExchangeConfirmationFragmentArgs>()

    @Inject
    internal lateinit var viewModelFactory: ExchangeConfirmationViewModel.Factory
    /**
     * Created lazily, so args.entry is read only on first access, which needs viewModelFactory to
     * be injected by then.
     */
    private val viewModel by assistedViewModel<ExchangeConfirmationViewModel> {
        viewModelFactory.create(args.entry)
    }

    @Composable
    override fun FragmentView() {
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        ExchangeConfirmationScreen(
            state,
            viewModel::onNewEvent
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Navigates to each destination emitted by the view model while the fragment is started.
        val navigationFlow = viewModel.flow
        lifecycleScope.launch {
            navigationFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { directions ->
                handleNavigationEvent(directions)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle owner, so each new view registers one callback and the old
        // one is removed. Consuming the back press here leaves the back action to the view model.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onNewEvent(ExchangeConfirmationEvent.BackClick)
        }
    }
}
