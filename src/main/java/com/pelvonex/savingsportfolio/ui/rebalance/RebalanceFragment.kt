/*
 * Hosts the rebalance screen: it builds its view model from the navigation arguments, draws the
 * Compose page from the view model's state, and sends page and back-press events to the view
 * model's onNewEvent. Navigation events come back through a LiveData observed on the view
 * lifecycle, and screen analytics are sent from a lifecycle-bound flow.
 */
package com.pelvonex.savingsportfolio.ui.rebalance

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
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.pelvonex.architecture.ui.fragment.ext.navigatedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.ext.addOnBackCallback
import com.pelvonex.savingsportfolio.R
import com.pelvonex.savingsportfolio.ui.rebalance.analytics.IRebalanceAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint class RebalanceFragment : Hilt_RebalanceFragment() {

  @Inject lateinit var viewModelFactory: RebalanceViewModel.IFactory

  @Inject lateinit var analytics: IRebalanceAnalytics

  override val featureKey: FeatureKey = FeatureKey.INVESTMENT_PLANS

  private val navArgs by navArgs<RebalanceFragmentArgs>()

  // The view model is built by the assisted factory from the navigation arguments.
  private val viewModel: RebalanceViewModel by
    viewModels(factoryProducer = {
      object : AbstractSavedStateViewModelFactory(this@RebalanceFragment, arguments) {
        /**
         * Runs only when no view model exists yet in this fragment's store, so navArgs are read at
         * first creation and the order candidates array is copied into a list.
         */
        override fun <T : ViewModel> create(
          key: String, modelClass: Class<T>, handle: SavedStateHandle
        ): T =
          viewModelFactory.create(
            orderCandidates = navArgs.orderCandidates.toList(),
            accountCurrency = navArgs.accountCurrency,
            portfolioInt = navArgs.portfolioId
          ) as T
      }
    })

  @Composable
  override fun FragmentView() = with(viewModel) {
    // Until the LiveData delivers a value, initialState is used, so the page always gets a
    // non-null state.
    val state by stateLiveData.observeAsState(initialState)
    RebalancePage(
      state = state,
      handleEvent = ::onNewEvent,
      isAfterChangingAllocation = navArgs.isAfterChangingAllocation
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
    // handleNavigationEvent never runs against a dead view.
    viewModel.navigationEvent.observe(viewLifecycleOwner) { handleNavigationEvent(it) }

    addOnBackCallback {
      // The back event carries the same isAfterChangingAllocation flag that the page receives.
      viewModel.onNewEvent(RebalanceEvent.OnBackClick(navArgs.isAfterChangingAllocation))
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Reports the screen view whenever this destination becomes the resumed one.
    lifecycleScope.launch {
      // Collection restarts each time the fragment reaches RESUMED and is cancelled when it drops
      // below. Only emissions equal to R.id.o call trackScreen.
      navigatedFlow
        .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
        .filter { it == R.id.o }
        .collect { analytics.trackScreen() }
    }
  }

}
