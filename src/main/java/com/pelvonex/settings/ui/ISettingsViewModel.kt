package com.pelvonex.settings.ui

import android.content.Context
import androidx.lifecycle.LiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel

/**
 * Read-only state for the settings screen, exposed as LiveData for data binding.
 */
interface ISettingsViewModel : IBaseViewModel {
    val userName: LiveData<*>
    val accountInfo: LiveData<*>
    val appVersion: LiveData<*>
    val language: LiveData<*>
    val navigation: LiveData<*>
    val personList: LiveData<*>
    val currentPerson: LiveData<*>
    val switchStates: LiveData<*>
    val notificationSettings: LiveData<*>
    val stocksSummaryVisible: LiveData<*>
    val tradingStatus: LiveData<*>
    val errorMessage: LiveData<*>
    val loadingState: LiveData<*>
    val logoutEvent: LiveData<*>
    val themeType: LiveData<*>
    val environment: LiveData<*>
    val legalEvents: LiveData<*>

    /**
     * Context may be null when the fragment is detached.
     */
    fun refreshSettings(context: Context?)
    /**
     * Called when the "2fa_dismiss" fragment result arrives.
     */
    fun onTwoFactorDismissed()
}
