/*
 * Keeps the chosen expiration instant in one Calendar, publishes it as formatted section state,
 * and emits dialog events for the view. It reports each outcome through onDatePicked: the
 * confirmed date, or null when the section is turned off or dismissed without a confirmed date.
 * The section starts inactive at one hour from now. The instrument's category is loaded once at
 * creation for toggle analytics.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.expiration

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.formatIsoDate
import com.pelvonex.utils.formatTime
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import com.pelvonex.xmobile2.ui.neworderlegacy.analytics.IExpirationDateAnalytics
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.Calendar
import java.util.Date

/**
 * instrumentId and onDatePicked come from the assisted factory per instance; the rest is injected.
 */
class ExpirationDateViewModel @AssistedInject constructor(
    @Assisted
    private val instrumentId: String,
    @Assisted
    private val onDatePicked: (date: Date?) -> Unit,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    private val analytics: IExpirationDateAnalytics,
    private val instrumentRepository: IInstrumentRepository
) : BaseViewModel(application, schedulersFacade, logger), IExpirationDateViewModel {

    override val state: MutableLiveData<ExpirationDateSection> = MutableLiveData()
    override val dialogEvent: SingleLiveEvent<ShowCalendarDialog> = SingleLiveEvent(logger)
    override val isEnabled: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Holds the instrument category fetched at init; trackToggle reads its latest value.
     */
    private val accountStore: BehaviorStore<String> = BehaviorStore.create(schedulersFacade.getMainScheduler())
    /**
     * Single source for the published texts and for the start date passed to the date dialog.
     */
    private val calendar = Calendar.getInstance()
    /**
     * True only after onDateConfirmed; decides whether a dismissal keeps or discards the choice.
     */
    private var datePicked = false

    init {
        // Runs before publishSection so the first state already shows one hour from now.
        resetCalendar()
        publishSection(active = false)
        fetchInstrumentCategory()
    }

    private fun fetchInstrumentCategory() {
        // firstOrError takes only the first instrument emission, so the category is stored once.
        instrumentRepository.observeInstrument(instrumentId)
            .firstOrError()
            .subscribeOnIo { instrument ->
                accountStore.accept(instrument.category)
            }
    }

    private fun resetCalendar() {
        calendar.timeInMillis = System.currentTimeMillis()
        // For example, 10:20 becomes 11:20, the default shown before any pick.
        calendar.add(Calendar.HOUR_OF_DAY, 1)
        datePicked = false
    }

    private fun publishSection(active: Boolean) {
        val date = calendar.time.formatIsoDate
        val time = calendar.time.formatTime
        state.value = ExpirationDateSection(active, date, time)
    }

    /**
     * Turning on opens the date dialog at the current calendar value. Turning off clears the
     * picked flag and reports null but leaves the calendar, so the last texts remain.
     */
    override fun onActiveChanged(active: Boolean) {
        if (active) {
            dialogEvent.value = ShowCalendarDialog.ShowDateDialog(calendar.time)
        } else {
            datePicked = false
            onDatePicked(null)
        }
        publishSection(active)
    }

    override fun trackToggle(isChecked: Boolean) {
        analytics.onExpirationDateToggled(instrumentId, accountStore.getValue(), isChecked)
    }

    override fun showTimeDialogAt(date: Date) {
        dialogEvent.value = ShowCalendarDialog.ShowTimeDialog(date)
    }

    /**
     * After a confirmed pick, a dismissal only closes the pickers and keeps the choice. Otherwise
     * the calendar resets to one hour from now, the section turns off and null is reported.
     */
    override fun onDialogDismissed() {
        if (datePicked) {
            dialogEvent.value = ShowCalendarDialog.Hide
            return
        }
        resetCalendar()
        publishSection(false)
        onDatePicked(null)
    }

    /**
     * Stores the instant, publishes it as active and hands it to the caller's callback.
     */
    override fun onDateConfirmed(newDate: Date) {
        calendar.time = newDate
        datePicked = true
        publishSection(true)
        onDatePicked(newDate)
    }

    override fun showTimeDialog(date: Date) {
        showTimeDialogAt(date)
    }

    override fun setEnabled(isEnabled: Boolean) {
        this.isEnabled.value = isEnabled
    }

    @AssistedFactory
    interface IExpirationDateViewModelFactory {
        fun create(instrumentId: String, onDatePicked: (date: Date?) -> Unit): ExpirationDateViewModel
    }
}
