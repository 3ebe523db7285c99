/*
 * Hosts the Save screen in Compose, creating its view model from the three availability flags
 * passed as navigation arguments. The view model's state is mapped into tiles on every
 * recomposition, and its summary flow is kept collected while the screen is visible. Investment
 * plans and interest taps navigate straight away, while IKE and ISA taps go to the view model as
 * events. Navigation requests the view model emits on its flow are collected from onCreate, and
 * each resume sets the status bar state and records a screen view.
 */
package com.pelvonex.save.ui.save

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.direction.InterestDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.investmentPlans.InvestmentPlansDirection
import com.pelvonex.save.ui.save.analytics.ISaveAnalytics
import com.pelvonex.statusBarCommon.data.repository.IStatusBarRepo
import com.pelvonex.statusBarCommon.domain.ScreenState
import com.pelvonex.utils.coroutines.Resource
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class SaveFragment : Hilt_SaveFragment() {

    @Inject
    lateinit var statusBarRepo: IStatusBarRepo

    @Inject
    lateinit var viewModelFactory: SaveViewModel.Factory

    @Inject
    lateinit var analytics: ISaveAnalytics

    @Inject
    lateinit var mapper: SaveMapper

    override val featureKey = FeatureKey.EMONEY

    private val args by navArgs<SaveFragmentArgs>()

    private val viewModel by viewModels<SaveViewModel> {
        // The factory ignores the key and the saved state handle and builds the view model only
        // from the navigation flags, so the args must be readable when the view model is first
        // used; the unchecked cast to T holds because viewModels only requests SaveViewModel.
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                return viewModelFactory.create(
                    SaveAvailabilities(
                        investmentPlansEnabled = args.investmentPlansEnabled,
                        interestEnabled = args.interestEnabled,
                        retirementEnabled = args.retirementEnabled
                    )
                ) as T
            }
        }
    }

    override fun shouldHideToolbar(): Boolean = true

    override fun shouldHideRootContainers(): Boolean = true

    @Composable
    override fun FragmentView() {
        // The collected value is discarded; this only keeps summaryFlow collected while the
        // lifecycle is at least STARTED.
        viewModel.summaryFlow.collectAsStateWithLifecycle(Unit)

        val sideEffects = viewModel.stateFlow.collectAsStateWithLifecycle()
        val state = mapper.buildItems(sideEffects.value)
        // Despite its name, sideEffects holds screen state, and the loader shows only while the
        // configuration resource is Resource.Loading.
        val loading = sideEffects.value.configurationResource is Resource.Loading

        SaveScreen(
            saveItems = state,
            showLoader = loading,
            onInvestmentPlansClick = {
                handleNavigationEvent(InvestmentPlansDirection(false))
            },
            onInterestClick = {
                handleNavigationEvent(InterestDirection)
            },
            onIKEClick = {
                viewModel.onNewEvent(SaveEvent.OnIKETileClick)
            },
            onISAClick = {
                viewModel.onNewEvent(SaveEvent.OnISATileClick)
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // flowWithLifecycle suspends collection below STARTED, so navigation from view model
        // events never runs while the fragment is stopped.
        lifecycleScope.launch {
            viewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { handleNavigationEvent(it) }
        }
    }

    override fun onResume() {
        super.onResume()

        // Run on every resume, so returning to this screen resets the status bar state and logs
        // another screen view.
        statusBarRepo.setScreenState(ScreenState.Save)
        analytics.trackScreenView()
    }
}
