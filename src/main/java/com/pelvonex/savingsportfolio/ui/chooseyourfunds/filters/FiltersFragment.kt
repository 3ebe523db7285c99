/*
 * Hosts the fund filters screen. It builds a FiltersViewModel for the portfolio and pop
 * destination given in its navigation arguments, and renders the view model's state with
 * FiltersPage. It sends page events back to the view model and passes the view model's navigation
 * events to handleNavigationEvent while the view exists.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds.filters

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.navArgs
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.savingsportfolio.ui.chooseyourfunds.filters.analytics.IFiltersAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class FiltersFragment : Hilt_FiltersFragment() {

    /**
     * Hilt injects this before the view model is first requested, which matters because the
     * factory producer below reads it.
     */
    @Inject lateinit var factory: FiltersViewModel.IFactory
    @Inject lateinit var analytics: IFiltersAnalytics

    override val featureKey = FeatureKey.INVESTMENT_PLANS

    private val args by navArgs<FiltersFragmentArgs>()

    // The view model is built through the assisted factory from the navigation arguments.
    private val viewModel: FiltersViewModel by viewModels(ownerProducer = { this }, factoryProducer = {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                // The key and SavedStateHandle are ignored, so the view model receives only the
                // portfolio id and pop destination read from the arguments.
                return factory.create(args.portfolioId, args.popDestination) as T
            }
        }
    })

    @Composable
    override fun FragmentView() {
        // Until stateLiveData emits, the page renders initialState, so the first frame never sees
        // a null state.
        val state by viewModel.stateLiveData.observeAsState(viewModel.initialState)
        FiltersPage(state = state, onNewEvent = viewModel::handleEvent)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume rather than once per creation, so coming back to this screen
        // counts as another open.
        analytics.trackOpen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not get a second handler.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { destination ->
            handleNavigationEvent(destination)
        }
    }
}
