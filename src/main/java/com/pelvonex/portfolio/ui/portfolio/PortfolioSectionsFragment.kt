/*
 * Builds the Compose content for a portfolio screen that joins a sections list with
 * closed-positions and cash-operations history, and sends navigation requests from several view
 * models to handleNavigationEvent. FragmentView reads each view model's state, from LiveData
 * through observeAsState or from StateFlow through collectAsStateWithLifecycle. It casts each
 * state to its concrete type and bundles it with event callbacks into data objects for
 * PortfolioSectionsScreen. Navigation flows from the new history view models are collected in
 * onCreate while the fragment is at least STARTED. The other view models' navigation LiveData is
 * observed in onViewCreated against the view lifecycle.
 */
package com.pelvonex.portfolio.ui.portfolio

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.portfolio.cashOperations.ICashOperationsViewModel
import com.pelvonex.portfolio.cashOperations.cashOperationsViewModel
import com.pelvonex.portfolio.cashOperations.ui.model.CashOperationsData
import com.pelvonex.portfolio.cashOperations.ui.model.CashOperationsEvent
import com.pelvonex.portfolio.cashOperations.ui.model.CashOperationsState
import com.pelvonex.portfolio.closedPositions.ui.IClosedPositionsViewModel
import com.pelvonex.portfolio.closedPositions.ui.closedPositionsViewModel
import com.pelvonex.portfolio.closedPositions.ui.model.ClosedPositionsData
import com.pelvonex.portfolio.closedPositions.ui.model.ClosedPositionsEvent
import com.pelvonex.portfolio.closedPositions.ui.model.ClosedPositionsState
import com.pelvonex.portfolio.ui.history.HistoryEvent
import com.pelvonex.portfolio.ui.history.HistoryViewModel
import com.pelvonex.portfolio.ui.history.legacy.cashOperations.CashOperationsLegacyData
import com.pelvonex.portfolio.ui.history.legacy.cashOperations.CashOperationsLegacyEvent
import com.pelvonex.portfolio.ui.history.legacy.cashOperations.CashOperationsLegacyState
import com.pelvonex.portfolio.ui.history.legacy.cashOperations.CashOperationsLegacyViewModel
import com.pelvonex.portfolio.ui.history.legacy.closedPositions.ClosedPositionsLegacyData
import com.pelvonex.portfolio.ui.history.legacy.closedPositions.ClosedPositionsLegacyEvent
import com.pelvonex.portfolio.ui.history.legacy.closedPositions.ClosedPositionsLegacyState
import com.pelvonex.portfolio.ui.history.legacy.closedPositions.ClosedPositionsLegacyViewModel
import com.pelvonex.portfolio.ui.history.model.CashOperationsDataVariant
import com.pelvonex.portfolio.ui.history.model.ClosedPositionsDataVariant
import com.pelvonex.portfolio.ui.sections.SectionsData
import com.pelvonex.portfolio.ui.sections.SectionsEvent
import com.pelvonex.portfolio.ui.sections.SectionsState
import com.pelvonex.portfolio.ui.sections.SectionsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Screen that hosts the sections list and two history tabs, closed positions and cash operations.
 * navArgs.isNewHistoryEnabled picks a new or a legacy form for both tabs.
 */
@AndroidEntryPoint
class PortfolioSectionsFragment : Hilt_PortfolioSectionsFragment() {
    private val navArgs by navArgs<PortfolioSectionsFragmentArgs>()

    override val featureKey: FeatureKey = FeatureKey.ONE_APP

    private val portfolioViewModel: PortfolioViewModel by viewModels()
    /**
     * Activity-scoped, so this instance and its state are shared with other fragments of the same
     * activity and outlive this fragment.
     */
    private val sectionsViewModel: SectionsViewModel by activityViewModels()
    private val historyViewModel: HistoryViewModel by viewModels()

    private val closedPositionsLegacyViewModel: ClosedPositionsLegacyViewModel by viewModels()
    private val closedPositionsViewModel: IClosedPositionsViewModel by closedPositionsViewModel(false)

    private val cashOperationsLegacyViewModel: CashOperationsLegacyViewModel by viewModels()
    private val cashOperationsViewModel: ICashOperationsViewModel by cashOperationsViewModel(false)

    override fun shouldHideToolbar(): Boolean = true
    override fun shouldHideRootContainers(): Boolean = true

    @Composable
    override fun FragmentView() {
        // The initial state gives the first composition a value before the LiveData has emitted,
        // so the cast in unwrapSectionsState does not meet a null.
        val sectionsState = sectionsViewModel.stateLiveData.observeAsState(sectionsViewModel.initialState).unwrapSectionsState()

        // The flag comes from fixed navigation arguments, so every recomposition takes the same
        // branch and the composable state calls inside it keep a stable order.
        val cashOperationsDataVariant = if (navArgs.isNewHistoryEnabled) {
            // collectAsStateWithLifecycle starts from the StateFlow's current value and only
            // collects while the lifecycle is at least STARTED.
            val cashOperationsNewState = cashOperationsViewModel.stateFlow.collectAsStateWithLifecycle().unwrapCashOperationsState()
            val cashOperationsNewData = CashOperationsData(
                state = cashOperationsNewState,
                pagination = cashOperationsViewModel.pagingData,
                onGoToFilter = { cashOperationsViewModel.onNewEvent(CashOperationsEvent.OnGoToFilter) },
                onGoToDetails = { cashOperationsViewModel.onNewEvent(CashOperationsEvent.OnGoToDetails(it)) },
                onRefresh = { cashOperationsViewModel.onNewEvent(CashOperationsEvent.OnRefresh) }
            )
            CashOperationsDataVariant.New(cashOperationsNewData)
        } else {
            // The legacy tab reads LiveData, and its initialState plays the same role as for
            // sections.
            val cashOperationsLegacyState = cashOperationsLegacyViewModel.stateLiveData
                .observeAsState(cashOperationsLegacyViewModel.initialState)
                .unwrapCashOperationsLegacyState()

            val cashOperationsLegacyData = CashOperationsLegacyData(
                state = cashOperationsLegacyState,
                pagination = cashOperationsLegacyViewModel.pagingData,
                onSummaryClick = { cashOperationsLegacyViewModel.handleEvent(CashOperationsLegacyEvent.OnSummaryClick) }
            )
            CashOperationsDataVariant.Legacy(cashOperationsLegacyData)
        }

        val closedPositionsDataVariant = if (navArgs.isNewHistoryEnabled) {
            val closedPositionsNewState = closedPositionsViewModel.stateFlow.collectAsStateWithLifecycle().unwrapClosedPositionsState()
            val closedPositionsNewData = ClosedPositionsData(
                state = closedPositionsNewState,
                pagination = closedPositionsViewModel.observeUpdates(),
                onGoToFilter = { closedPositionsViewModel.onNewEvent(ClosedPositionsEvent.OnGoToFilter) },
                onGoToDetails = { closedPositionsViewModel.onNewEvent(ClosedPositionsEvent.OnGoToDetails(it)) },
                onRefresh = { closedPositionsViewModel.onNewEvent(ClosedPositionsEvent.OnRefresh) }
            )
            ClosedPositionsDataVariant.New(closedPositionsNewData)
        } else {
            val closedPositionsLegacyState = closedPositionsLegacyViewModel.stateLiveData
                .observeAsState(closedPositionsLegacyViewModel.initialState)
                .unwrapClosedPositionsLegacyState()

            val closedPositionsLegacyData = ClosedPositionsLegacyData(
                state = closedPositionsLegacyState,
                pagination = closedPositionsLegacyViewModel.pagingData,
                onClosedPositionClick = { closedPositionClickModel ->
                    closedPositionsLegacyViewModel.handleEvent(
                        ClosedPositionsLegacyEvent.OnClosedPositionClick(closedPositionClickModel.id)
                    )
                },
                onSummaryClick = { closedPositionsLegacyViewModel.handleEvent(ClosedPositionsLegacyEvent.OnSummaryClick) }
            )

            ClosedPositionsDataVariant.Legacy(closedPositionsLegacyData)
        }

        val sectionsData = SectionsData(
            state = sectionsState,
            onSectionClick = { sectionsViewModel.handleEvent(SectionsEvent.OnSectionClick(it)) },
            onCheckForUpdatesClick = { sectionsViewModel.handleEvent(SectionsEvent.OnCheckForUpdatesClick) },
            onDiscardCheckForUpdates = { sectionsViewModel.handleEvent(SectionsEvent.OnDiscardCheckForUpdates) },
            onErrorActionClick = { sectionsViewModel.handleEvent(SectionsEvent.OnErrorActionClick) }
        )

        // The two history variants are passed separately, but both were picked by the same flag,
        // so they are always both New or both Legacy.
        PortfolioSectionsScreen(
            sectionsData = sectionsData,
            closedPositionsDataVariant = closedPositionsDataVariant,
            cashOperationsDataVariant = cashOperationsDataVariant,
            onPageChanged = { portfolioViewModel.handleEvent(PortfolioEvent.OnPageChange(it)) },
            onHistoryPageChanged = { historyViewModel.handleEvent(HistoryEvent.OnHistoryPageChange(it, navArgs.isNewHistoryEnabled)) }
        )
    }

    /**
     * Each unwrap helper is an unchecked cast of State<*>.value. A value of another type, or null,
     * throws at run time, so the matching view model must always hold a non-null state of this
     * exact type.
     */
    private fun State<*>.unwrapSectionsState(): SectionsState = value as SectionsState

    private fun State<*>.unwrapClosedPositionsState(): ClosedPositionsState = value as ClosedPositionsState

    private fun State<*>.unwrapCashOperationsState(): CashOperationsState = value as CashOperationsState

    private fun State<*>.unwrapClosedPositionsLegacyState(): ClosedPositionsLegacyState = value as ClosedPositionsLegacyState

    private fun State<*>.unwrapCashOperationsLegacyState(): CashOperationsLegacyState = value as CashOperationsLegacyState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each flow gets its own coroutine because collect suspends until the flow ends, so a
        // second collect in the same block would never start. flowWithLifecycle stops collecting
        // below STARTED and restarts it on the next start. This reads the new view models even
        // when isNewHistoryEnabled is false, so they are created in either case.
        lifecycleScope.launch {
            closedPositionsViewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { directions ->
                handleNavigationEvent(directions)
            }
        }

        lifecycleScope.launch {
            cashOperationsViewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { directions ->
                handleNavigationEvent(directions)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed.
        // Recreating the view therefore registers one fresh observer, not a duplicate next to the
        // old one.
        sectionsViewModel.navigationEvent.observe(viewLifecycleOwner) {
            handleNavigationEvent(it)
        }

        historyViewModel.navigationEvent.observe(viewLifecycleOwner) {
            handleNavigationEvent(it)
        }

        // The legacy view models' navigation is observed whatever the flag says, while the new
        // view models' flows are collected in onCreate. Both paths end in handleNavigationEvent.
        closedPositionsLegacyViewModel.navigationEvent.observe(viewLifecycleOwner) {
            handleNavigationEvent(it)
        }

        cashOperationsLegacyViewModel.navigationEvent.observe(viewLifecycleOwner) {
            handleNavigationEvent(it)
        }
    }
}
