/*
 * Defines the status bar view model contract and a helper that gets its implementation for an
 * activity. The UI observes one summary state and two Unit-valued events, and calls the action
 * methods in return. The helper lazily resolves the concrete view model from the activity's own
 * store.
 */
package com.pelvonex.statusBar.ui.status

import androidx.activity.ComponentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelLazy
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.statusBar.ui.accountSummary.AccountSummaryState
import com.pelvonex.statusBarCommon.domain.IntelligentButtonAction

interface IStatusBarViewModel : IBaseViewModel {

    val accountSummaryState: LiveData<AccountSummaryState>

    val verifyAccountEvent: LiveData<Unit>

    val switchToRealEvent: LiveData<Unit>

    fun collapseStatus()

    fun refreshBalanceSummary()

    fun onStatusButtonClick()

    fun onStatusFullyExpanded()

    fun onIntelligentButtonClick(
        action: IntelligentButtonAction,
        isExpanded: Boolean
    )
}

/**
 * Store, factory and extras all come from the receiving activity, so every call on one activity
 * yields the same instance. The return type is the concrete class, not the interface.
 */
fun ComponentActivity.activityStatusBarViewModel(): Lazy<StatusBarViewModel> {
    return ViewModelLazy(
        viewModelClass = StatusBarViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = { defaultViewModelProviderFactory },
        extrasProducer = { defaultViewModelCreationExtras }
    )
}
