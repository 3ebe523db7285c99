/*
 * Hosts the account transfer Compose screen and wires it to its view model. The view model is
 * built lazily from an injected assisted factory and the navigation arguments. The UI reads state
 * from the view model's state flow and sends user actions to it as events. Navigation directions
 * come back on a separate flow that onCreate collects.
 */
package com.pelvonex.retirement.ui.accountTransfer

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
internal class AccountTransferFragment : Hilt_AccountTransferFragment() {

    override val featureKey: FeatureKey = FeatureKey.RETIREMENT

    /**
     * Lazy delegate: the lambda reads factory and args only on first access, so the view model
     * must not be touched before Hilt has injected the factory; onCreate is its first use here.
     */
    private val viewModel: AccountTransferViewModel by assistedViewModel {
        factory.create(
            accountTransferMode = args.accountTransferMode,
            retirementAccountType = args.retirementAccountType,
        )
    }

    @Inject
    internal lateinit var factory: AccountTransferViewModel.IFactory
    
    private val args: AccountTransferFragmentArgs by navArgs()

    @Composable
    override fun FragmentView() {
        // Collection pauses below the lifecycle's active state, so the page recomposes only while
        // visible.
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        // Both the back and OK callbacks send the same OnBackClick event.
        AccountTransferPage(
            state = state,
            onBackClick = {
                viewModel.onNewEvent(event = AccountTransferEvent.OnBackClick)
            },
            onOkClick = {
                viewModel.onNewEvent(event = AccountTransferEvent.OnBackClick)
            },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // flowWithLifecycle cancels collection when the fragment drops below STARTED and restarts
        // it on return, so directions are handed to handleNavigationEvent only while the fragment
        // is started.
        lifecycleScope.launch {
            viewModel.flow.flowWithLifecycle(
                lifecycle = lifecycle,
                minActiveState = Lifecycle.State.STARTED,
            ).collect { destinationDirection ->
                handleNavigationEvent(directions = destinationDirection)
            }
        }
    }
}
