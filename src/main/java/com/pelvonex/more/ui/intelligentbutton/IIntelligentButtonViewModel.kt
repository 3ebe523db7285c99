/*
 * Contract for the intelligent button logic: callers trigger loading, then observe the button
 * state, a separate visibility flag and one-shot navigation events.
 */
package com.pelvonex.more.ui.intelligentbutton

import androidx.lifecycle.LiveData
import androidx.navigation.NavDirections
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent

interface IIntelligentButtonViewModel : IBaseViewModel {
    fun loadIntelligentButtonState()
    fun getButtonVisible(): LiveData<Boolean>
    val state: LiveData<IntelligentButtonState>
    fun getSingleEvent(): SingleLiveEvent<NavDirections>
}
