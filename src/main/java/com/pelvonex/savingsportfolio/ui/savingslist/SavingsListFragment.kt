/*
 * Shows a savings list screen in Compose, backed by a view model built from the portfolio list
 * passed as a navigation argument. One lazily computed toolbar flag decides whether the page draws
 * a toolbar and whether back presses go to the view model as a back event. Screen tracking is set
 * up in onCreate, while navigation events and the back callback are wired once the view exists.
 */
package com.pelvonex.savingsportfolio.ui.savingslist

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.pelvonex.architecture.ui.fragment.ext.navigatedFlow
import com.pelvonex.architecture.ui.utils.assistedViewModel
import com.pelvonex.architecture.ui.utils.navigation.isNavGraphInBackStack
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.savingsportfolio.R
import com.pelvonex.savingsportfolio.ui.savingslist.analytics.ISavingsListAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class SavingsListFragment : Hilt_SavingsListFragment() {
    override val featureKey = FeatureKey.INVESTMENT_PLANS

    @Inject
    lateinit var factory: SavingsListViewModel.IFactory

    @Inject
    lateinit var analytics: ISavingsListAnalytics

    /**
     * The view model is created through the injected factory with the portfolio list from the
     * navigation arguments, so it needs the arguments to be set before first use.
     */
    private val viewModel: SavingsListViewModel by assistedViewModel {
        factory.create(args.portfolioList)
    }

    private val args by navArgs<SavingsListFragmentArgs>()

    /**
     * Computed once on first use: true if isNavGraphInBackStack reports true or the argument asks
     * for a toolbar. Both hidden flags below are its negation.
     */
    private val showToolbar by lazy {
        isNavGraphInBackStack() || args.showToolbar
    }

    fun isToolbarHidden() = !showToolbar
    fun isNavigationHidden() = !showToolbar

    @Composable
    override fun FragmentView() {
        // Until the LiveData emits, the page is drawn with the view model's initial state.
        val state by viewModel.stateLiveData.observeAsState(viewModel.initialState)

        SavingsListPage(
            state = state,
            showToolbar = showToolbar,
            onEvent = viewModel::onNewEvent
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reports the screen each time navigation lands on this destination while resumed
        lifecycleScope.launch {
            navigatedFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
                .filter { it == R.id.savingsListFragment }
                .collect { analytics.trackScreen() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData(viewModel.navigationEvent)

        // The callback is tied to the view lifecycle, so it is removed when the view is destroyed.
        // Without a toolbar, no callback is added here.
        if (showToolbar) {
            requireActivity()
                .onBackPressedDispatcher
                .addCallback(viewLifecycleOwner) {
                    viewModel.onNewEvent(SavingsListEvent.OnBackClick)
                }
        }
    }
}
