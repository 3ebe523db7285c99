/*
 * Hosts the recurring-payments proxy screen. The view model is built from the two navigation
 * arguments through the injected factory. Its state flow drives the Compose page, and the page
 * sends user events back through onNewEvent. From onCreate, a second view-model flow is collected
 * while the fragment is at least STARTED, and each value goes to handleNavigationEvent.
 */
package com.pelvonex.recurringPayments.ui.recurringPaymentsProxy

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
internal class RecurringPaymentsProxyFragment : Hilt_RecurringPaymentsProxyFragment() {

    @Inject
    lateinit var factory: RecurringPaymentsProxyViewModel.IFactory

    override val featureKey = FeatureKey.RECURRING_PAYMENTS

    private val navArgs: RecurringPaymentsProxyFragmentArgs by navArgs()

    /**
     * The view model is created lazily on first access, so factory must already be injected and
     * the navigation arguments are read only at that moment.
     */
    private val viewModel: RecurringPaymentsProxyViewModel by assistedViewModel {
        factory.createViewModel(navArgs.entryData, navArgs.actionOnSettingsEntry)
    }

    /**
     * Here is the main UI component displayed on the screen
     */
    @Composable
    override fun FragmentView() {
        val viewState by viewModel.stateFlow.collectAsStateWithLifecycle()
        RecurringPaymentsProxyPage(viewState, viewModel::onNewEvent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // flowWithLifecycle cancels collection when the lifecycle drops below STARTED and restarts
        // it on return, so no value is handled while the fragment is stopped.
        viewModel.flow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .let { flow ->
                lifecycleScope.launch {
                    flow.collect { handleNavigationEvent(it) }
                }
            }
    }
}
