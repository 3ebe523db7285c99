/*
 * Hosts the choose-your-funds screen as a Compose-backed fragment. An injected factory builds the
 * view model from the activity package name and the navigation arguments. ChooseYourFundsPage
 * renders the view model's state, and user events flow back through handleEvent. Once the view
 * exists, the fragment requests a refresh of the chosen funds, passes navigation events to
 * handleNavigationEvent and routes system back presses to the view model.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.navArgs
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.ext.CallOnBack
import com.pelvonex.savingsportfolio.ui.chooseyourfunds.analytics.IChooseYourFundsAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class ChooseYourFundsFragment : Hilt_ChooseYourFundsFragment() {

    @Inject
    lateinit var factory: ChooseYourFundsViewModel.IFactory

    @Inject
    lateinit var analytics: IChooseYourFundsAnalytics


    private val navArgs: ChooseYourFundsFragmentArgs by navArgs()
    /**
     * Created lazily on first access, so factory and navArgs must be usable by then; create
     * ignores key, modelClass and handle, and arguments only seed the saved-state handle.
     */
    private val viewModel by viewModels<ChooseYourFundsViewModel> {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(
                key: String, modelClass: Class<T>, handle: SavedStateHandle
            ): T {
                return factory.create(
                    packageName = requireActivity().packageName,
                    portfolioId = navArgs.portfolioId,
                    popDestination = navArgs.popDestination
                ) as T
            }
        }
    }

    @Composable
    override fun FragmentView() {
        // Renders initialState until the LiveData emits, and each later emission recomposes the
        // page with the new state.
        val state = viewModel.stateLiveData.observeAsState(initial = viewModel.initialState).value
        ChooseYourFundsPage(state, viewModel::handleEvent)
    }

    override val featureKey: FeatureKey = FeatureKey.INVESTMENT_PLANS

    override fun onResume() {
        super.onResume()
        // Sits in onResume, so a screen view is tracked each time the fragment comes back to the
        // foreground, not only when it is first created.
        analytics.trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.run {
            // Runs on every view creation, so returning to this fragment from the back stack also
            // refreshes the chosen funds.
            handleEvent(ChooseYourFundsEvent.OnRefreshChosenFunds)
            navigationEvent.observe(viewLifecycleOwner, Observer { directions ->
                handleNavigationEvent(directions!!)
            })
        }
        val mAct = requireActivity()
        // Bound to viewLifecycleOwner, so the callback is removed with the view; while enabled, it
        // takes every back press instead of the default pop.
        mAct.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            val callback = this
            // Built but not handed on; the back press itself goes to the view model
            object : CallOnBack {
                override fun callBack() {
                    callback.isEnabled = false
                    mAct.onBackPressedDispatcher.onBackPressed()
                    callback.isEnabled = true
                }
            }
            // Leaves back navigation to the view model, which decides where to go through its
            // navigation events.
            viewModel.handleEvent(ChooseYourFundsEvent.OnBackClick)
        }
    }
}
