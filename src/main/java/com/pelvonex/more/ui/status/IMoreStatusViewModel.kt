/*
 * Declares the state the More screen's account status area observes: whether the list is expanded,
 * the selected account, all accounts, a switch signal, onboarding availability and the
 * smart-assistant banner state. The screen drives it through toggling, reselecting and showing or
 * closing the assistant.
 */
package com.pelvonex.more.ui.status

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.more.domain.model.SmartAssistantState

interface IMoreStatusViewModel : IBaseViewModel {
    val expanded: LiveData<Boolean>
    val selectedItem: LiveData<AccItem>
    val accountItems: LiveData<List<AccItem>>
    val accountSwitched: LiveData<Unit>
    val onboardingAvailable: LiveData<Boolean>
    /**
     * Exposed as MutableLiveData, so holders of this interface can also write the assistant state
     * themselves.
     */
    val assistantState: MutableLiveData<SmartAssistantState>

    fun isOnboardingAvailable(): Boolean
    fun reselectAccount()
    fun toggleExpanded()
    fun showSmartAssistantIfNotClosed()
    fun closeSmartAssistant()
}
