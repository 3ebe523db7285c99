/*
 * Hosts the search-funds screen in a Hilt fragment. The fragment builds its view model through an
 * injected factory, renders the Compose page from the view model's state LiveData and sends page
 * events back to handleEvent. When the view is created it requests a refresh of the chosen funds,
 * observes navigation events for the view's lifecycle and sets the keyboard to resize the layout.
 * Screen-view analytics are tracked on every resume.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds.fulllist

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.navArgs

import com.pelvonex.architecture.ui.fragment.ext.setSoftInputMode
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.savingsportfolio.ui.chooseyourfunds.analytics.ISearchFundsAnalytics
import com.pelvonex.xui.SoftInputMode

import dagger.hilt.android.AndroidEntryPoint

import androidx.lifecycle.AbstractSavedStateViewModelFactory

import javax.inject.Inject

@AndroidEntryPoint
internal class SearchFundsFragment : Hilt_SearchFundsFragment() {

    override val featureKey: FeatureKey = FeatureKey.INVESTMENT_PLANS
    private val args by navArgs<SearchFundsFragmentArgs>()

    @Inject
    lateinit var factory: SearchFundsViewModel.IFactory

    @Inject
    lateinit var analytics: ISearchFundsAnalytics


    /**
     * The saved-state factory ignores the key, class and handle it receives and always delegates
     * to the injected factory, passing the navigation portfolio id (an empty id when it is null)
     * and the app's package name. The unchecked cast holds only while this delegate asks for
     * SearchFundsViewModel.
     */
    private val viewModel: SearchFundsViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(
            this@SearchFundsFragment,
            arguments
        ) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                @Suppress("UNCHECKED_CAST")
                return factory.create(args.portfolioId.orEmpty(), requireActivity().packageName) as T
            }
        }
    }

    @Composable
    override fun FragmentView() {
        // Shows initialState until the LiveData emits its first value.
        val state = viewModel.stateLiveData.observeAsState(viewModel.initialState)
        SearchFundsPage(state = state.value, onEvent = viewModel::handleEvent)
    }

    override fun onResume() {
        super.onResume()
        analytics.trackScreenView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        viewModel.handleEvent(SearchFundsEvent.OnRefreshChosenFunds)

        //LiveData
        viewModel.navigationEvent.observe(viewLifecycleOwner) { handleNavigationEvent(it) }

        setSoftInputMode(SoftInputMode.ADJUST_RESIZE)

    }
}
