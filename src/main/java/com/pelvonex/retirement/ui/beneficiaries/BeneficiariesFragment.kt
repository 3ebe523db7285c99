/*
 * Hosts the beneficiaries Compose page and connects it to a view model created from the setup mode
 * in the navigation arguments. The page gets state, effects and an event callback, while the
 * fragment itself collects navigation events and effects while started. Effects that open or close
 * the birth-date calendar are handled here. The calendar's allowed range is kept in fields so the
 * date-change listener can pull an out-of-range choice back inside it. A result from the
 * delete-beneficiary bottom sheet is turned into a view model event.
 */
package com.pelvonex.retirement.ui.beneficiaries

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.pelvonex.architecture.ui.fragment.ext.setSoftInputMode
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.retirement.ui.beneficiaries.dialog.deleteBeneficiary.DeleteBeneficiaryBottomSheet
import com.pelvonex.utils.time.ITime
import com.pelvonex.xui.SoftInputMode
import com.pelvonex.xui.datepicker.createDatePicker
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class BeneficiariesFragment : Hilt_BeneficiariesFragment(), DatePicker.OnDateChangedListener {
    @Inject
    lateinit var viewModelFactory: BeneficiariesViewModel.IFactory

    override val featureKey = FeatureKey.RETIREMENT

    private val args by navArgs<BeneficiariesFragmentArgs>()

    /**
     * Only the setup mode from the navigation arguments reaches the view model; the key, class and
     * saved-state handle given to create are not forwarded.
     */
    private val viewModel by viewModels<BeneficiariesViewModel> {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.create(
                        beneficiariesSetupMode = args.beneficiariesSetupMode) as T
            }
        }
    }

    @Inject
    lateinit var time: ITime

    /**
     * Held so the date-change listener can re-initialise the open picker and dismissCalendar can
     * close it.
     */
    private var datePickerDialog: DatePickerDialog? = null
    /**
     * Range bounds are epoch milliseconds compared against Date.time. They stay zero until
     * showCalendar first stores them.
     */
    private var minDate: Long = 0L
    private var maxDate: Long = 0L

    // Moves the picker back inside the allowed range when the chosen date falls outside it.
    override fun onDateChanged(
        v: DatePicker,
        year: Int,
        month: Int,
        day: Int,
    ) {
        // The chosen day is built at midnight and compared with the upper bound. When it is later,
        // the picker is reset to the bound's month and day but keeps the chosen year. For example,
        // with a bound of 15 March and a pick of 20 March in the same year, the picker shows 15
        // March. Passing this again keeps the listener attached after init.
        if (time.getDateFromGivenDateParts(year, month, day, 0, 0, 0, true).time > maxDate) {
            datePickerDialog?.datePicker?.init(
                    year,
                    time.getMonthFromGivenDate(Date(maxDate)),
                    time.getDayOfMonth(Date(maxDate)),
                    this,
            )
        }

        // The lower bound is checked against the originally chosen parts, not against any date set
        // by the upper-bound reset above.
        if (time.getDateFromGivenDateParts(year, month, day, 0, 0, 0, true).time < minDate) {
            datePickerDialog?.datePicker?.init(
                    year,
                    time.getMonthFromGivenDate(Date(minDate)),
                    time.getDayOfMonth(Date(minDate)),
                    this,
            )
        }
    }

    @Composable
    override fun FragmentView() {
        val stateValue by viewModel.stateFlow.collectAsStateWithLifecycle()
        // The effect flow is also collected in onCreate, so each effect reaches both the page and
        // handleEffect. None is shown until the first effect arrives.
        val effectValue by viewModel.effectFlow.collectAsStateWithLifecycle(BeneficiariesEffect.None)

        BeneficiariesPage(
                state = stateValue,
                effect = effectValue,
                onNewEvent = viewModel::onNewEvent,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // flowWithLifecycle stops collecting below STARTED and resumes on return, so navigation is
        // not handled while the fragment is stopped.
        lifecycleScope.launch {
            viewModel.flow
                    .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                    .collect { handleNavigationEvent(it) }
        }

        lifecycleScope.launch {
            viewModel.effectFlow
                    .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                    .collect { handleEffect(it) }
        }

        // The key must match the one the bottom sheet uses. The event is sent only when the bundle
        // reports that a deletion happened.
        setFragmentResultListener("isBeneficiaryDeletedResultRequestKey") { _, bundle ->
            if (DeleteBeneficiaryBottomSheet.isBeneficiaryDeleted(bundle)) {
                viewModel.onNewEvent(BeneficiariesEvent.OnDeleteBeneficiaryDialogClose)
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // ADJUST_RESIZE lets the window shrink for the keyboard so the page's fields stay visible.
        setSoftInputMode(SoftInputMode.ADJUST_RESIZE)
    }

    private fun handleEffect(effect: BeneficiariesEffect) {
        when (effect) {
            is BeneficiariesEffect.None -> {}
            is BeneficiariesEffect.OpenCalendar -> {
                with(effect) {
                    showCalendar(
                            beneficiaryIndex = beneficiaryIndex,
                            minDate = minDate,
                            maxDate = maxDate,
                            chosenDate = chosenDate,
                    )
                }
            }

            is BeneficiariesEffect.CloseCalendar -> {
                dismissCalendar()
            }

            // Scrolling is the page's part; the fragment has nothing to do.
            is BeneficiariesEffect.ScrollToPosition -> {}
        }
    }

    /**
     * The range is stored before the dialog is built because onDateChanged reads these fields on
     * every change.
     */
    private fun showCalendar(beneficiaryIndex: Int, minDate: Long, maxDate: Long, chosenDate: Date) {
        this.minDate = minDate
        this.maxDate = maxDate

        datePickerDialog = createDatePicker(
                context = requireContext(),
                time = time,
                chosenDate = chosenDate,
                minDate = minDate,
                maxDate = maxDate,
                onDatePicked = { selectedDate ->
                    viewModel.onNewEvent(
                            BeneficiariesEvent.OnBirthDatePicked(
                                    beneficiaryIndex = beneficiaryIndex,
                                    pickedBirthDate = selectedDate,
                            ))
                },
                onCalendarClosed = {
                    viewModel.onNewEvent(BeneficiariesEvent.OnCalendarClosed)
                },
                onDateChange = ::onDateChanged,
        ).also {
            it.show()
        }

    }

    /**
     * Safe to call when no dialog is open. Clearing the reference stops onDateChanged from
     * re-initialising a dismissed picker.
     */
    private fun dismissCalendar() {
        datePickerDialog?.dismiss()
        datePickerDialog = null
    }
}
