/*
 * Hosts the account-closure screen. It builds its view model from the account type in the
 * navigation argument, renders the page from the view model's state, and turns the three page
 * callbacks into events. Navigation travels back the other way: the view model's flow feeds
 * handleNavigationEvent.
 */
package com.pelvonex.retirement.ui.accountClosure

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import com.pelvonex.architecture.ui.utils.assistedViewModel
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class AccountClosureFragment : Hilt_AccountClosureFragment()  {

    @Inject
    lateinit var factory: AccountClosureViewModel.IFactory

    /**
     * Created through the injected factory on first use. It reads args at that point, so the
     * arguments bundle must already hold the account type.
     */
    private val viewModel by assistedViewModel<AccountClosureViewModel> {
        factory.create(args.retirementAccountType)
    }

    private val args by navArgs<AccountClosureFragmentArgs>()

    @Composable
    override fun FragmentView() {
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()

        AccountClosurePage(
            state = state,
            onConfirmClick = { viewModel.onNewEvent(AccountClosureEvent.OnConfirmClick) },
            onBackClick = { viewModel.onNewEvent(AccountClosureEvent.OnBackClick) },
            onCancelClick = { viewModel.onNewEvent(AccountClosureEvent.OnCancelClick) },
        )
    }

    override val featureKey = FeatureKey.RETIREMENT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collects navigation events only while the fragment is at least STARTED. Collection stops
        // when the fragment drops below that state and starts again when it returns to it.
        lifecycleScope.launch {
            viewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { navigationEvent -> handleNavigationEvent(directions = navigationEvent) }
        }
    }
}
