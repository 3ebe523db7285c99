/*
 * Shows the investing method screen of recurring payments as a fragment that renders Compose
 * content. Navigation arguments go to an injected assisted factory that builds the view model. The
 * composable draws the view model's state and sends user events back to it. Navigation events flow
 * the other way and are handled only while the fragment is started, and system back presses enter
 * the same event path.
 */
package com.pelvonex.recurringPayments.ui.investingMethod

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import com.pelvonex.architecture.ui.utils.assistedViewModel
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.recurringPayments.ui.investingMethod.analytics.IInvestingMethodAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class InvestingMethodFragment : Hilt_InvestingMethodFragment() {

    private val navArgs by navArgs<InvestingMethodFragmentArgs>()

    // Fragment-scoped view model built by the assisted factory from the navigation arguments
    private val viewModel by assistedViewModel<InvestingMethodViewModel> {
        // This lambda runs on first access to viewModel, which happens after Hilt has injected
        // factory.
        factory.create(navArgs.entry, navArgs.source, navArgs.initialValues, navArgs.initialAmount)
    }

    @Inject
    internal lateinit var factory: InvestingMethodViewModel.IFactory

    @Inject
    lateinit var analytics: IInvestingMethodAnalytics

    override val featureKey = FeatureKey.RECURRING_PAYMENTS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // Collection stops below STARTED and resumes on return, so navigation events are not
            // handled in the background.
            viewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { navigationEvent ->
                handleNavigationEvent(navigationEvent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Placed in onResume, the screen is tracked on every return to the foreground.
        analytics.trackScreen()
    }

    @Composable
    override fun FragmentView() {
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        InvestingMethodPage(state = state, onEvent = viewModel::onNewEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = requireActivity()
        // Tied to the view lifecycle, so a recreated view does not stack duplicate callbacks. The
        // press is consumed and left to the view model.
        activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onNewEvent(InvestingMethodEvent.OnBackClick)
        }
    }
}
