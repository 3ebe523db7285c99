/*
 * Contract between the expiration view and its view model: three observable streams the view
 * renders, and callbacks for toggles, picker results and dismissals.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.expiration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import java.util.Date

interface IExpirationDateViewModel : IBaseViewModel {
    val state: LiveData<ExpirationDateSection>
    /**
     * Exposed as mutable, so holders of the interface can post dialog events directly.
     */
    val dialogEvent: MutableLiveData<ShowCalendarDialog>
    val isEnabled: LiveData<Boolean>

    fun onActiveChanged(active: Boolean)
    fun trackToggle(isChecked: Boolean)
    fun onDateConfirmed(newDate: Date)
    fun showTimeDialog(date: Date)
    fun showTimeDialogAt(date: Date)
    fun onDialogDismissed()
    fun setEnabled(isEnabled: Boolean)
}
