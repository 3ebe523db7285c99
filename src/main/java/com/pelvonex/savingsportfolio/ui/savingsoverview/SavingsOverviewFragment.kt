/*
 * Hosts a Compose savings overview screen that combines the state of three view models, and sends
 * user actions back to each model's own handler. Navigation events from all three models, and
 * performance effects, come back here. Most are handed to handleNavigationEvent, but calendar
 * effects open a date picker whose allowed range is stored in fields. Two one-time notifications
 * are triggered from arguments in onResume. Flags persisted across recreation guard them so they
 * are triggered only once.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pelvonex.architecture.ui.fragment.ext.navigatedFlow
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.savingsportfolio.R
import com.pelvonex.savingsportfolio.ui.baseportfolio.ContentNotificationDestination
import com.pelvonex.savingsportfolio.ui.savingsoverview.details.DetailsEvent
import com.pelvonex.savingsportfolio.ui.savingsoverview.performance.PerformanceEffect
import com.pelvonex.savingsportfolio.ui.savingsoverview.performance.PerformanceEvent
import com.pelvonex.savingsportfolio.ui.savingsoverview.performance.PerformanceViewModel
import com.pelvonex.utils.time.ITime
import com.pelvonex.xui.datepicker.createDatePicker
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import com.pelvonex.savingsportfolio.ui.savingsoverview.analytics.ISavingsOverviewAnalytics
import com.pelvonex.savingsportfolio.ui.savingsoverview.details.DetailsViewModel

/**
 * Savings portfolio overview interface management
 */
@AndroidEntryPoint
internal class SavingsOverviewFragment :
    Hilt_SavingsOverviewFragment(),
    DatePicker.OnDateChangedListener {

    companion object

    @Inject
    lateinit var savingsOverviewFactory: SavingsOverviewViewModel.IFactory

    @Inject
    lateinit var performanceFactory: PerformanceViewModel.IFactory

    @Inject
    lateinit var analytics: ISavingsOverviewAnalytics

    @Inject
    lateinit var time: ITime

    /**
     * These flags are restored in onCreate and written in onSaveInstanceState, so recreating the
     * fragment does not repeat a notification that was already triggered.
     */
    private var hasShownRebalanceNotPossible = false
    private var hasShownFinishExecution = false

    /**
     * The factory is run on first access. It builds the model from the injected factory with
     * args.portfolioId and ignores the key and SavedStateHandle it is given.
     */
    private val savingsOverviewViewModel: SavingsOverviewViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory((this), (arguments)) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ) = savingsOverviewFactory.create(args.portfolioId) as T
        }
    }

    override val featureKey = FeatureKey.INVESTMENT_PLANS

    /**
     * This is built the same way as the overview model, from the same portfolio id, but through
     * the performance factory.
     */
    private val performanceViewModel: PerformanceViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory((this), (arguments)) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ) = performanceFactory.create(args.portfolioId) as T
        }
    }

    /**
     * Unlike the other two models, this one uses the default viewModels factory, so no portfolio
     * id is passed to it here.
     */
    private val detailsViewModel: DetailsViewModel by viewModels()

    // Variables used to show date picker while changing range from/to dates
    private var fromDatePickerDialog: DatePickerDialog? = null
    private var toDatePickerDialog: DatePickerDialog? = null
    /**
     * These hold the epoch-millisecond bounds of the picker currently open. showDatePicker sets
     * them and onDateChanged reads them, and both are 0 until a picker has been shown.
     */
    private var minDate = 0L
    private var maxDate = 0L
    /**
     * This is the most recently shown dialog, which onDateChanged corrects in place. It is also
     * copied into the from or to slot.
     */
    private var datePickerDialog: DatePickerDialog? = null

    private val args by navArgs<SavingsOverviewFragmentArgs>()

    /**
     * The page currently shown is kept so that returning to this destination tracks that page
     * again.
     */
    private var currentPage = SavingsOverviewPage.OVERVIEW

    @Composable
    override fun FragmentView() {
        // The initial state gives the first composition a value before the LiveData emits.
        val savingsOverviewState by savingsOverviewViewModel.stateLiveData.observeAsState(
            initial = savingsOverviewViewModel.initialState
        )

        val detailsState by detailsViewModel.stateFlow.collectAsStateWithLifecycle()

        val performanceState by performanceViewModel.stateLiveData.observeAsState(
            initial = performanceViewModel.initialState
        )

        // onPageChange records the page and tracks it. onDetailsClick reads the etfs from the
        // overview state current at click time and passes them to the details model.
        SavingsOverview(
            state = savingsOverviewState,
            performanceState = performanceState,
            detailsState = detailsState,
            onNewEvent = savingsOverviewViewModel::handleEvent,
            onNewPerformanceEvent = performanceViewModel::handleEvent,
            onNewDetailsEvent = detailsViewModel::onNewEvent,
            onPageChange = {
                currentPage = it
                analytics.trackPage(it)
            },
            onDetailsClick = {
                detailsViewModel.onNewEvent(
                    DetailsEvent.OnDetailsClick(
                        savingsOverviewState.overviewState.etfs
                    )
                )
            },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // savedInstanceState is null on first creation, so both flags stay false.
        savedInstanceState?.run {
            hasShownFinishExecution =
                getBoolean(HAS_SHOWN_FINISH_EXECUTION_KEY, false)
            hasShownRebalanceNotPossible =
                getBoolean(HAS_SHOWN_REBALANCE_NOT_POSSIBLE_KEY, false)
        }

        // Each id emitted by navigatedFlow is compared with this one. Only a match tracks the page
        // again.
        val destinationId = R.id.q

        // flowWithLifecycle collects only while the fragment is RESUMED and restarts collection on
        // each resume, so earlier destinations' emissions are not handled.
        lifecycleScope.launch {
            navigatedFlow.flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
                .filter { it == destinationId }
                .collect {
                    analytics.trackPage(currentPage)
                }
        }
        // Navigation requests from the details model are handled only while the fragment is at
        // least STARTED.
        lifecycleScope.launch {
            detailsViewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { navigationEvent ->
                    handleNavigationEvent(navigationEvent)
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // The arguments never change, so without the flag every resume would trigger this again.
        // For example, returning from the opened sheet resumes the fragment, but the flag is then
        // true and the block is skipped.
        if (args.shouldShowRebalanceNotPossible && !hasShownRebalanceNotPossible) {
            analytics.trackRebalanceNotPossible()
            savingsOverviewViewModel.handleEvent(
                SavingsOverviewEvent.OnNotificationLinkClick(
                    ContentNotificationDestination.Rebalance(
                        args.portfolioId
                    )
                )
            )
            // The flag is set only after the event has been dispatched.
            hasShownRebalanceNotPossible = true
        }
        // The finish-execution notification follows the same once-only rule, with its own flag.
        if (args.shouldShowFinishExecution && !hasShownFinishExecution) {
            savingsOverviewViewModel.handleEvent(SavingsOverviewEvent.OnShouldShowFinishExecution)
            hasShownFinishExecution = true
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Both flags are saved under the keys that onCreate reads back.
        outState.run {
            putBoolean(HAS_SHOWN_FINISH_EXECUTION_KEY, hasShownFinishExecution)
            putBoolean(HAS_SHOWN_REBALANCE_NOT_POSSIBLE_KEY, hasShownRebalanceNotPossible)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed and
        // adds them again for each new view.
        performanceViewModel.navigationEvent.observe(viewLifecycleOwner) {
            handleNavigationEvent(it)
        }
        // Effects that are not PerformanceEffect are dropped by the safe cast.
        performanceViewModel.getEffects().observe(viewLifecycleOwner) { performanceEffect ->
            (performanceEffect as? PerformanceEffect)?.let(::handlePerformanceEffect)
        }
        // Directions are matched by actionId against the performance route built with the same
        // portfolio id. A match goes through navigate, which catches navigation errors. Anything
        // else goes to handleNavigationEvent.
        savingsOverviewViewModel.navigationEvent.observe(viewLifecycleOwner) { navDirection ->
            if (navDirection.actionId == SavingsOverviewFragmentDirections.navigationSavingsOverviewPerformance(
                    args.portfolioId
                ).actionId
            ) {
                navigate(navDirection)
            } else {
                handleNavigationEvent(navDirection)
            }
        }

        // Handle device-back.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            // While the view exists, this enabled callback takes the back press, so the overview
            // model decides what back does instead of the default pop.
            savingsOverviewViewModel.handleEvent(SavingsOverviewEvent.OnBackClick)
        }
    }

    // region DatePicker
    override fun onDateChanged(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Builds the picked day at hour, minute and second zero so it can be compared with the
        // stored bounds in milliseconds.
        val date = time.getDateFromGivenDateParts(
            year,
            monthOfYear,
            dayOfMonth,
            0,
            0,
            0,
            true
        )

        // A day before minDate resets the picker to minDate's month and day but keeps the year the
        // user selected. For example, with a minimum of 10 March, picking 5 March in the same year
        // snaps back to 10 March.
        if (date.time < minDate) {
            datePickerDialog?.datePicker?.init(
                year,
                time.getMonthFromGivenDate(Date(minDate)),
                time.getDayOfMonth(Date(minDate)),
                this
            )
        }

        // The maximum check runs separately, with no else, and resets to maxDate's month and day
        // in the same way.
        if (date.time > maxDate) {
            datePickerDialog?.datePicker?.init(
                year,
                time.getMonthFromGivenDate(Date(maxDate)),
                time.getDayOfMonth(Date(maxDate)),
                this
            )
        }
    }
    // endregion

    private fun dismissFromDialog() {
        // Clearing the slot after dismissing means a later call finds null and does nothing.
        fromDatePickerDialog?.dismiss()
        fromDatePickerDialog = null
    }

    private fun dismissToDialog() {
        toDatePickerDialog?.dismiss()
        toDatePickerDialog = null
    }

    /**
     * Only OpenCalendar is acted on, and every other effect is ignored.
     */
    private fun handlePerformanceEffect(effect: PerformanceEffect) {
        if (effect is PerformanceEffect.OpenCalendar) {
            showDatePicker(
                chosenDate = effect.chosenDate,
                minDate = effect.minDate,
                maxDate = effect.maxDate,
                isFromCalendar = effect.isFromCalendar
            )
        }
    }

    /**
     * Any exception from navigation is logged instead of thrown.
     */
    private fun navigate(navDirection: NavDirections) {
        try {
            findNavController().navigate(navDirection)
        } catch (exception: Exception) {
            logger.logErrorMessage(exception, "RebalanceNotPossibleBottomSheet navigation error ${exception.localizedMessage}")
        }
    }

    private fun showDatePicker(
        chosenDate: Date?,
        minDate: Long,
        maxDate: Long,
        isFromCalendar: Boolean
    ) {
        // The range is stored so onDateChanged can clamp the dates this dialog reports.
        this.minDate = minDate
        this.maxDate = maxDate
        // A null chosenDate falls back to the current date. isFromCalendar decides whether a pick
        // is sent as a from date or a to date.
        datePickerDialog = createDatePicker(
            context = requireContext(),
            time = time,
            chosenDate = chosenDate ?: time.getCurrentDate(true),
            minDate = minDate,
            maxDate = maxDate,
            onDatePicked = {
                if (isFromCalendar) {
                    performanceViewModel.handleEvent(PerformanceEvent.OnFromDatePicked(it))
                } else {
                    performanceViewModel.handleEvent(PerformanceEvent.OnToDatePicked(it))
                }
            },
            onCalendarClosed = {
                performanceViewModel.handleEvent(PerformanceEvent.OnCalendarClosed)
                if (isFromCalendar) {
                    dismissFromDialog()
                } else {
                    dismissToDialog()
                }
            },
            onDateChange = ::onDateChanged
        )

        // The dialog is kept in its own slot so the close callback can dismiss exactly this
        // instance.
        if (isFromCalendar) {
            fromDatePickerDialog = datePickerDialog
        } else {
            toDatePickerDialog = datePickerDialog
        }
        datePickerDialog?.show()
    }
}

/**
 * These are the bundle keys for the two once-only notification flags.
 */
private const val HAS_SHOWN_FINISH_EXECUTION_KEY = "hasShownFinishExecution"
private const val HAS_SHOWN_REBALANCE_NOT_POSSIBLE_KEY = "hasShownRebalanceNotPossible"
