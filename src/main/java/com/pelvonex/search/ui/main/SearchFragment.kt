/*
 * Hosts the search page as a Hilt fragment whose Compose content renders the view model's state
 * and turns each user action into a SearchEvent sent to the view model. The view model is built
 * with the executor from the navigation arguments. Its separate flow of navigation directions is
 * collected from onCreate and passed to handleNavigationEvent. The soft input mode is set to
 * ADJUST_RESIZE once the view has been created.
 */
package com.pelvonex.search.ui.main

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.pelvonex.architecture.ui.fragment.ext.setSoftInputMode
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.xui.SoftInputMode
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment() {

    /**
     * Built through the Hilt assisted factory with args.executor, so fragment arguments must exist
     * when the view model is first accessed.
     */
    private val viewModel: SearchViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<SearchViewModel.IFactory> { factory ->
                factory.create(args.executor)
            }
        }
    )
    override val featureKey: FeatureKey = FeatureKey.ONE_APP
    /**
     * Read lazily from the fragment arguments on first access, which happens when the view model
     * factory callback runs.
     */
    private val args: SearchFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setSoftInputMode(SoftInputMode.ADJUST_RESIZE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Navigation directions are only handled while the fragment is at least started
        lifecycleScope.launch {
            viewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { directions -> handleNavigationEvent(directions) }
        }
    }

    @Composable
    override fun FragmentView() {
        // Collected only while the lifecycle is at least STARTED, and each new PageState
        // recomposes SearchPage.
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()

        // Every callback forwards to onNewEvent, so the page itself holds no search logic.
        SearchPage(
            state = state,
            onBackClick = { viewModel.onNewEvent(SearchEvent.OnBackClick) },
            onInstrumentClick = { viewModel.onNewEvent(SearchEvent.OnInstrumentClick(it)) },
            onQueryChanged = { viewModel.onNewEvent(SearchEvent.OnQueryChanged(it)) },
            onRetryClick = { viewModel.onNewEvent(SearchEvent.OnRetryClick) },
        )
    }
}
