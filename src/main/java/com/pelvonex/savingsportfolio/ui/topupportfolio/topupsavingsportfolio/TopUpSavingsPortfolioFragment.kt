/*
 * Shows the top-up screen for one savings portfolio and connects it to its view model, which is
 * built from the portfolioId navigation argument. The Compose page reads the view model's state
 * and sends user events back through onEvent. The view model's navigation events go to
 * handleNavigationEvent. A back-press callback reports OnBackClick with popDestination.
 * Separately, analytics are tracked when navigation reaches the success destination.
 */
package com.pelvonex.savingsportfolio.ui.topupportfolio.topupsavingsportfolio

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.pelvonex.architecture.ui.fragment.ext.navigatedFlow
import com.pelvonex.architecture.ui.fragment.ext.setSoftInputMode
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.ext.CallOnBack
import com.pelvonex.savingsportfolio.R
import com.pelvonex.savingsportfolio.ui.topupportfolio.topupsavingsportfolio.analytics.ITopUpSavingsPortfolioAnalytics
import com.pelvonex.xui.SoftInputMode
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class TopUpSavingsPortfolioFragment : Hilt_TopUpSavingsPortfolioFragment() {

	override val featureKey: FeatureKey = FeatureKey.INVESTMENT_PLANS

	@Inject
	lateinit var factory: TopUpSavingsPortfolioViewModel.IFactory

	@Inject
	lateinit var analytics: ITopUpSavingsPortfolioAnalytics

	private val navArgs: TopUpSavingsPortfolioFragmentArgs by navArgs()
	private val viewModel by viewModels<TopUpSavingsPortfolioViewModel> {
		// The key and SavedStateHandle are ignored, so the injected factory alone decides how the
		// view model is built, from portfolioId only.
		object : AbstractSavedStateViewModelFactory(this, arguments) {
			override fun <T : ViewModel> create(
				key: String,
				modelClass: Class<T>,
				handle: SavedStateHandle,
			): T {
				// The factory returns the concrete view model, and viewModels only ever asks for
				// that class, so casting to T holds.
				@Suppress("UNCHECKED_CAST")
				return factory.create(navArgs.portfolioId) as T
			}
		}
	}

	/**
	 * initialState supplies a value until the LiveData first emits, so the page always has a state
	 * to draw.
	 */
	private val state: TopUpSavingsPortfolioState @Composable inline get() = viewModel.stateLiveData.observeAsState(viewModel.initialState).value

	@Composable
	override fun FragmentView() {
		TopUpSavingsPortfolioPage(
			state = state,
			onNewEvent = viewModel::onEvent,
			popDestination = navArgs.popDestination,
		)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val successResId = R.id.topUpSuccessDestination
		// Track analytics each time the given destination is reached while resumed
		lifecycleScope.launch {
			navigatedFlow
				.flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
				.filter { it == successResId }
				.collect {
					analytics.trackAddFundsScreen()
				}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Observing with viewLifecycleOwner stops delivery once the view is destroyed, even though
		// the fragment lives on.
		viewModel.navigationEvent.observe(viewLifecycleOwner) { destination ->
			handleNavigationEvent(destination)
		}

		val currentActivity = requireActivity()
		currentActivity.onBackPressedDispatcher.addCallback(
			viewLifecycleOwner,
		) {
			CallOnBack {
				// The callback is switched off before re-dispatching, so the dispatcher passes the
				// press to the next handler instead of calling this one again. It is switched back
				// on afterwards so later presses are caught.
				isEnabled = false
				currentActivity.onBackPressedDispatcher.onBackPressed()
				isEnabled = true
			}
			viewModel.onEvent(TopUpSavingsPortfolioEvent.OnBackClick(navArgs.popDestination))
		}

		setSoftInputMode(SoftInputMode.ADJUST_RESIZE)
	}
}
