/*
 * Hosts the calendar screen. It initializes the view model when created, fills the day list and
 * subscribes to navigation events each time a view is created, and records an analytics event on
 * every resume. The composable content reads the view model's error state, today's index and day
 * count. It sends element clicks, the filter action and the back action back to the view model.
 */
package com.pelvonex.calendar.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import com.pelvonex.calendar.ui.analytics.ICalendarAnalytics
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.xui.header.HeaderAction
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CalendarFragment : Hilt_CalendarFragment() {

    override val featureKey: FeatureKey = FeatureKey.ONE_APP

    @Inject
    lateinit var calendarAnalytics: ICalendarAnalytics

    /**
     * The view model is kept as the concrete class and exposed only through the ICalendarViewModel
     * interface below.
     */
    private val viewModelLazy: CalendarViewModel by viewModels()
    val viewModel: ICalendarViewModel
        get() = viewModelLazy

    init {
        setObserveLoading(false)
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, and
        // the next onViewCreated subscribes again.
        viewModel.navigationEvent.observe(
            viewLifecycleOwner
        ) { navigationDirection ->
            handleNavigationEvent(navigationDirection)
        }
    }

    @Composable
    override fun FragmentView() {
        CalendarScreen(
            showErrorState = viewModel.showErrorState.observeAsState(initial = false),
            todayIndex = viewModel.findTodayIndex(),
            listSize = viewModel.listOfDays.size,
            calendarAnalytics = calendarAnalytics,
            viewModel = viewModel,
            onCalendarEventClick = viewModel::onCalendarElementClicked,
            onHeaderFilterClick = { viewModel.handleSecondaryAction(HeaderAction.FILTER) },
            onBackClick = { viewModel.handleHeaderAction(HeaderAction.BACK) },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.initialize()
    }

    override fun onResume() {
        super.onResume()
        calendarAnalytics.openCalendar()
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // This runs for each new view, while initialize runs only once in onCreate.
        viewModel.populateDays()
        observeViewModel()
    }
}
