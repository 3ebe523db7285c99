/*
 * Shows the details screen for an automatic investment, using a view model built from the chosen
 * flow in the navigation arguments and a SavedStateHandle. Compose renders the view model's state
 * and latest effect, and sends UI events back to it. While the fragment is started, it also
 * collects navigation events and calendar effects. It keeps at most one date picker dialog, which
 * reports picked dates and closing back to the view model as events. Back presses go to the view
 * model as a back click, and a screen view is tracked on each resume.
 */
package com.pelvonex.recurringPayments.ui.autoInvestDetails

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.navigationCenter.navigation.ui.ext.CallOnBack
import com.pelvonex.recurringPayments.ui.autoInvestDetails.analytics.IAutoInvestDetailsAnalytics
import com.pelvonex.utils.time.ITime
import com.pelvonex.xui.datepicker.createDatePicker
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.Date
import javax.inject.Inject

/**
 * Fragment displaying the details of an automatic investment.
 * It collects [AutoInvestDetailsViewModel.stateFlow] and the effect flow of the view model
 * and renders them with the auto invest details page.
 * @see [AutoInvestDetailsState] - model that is displayed.
 */
@AndroidEntryPoint
class AutoInvestDetailsFragment : Hilt_AutoInvestDetailsFragment() {

	// args
	private val args: AutoInvestDetailsFragmentArgs by navArgs()


	// viewModel
	@Inject
	internal lateinit var factory: AutoInvestDetailsViewModel.IFactory

	// The SavedStateHandle of the view model keeps the typed amount across process death.
	private val viewModel: AutoInvestDetailsViewModel by viewModels {
		// Passing `arguments` gives the handle the fragment's arguments as defaults; `create`
		// ignores `key` and `modelClass` and always builds through the injected factory, so the
		// cast to T is unchecked.
		object : AbstractSavedStateViewModelFactory(this, arguments) {
			@Suppress("UNCHECKED_CAST")
			override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
				factory.create(args.chosenFlow, handle) as T
		}
	}

	// analytics
	@Inject
	lateinit var analytics: IAutoInvestDetailsAnalytics

	// logger
	override val featureKey: FeatureKey = FeatureKey.RECURRING_PAYMENTS

	// time
	@Inject
	lateinit var time: ITime

	/**
	 * Holding the dialog lets repeated OpenCalendar effects reuse one dialog instead of stacking
	 * new ones; null means none is created or the last one was dismissed.
	 */
	private var calendarDialog: DatePickerDialog? = null

	@Composable
	override fun FragmentView() {
		val state by viewModel.stateFlow.collectAsStateWithLifecycle()
		// The effect starts as None before the flow emits, so the page has a value on first
		// composition.
		val effect by viewModel.effectFlow.collectAsStateWithLifecycle(AutoInvestDetailsEffect.None)

		// `run` scopes the call to the view model so that `::onNewEvent` refers to its method and
		// can be passed as the page's event callback.
		viewModel.run { AutoInvestDetailsPage(state, effect, ::onNewEvent) }
	}

	private fun AutoInvestDetailsEffect.handleEffect() {
		// Only the calendar effects are acted on here; any other effect, such as None, does
		// nothing in this handler.
		when (this) {
			is AutoInvestDetailsEffect.OpenCalendar -> showCalendar(chosenDate, minDate, maxDate)
			is AutoInvestDetailsEffect.CloseCalendar -> dismissCalendar()
			else -> Unit
		}
	}

	private fun showCalendar(chosenDate: Date, minDate: Long, maxDate: Long) {
		// When a dialog already exists, the new chosenDate, minDate and maxDate are not applied;
		// the existing dialog is shown again with the values it was created with.
		if (calendarDialog == null)
			calendarDialog = createDatePicker(
				context = requireContext(),
				time = time,
				chosenDate = chosenDate,
				minDate = minDate,
				maxDate = maxDate,
				onDatePicked = { date -> viewModel.onNewEvent(AutoInvestDetailsEvent.OnDatePicked(date)) },
				onCalendarClosed = { viewModel.onNewEvent(AutoInvestDetailsEvent.OnCalendarClosed) }
			)
		calendarDialog?.show()
	}

	private fun dismissCalendar() {
		calendarDialog?.dismiss()
		// Clearing the field makes the next OpenCalendar build a new dialog with the dates it
		// carries.
		calendarDialog = null
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Both collections run only while the lifecycle is at least STARTED, so navigation events
		// and effects are not handled while stopped, and collection restarts when the fragment
		// starts again.
		lifecycleScope.launch {
			viewModel.flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
				handleNavigationEvent(it)
			}
		}

		lifecycleScope.launch {
			// This second collector of effectFlow, separate from the Compose one, is what opens
			// and dismisses the dialog.
			viewModel.effectFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
				it.handleEffect()
			}
		}
	}

	override fun onResume() {
		super.onResume()
		// This runs on every resume, so returning from another screen or app tracks the view
		// again.
		analytics.trackScreenView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		with(requireActivity()) {
			// Registered enabled and bound to viewLifecycleOwner, so it is removed when the view
			// is destroyed.
			onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
				val callback = this

				// Created but not handed on; the back click is forwarded to the view model only.
				object : CallOnBack {
					override fun callBack() {
						callback.isEnabled = false
						onBackPressedDispatcher.onBackPressed()
						callback.isEnabled = true
					}
				}
				// The callback stays enabled, so system back never pops the fragment directly;
				// each press only sends OnBackClick to the view model.
				viewModel.onNewEvent(AutoInvestDetailsEvent.OnBackClick)
			}
		}
	}

}
