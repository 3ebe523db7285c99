/*
 * A custom view that shows an expiration switch with date and time labels and runs date and time
 * picker dialogs driven by a view model. bind stores the view model, observes its state, dialog
 * and enabled streams, and makes both value labels activate the switch. Dates flow in a loop:
 * activating emits a date-dialog event, and a future date goes back to the view model, which emits
 * a time-dialog event. A future time then ends in onDateConfirmed, while a past date or time
 * raises an alert. bind must run before any tap, because the view model is only set there.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.expiration

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.xmobile2.databinding.TicketExpirationDateLayBinding
import com.pelvonex.xui.datepicker.XDatePickerDialog
import com.pelvonex.xmobile2.ui.view.pickers.XTimePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class ExpirationDateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Hilt_ExpirationDateView(context, attrs, defStyleAttr) {

    /**
     * Declared above binding because binding's initializer reads it, and property initializers run
     * in declaration order.
     */
    val layoutInflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    /**
     * Supplies every title, message and button text of the alert dialogs.
     */
    @Inject lateinit var stringFormatter: IStringFormatter

    /**
     * Assigned only in bind; a listener or observer that fires before bind would throw because the
     * property is not yet initialized.
     */
    private lateinit var viewModel: IExpirationDateViewModel

    /**
     * Inflates the layout straight into this view, which acts as its parent.
     */
    private val binding: TicketExpirationDateLayBinding = TicketExpirationDateLayBinding
        .inflate(layoutInflater, this)

    /**
     * Both pickers are kept so a Hide event can dismiss whichever is open; only the most recently
     * created dialog of each kind is referenced.
     */
    private var datePickerDialog: XDatePickerDialog? = null
    private var timePickerDialog: XTimePickerDialog? = null

    /**
     * Shown when the date picked keeps an earlier time of day that is already past; its button
     * calls onDialogDismissed, which resets the section unless a date was confirmed before.
     */
    private fun showInvalidTimeDialog() {
        AlertDialog.Builder(context, com.pelvonex.xui.R.style.AlertDialogStyle)
            .setTitle(stringFormatter.getString(R.string.expiration_date_invalid_title))
            .setMessage(stringFormatter.getString(R.string.expiration_date_invalid_message))
            .setNeutralButton(stringFormatter.getString(R.string.expiration_date_invalid_button)) { dialog, _ ->
                viewModel.onDialogDismissed()
            }
            .create()
            .show()
    }

    /**
     * Same texts as the invalid-time alert, but its button reopens the time picker at the rejected
     * date, so only the time has to be chosen again.
     */
    private fun showPastDateDialog(pickedDate: Date) {
        AlertDialog.Builder(context, com.pelvonex.xui.R.style.AlertDialogStyle)
            .setTitle(stringFormatter.getString(R.string.expiration_date_invalid_title))
            .setMessage(stringFormatter.getString(R.string.expiration_date_invalid_message))
            .setNeutralButton(stringFormatter.getString(R.string.expiration_date_invalid_button)) { dialog, _ ->
                viewModel.showTimeDialogAt(pickedDate)
            }
            .create()
            .show()
    }

    fun bind(viewModel: IExpirationDateViewModel, lifecycleOwner: LifecycleOwner) {
        this.viewModel = viewModel
        observeState(lifecycleOwner)
        // Tapping either value activates the switch, which makes the view model emit a date-dialog
        // event, so both labels restart from the date picker.
        binding.ticketPendingExpirationDateValue.setOnClickListener {
            viewModel.onActiveChanged(true)
        }
        binding.ticketPendingExpirationTimeValue.setOnClickListener {
            viewModel.onActiveChanged(true)
        }
    }

    private fun observeState(lifecycleOwner: LifecycleOwner) {
        viewModel.state.observe(lifecycleOwner) {
            // Swap in a no-op listener so syncing the checked state does not trigger the view model
            binding.ticketPendingExpirationDateSwitch.setOnCheckedChangeListener { _, _ -> }
            binding.ticketPendingExpirationDateSwitch.isChecked = it.active
            // Reinstalled after isChecked is set, so only later changes reach the view model.
            binding.ticketPendingExpirationDateSwitch.setOnCheckedChangeListener { compoundButton, checked ->
                if (compoundButton.isPressed) {
                    viewModel.trackToggle(checked)
                }
                viewModel.onActiveChanged(checked)
            }
            // Exactly one of the selected and not-selected labels is visible at a time.
            binding.ticketPendingExpirationDateSelectedLabel.visibility = if (it.active) VISIBLE else GONE
            binding.ticketPendingExpirationDateNotSelectedLabel.visibility = if (!it.active) VISIBLE else GONE
            binding.ticketPendingExpirationDateValue.text = it.date
            binding.ticketPendingExpirationTimeValue.text = it.time
        }
        // Any event other than the two show events, such as Hide, closes both pickers.
        viewModel.dialogEvent.observe(lifecycleOwner) {
            if (it is ShowCalendarDialog.ShowDateDialog) {
                showDatePicker(it.date)
            } else if (it is ShowCalendarDialog.ShowTimeDialog) {
                showTimePicker(it.date)
            } else {
                datePickerDialog?.dismiss()
                timePickerDialog?.dismiss()
            }
        }
        // Only the switch is disabled; the value labels stay clickable and can still activate the
        // section.
        viewModel.isEnabled.observe(lifecycleOwner) {
            binding.ticketPendingExpirationDateSwitch.isEnabled = it
        }
    }

    /**
     * Starts from the given date and replaces only year, month and day, keeping its hour, minute
     * and second. For example, if the start is 14:30 tomorrow and today is picked at 15:00, the
     * result is today 14:30. That is before now, so the invalid-time alert appears.
     */
    private fun showDatePicker(date: Date) {
        val datePickerCalendar = Calendar.getInstance().apply {
            time = date
        }
        datePickerDialog = XDatePickerDialog(
            context,
            { _, year, month, day ->
                datePickerCalendar.set(
                    year,
                    month,
                    day,
                    datePickerCalendar.get(Calendar.HOUR_OF_DAY),
                    datePickerCalendar.get(Calendar.MINUTE),
                    datePickerCalendar.get(Calendar.SECOND)
                )
                val pickedDate = datePickerCalendar.time
                if (pickedDate.before(Date())) {
                    showInvalidTimeDialog()
                } else {
                    // Routed through the view model rather than opening the time picker here,
                    // which emits a time-dialog event back to the dialogEvent observer.
                    viewModel.showTimeDialog(pickedDate)
                }
            },
            datePickerCalendar.get(Calendar.YEAR),
            datePickerCalendar.get(Calendar.MONTH),
            datePickerCalendar.get(Calendar.DAY_OF_MONTH)
        ).apply {
            setCancelable(true)
            // Cancelling by back press or outside tap is reported as a dismissal, so the view
            // model can reset if nothing was confirmed.
            setOnCancelListener {
                viewModel.onDialogDismissed()
            }
            // Greys out days before today; the limit is set one second before the current instant.
            datePicker.minDate = System.currentTimeMillis() - 1000
            show()
        }
    }

    /**
     * Keeps the calendar day and seconds of the given date and replaces only hour and minute. For
     * example, with today's date at 10:00 now, picking 09:30 gives a past instant and the
     * past-date alert.
     */
    private fun showTimePicker(date: Date) {
        val timePickerCalendar = Calendar.getInstance().apply {
            time = date
        }
        timePickerDialog = XTimePickerDialog(
            context,
            { _, hourOfDay, minute ->
                timePickerCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                timePickerCalendar.set(Calendar.MINUTE, minute)
                val pickedDate = timePickerCalendar.time
                if (pickedDate.before(Date())) {
                    showPastDateDialog(pickedDate)
                } else {
                    // Only an instant later than now is confirmed to the view model.
                    viewModel.onDateConfirmed(pickedDate)
                }
            },
            timePickerCalendar.get(Calendar.HOUR_OF_DAY),
            timePickerCalendar.get(Calendar.MINUTE),
            true
        ).apply {
            setOnCancelListener {
                viewModel.onDialogDismissed()
            }
            show()
        }
    }
}
